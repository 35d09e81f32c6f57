/*
 * Binds each ConversationEntity's content to the single TextView of an inflated
 * inflater_conversation row. Rows are read by position from data, so changes to that list need the
 * matching RecyclerView notify call for rows to stay right.
 */
package com.selrono.wx100_80.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.ConversationEntity

/** The chat's messages, one row each. */
class ConversationAdapter(var context: Context, var data: ArrayList<ConversationEntity>) : RecyclerView.Adapter<ConversationAdapter.ItemHolder>() {
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated row and reused on every rebind.
         */
        var tv_content: TextView = itemView.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.inflater_conversation, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.tv_content.text = data[position].content
    }
}
