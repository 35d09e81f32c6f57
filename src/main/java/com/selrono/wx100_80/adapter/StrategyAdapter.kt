/*
 * Shows a list of StrategyListEntity items in a RecyclerView, with one inflater_strategy row per
 * entry. onCreateViewHolder only ever builds an ItemHolder, and onBindViewHolder relies on that
 * when it casts. Each bound row shows the title, the formatted time, the read count and a rounded
 * image, then reports taps through ClickListener.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selrono.wx100_80.R
import com.selrono.wx100_80.entity.StrategyListEntity
import com.selrono.wx100_80.utils.StringUtil

class StrategyAdapter(var context: Context,var data:ArrayList<StrategyListEntity>,var listener: ClickListener):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ClickListener{
        /**
         * Receives the row index as it was when the row was bound, which the caller can use to
         * index its own data list.
         */
        fun onClick(position: Int)
    }
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_title:TextView = itemView.findViewById(R.id.tv_title)
        var tv_time:TextView = itemView.findViewById(R.id.tv_time)
        var tv_read:TextView = itemView.findViewById(R.id.tv_read)
        var img_content:ImageView = itemView.findViewById(R.id.img_content)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflater_strategy, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ItemHolder
        vh.tv_title.setText(data[position].title)
        vh.tv_time.setText(StringUtil.getPublishTime(data[position].time))
        // The read number comes before the ciyuedu string text, so a read of 120 shows as "120"
        // followed by that text.
        vh.tv_read.setText(data[position].read.toString() + context.getString(R.string.ciyuedu))
        // Glide loads the url into the image with corners rounded to a 15 pixel radius, using the
        // adapter's context.
        Glide.with(context).load(data[position].url).apply(RequestOptions.bitmapTransform(RoundedCorners(15))).into(vh.img_content)
        vh.itemView.setOnClickListener { listener.onClick(position) }
    }
}
