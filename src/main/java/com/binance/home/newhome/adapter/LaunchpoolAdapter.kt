/*
 * Binds each launchpool entry to a row with its logo, token name and a status badge, and matches
 * rows across list updates by token. convert picks the badge text and color from the status.
 * createBackground then builds a faint rounded fill in that same color, and the nested diff
 * callback decides which rows rebind.
 */
package com.binance.home.newhome.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.binance.home.R
import com.binance.home.entity.LaunchpoolInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.loadUrl

class LaunchpoolAdapter : BaseAdapter<LaunchpoolInfo>(R.layout.P0) {
    init {
        setDiffCallback(LaunchpoolDiffCallback())
    }
    override fun convert(holder: BaseViewHolder, item: LaunchpoolInfo) {
        holder.getView<ImageView>(R.id.R4).loadUrl(item.logo ?: "", R.drawable.Q)
        holder.getView<TextView>(R.id.i5).text = item.token
        
        // "ONGOING" gets its own color and text, while "WARMING" and any other or null status fall
        // through to the same pair.
        val (textColorRes, textResId) = when (item.status) {
            "ONGOING" -> Pair(R.color.p, R.string.b0)
            "WARMING" -> Pair(R.color.r, R.string.c0)
            else -> Pair(R.color.r, R.string.c0)
        }

        holder.getView<TextView>(R.id.F6).apply {
            text = context.getString(textResId)
            setTextColor(context.getColor(textColorRes))
            background = createBackground(textColorRes, context)
        }
    }

    fun createBackground(bgColorRes: Int, context: Context): GradientDrawable {
        val backgroundDrawable = GradientDrawable()
        // An alpha of 25 out of 255 gives about 9.8% opacity, so the badge fill is a faint tint of
        // the text color.
        backgroundDrawable.alpha = 25//10%透明度
        backgroundDrawable.setColor(context.getColor(bgColorRes))
        backgroundDrawable.cornerRadius = context.getDimenPxRes(R.dimen.h).toFloat()
        return backgroundDrawable
    }
    class LaunchpoolDiffCallback : DiffUtil.ItemCallback<LaunchpoolInfo>() {
        override fun areItemsTheSame(oldItem: LaunchpoolInfo, newItem: LaunchpoolInfo): Boolean {
            return oldItem.token == newItem.token
        }

        /**
         * Only token and status are compared, so a change to just the logo does not rebind the
         * row.
         */
        override fun areContentsTheSame(oldItem: LaunchpoolInfo, newItem: LaunchpoolInfo): Boolean {
            return oldItem.token == newItem.token && oldItem.status == newItem.status
        }
    }
}
