/*
 * Binds each HistoryInfo record to one list row: logo, target asset, creation time, amounts tagged
 * with their asset, and a status badge. The status string picks the badge text, text color and
 * background fill, and it decides whether the error icon is visible. Only a FAILED row shows that
 * icon, and tapping it opens an ErrorPopupWindow with the record's failMsgType. Rows are recycled,
 * so every status branch sets the icon's visibility again. localizeAsset turns a funding-source
 * key into display text.
 */
package com.cloud.lorladex.lorlaDex.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.HistoryInfo
import com.cloud.lorladex.view.ErrorPopupWindow
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.TimeUtils
import app.ui.ext.ViewVisibility

class HistoryAdapter : BaseAdapter<HistoryInfo>(R.layout.l) {

    override fun convert(holder: BaseViewHolder, item: HistoryInfo) {
        val view = holder.getView<ImageView>(R.id.G)

        view.loadUrl(item.logoUrl)
        holder.setText(R.id.R0, item.targetAsset)
        holder.setText(
            R.id.e2,
            TimeUtils.millisToStr(item.dbCreateTime?.toLongOrNull() ?: 0, "dd-MM-yyyy HH:mm:ss")
        )
        // For example, investAmount "100" with investAsset "USDT" renders "100 USDT". The fee and
        // the price below also use investAsset as their unit.
        holder.setText(R.id.k2, """${item.investAmount} ${item.investAsset}""")
        holder.setText(R.id.l2, """${item.targetAmount} ${item.targetAsset}""")
        holder.setText(R.id.m2, """${item.investFee} ${item.investAsset}""")
        // A null source becomes "", which localizeAsset returns unchanged, so the field shows
        // empty.
        holder.setText(R.id.n2, localizeAsset(item.investAmountFrom ?: ""))
        holder.setText(R.id.o2, """${item.price} ${item.investAsset}""")

        // Only these three exact strings are styled; any other status, including null, falls to
        // the else branch.
        when (item.status) {
            "PENDING" -> {
                val tv = holder.getView<TextView>(R.id.p2)
                tv.text = tv.context.getString(R.string.c0)
                // The fill below uses a safe cast, so if the badge background is not a
                // GradientDrawable, only the text and its color change.
                tv.setTextColor(tv.context.getColorRes(R.color.e))
                (tv.background as? GradientDrawable)?.setColor("#1AF0B90B".toColorInt())
                // The icon must be hidden here because a recycled row may have shown it for an
                // earlier FAILED record.
                val ivError = holder.getView<View>(R.id.O)
                ViewVisibility.hide(ivError)
            }

            "SUCCESS" -> {
                val tv = holder.getView<TextView>(R.id.p2)
                tv.text = tv.context.getString(R.string.r0)
                tv.setTextColor(tv.context.getColorRes(R.color.b))
                (tv.background as? GradientDrawable)?.setColor("#1A2EBD85".toColorInt())
                val ivError = holder.getView<View>(R.id.O)
                ViewVisibility.hide(ivError)
            }

            "FAILED" -> {
                val tv = holder.getView<TextView>(R.id.p2)
                tv.text = tv.context.getString(R.string.y0)
                tv.setTextColor(tv.context.getColorRes(R.color.f))
                (tv.background as? GradientDrawable)?.setColor("#1AF6465D".toColorInt())
                val ivError = holder.getView<ImageView>(R.id.O)
                ViewVisibility.show(ivError)
                ivError.expendTouchArea()
                // Shows the failure reason next to the error icon
                ivError.click {
                    // The item is captured at bind time, so the popup uses this row's record; a
                    // null or empty failMsgType makes the tap do nothing.
                    val failMsgType = item.failMsgType
                    if (!failMsgType.isNullOrEmpty()) {
                        val popup = ErrorPopupWindow(ivError.context, failMsgType)
                        popup.showOnView(ivError)
                    }

                }
            }

            else -> {
                // An unknown status clears the label and makes the badge fill transparent, so no
                // stale status from a recycled row remains.
                val tv = holder.getView<TextView>(R.id.p2)
                tv.text = ""
                (tv.background as? GradientDrawable)?.setColor(Color.TRANSPARENT)
                val ivError = holder.getView<View>(R.id.O)
                ViewVisibility.hide(ivError)
            }
        }


    }

    companion object {
        /**
         * Only "SPOT_WALLET" is translated, through the app-wide context; any other key, including
         * "", is returned exactly as given.
         */
        fun localizeAsset(key: String): String {
            return when (key) {
                "SPOT_WALLET" -> AppUtils.context.getString(R.string.v0)
                else -> key
            }
        }
    }


}
