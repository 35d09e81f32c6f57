/*
 * With three entries in data there are four rows, and row 1 shows data[0]. The header counts as a
 * row, so a listener that indexes data has to subtract one from the reported position.
 */
package com.selrono.wx100_80.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.MessageListEntity
import com.selrono.wx100_80.utils.StringUtil

/**
 * A header row at position 0, then one row per entry of data; a tap reports the adapter position.
 */
class MessageListAdapter(var context: Context, var data: ArrayList<MessageListEntity>, var listener: OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnClickListener {
        fun onClick(position: Int)
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_face: ImageView = itemView.findViewById(R.id.img_face)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_message: TextView = itemView.findViewById(R.id.tv_message)
        var tv_time: TextView = itemView.findViewById(R.id.tv_time)
    }

    /**
     * View type 0 is used only for the header. onCreateViewHolder picks both the layout and the
     * holder class from it.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.inflater_message_header else R.layout.inflater_message
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        // The header gets an anonymous plain ViewHolder, which onBindViewHolder recognises because
        // it is not an ItemHolder.
        return if (viewType == 0) object : RecyclerView.ViewHolder(view) {} else ItemHolder(view)
    }

    override fun getItemCount(): Int = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // adapterPosition is read when the tap happens, not at bind time, so it follows later
        // moves. The header gets this listener too.
        holder.itemView.setOnClickListener { listener.onClick(holder.adapterPosition) }
        if (holder !is ItemHolder) return
        // Shifts by one to skip the header.
        val item = data[position - 1]
        Glide.with(context).load(item.faceStr).circleCrop().into(holder.img_face)
        holder.tv_name.text = item.toUserName
        holder.tv_message.text = item.lastMessage
        // time is formatted for display through StringUtil.getPublishTime.
        holder.tv_time.text = StringUtil.getPublishTime(item.time)
    }
}
