/*
 * Binds each KLineSetModel row of an indicator settings list: its name, an optional number field,
 * a line style preview and a color swatch. The indicatorType given at construction decides which
 * controls show, and under MACD the row named MACD hides both click targets. Clicks and number
 * edits change no data here; they are passed to the three callbacks with the row's
 * bindingAdapterPosition, so the owner updates the list.
 */
package com.binance.home.kline.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ba.IndicatorConfigManager
import app.ui.ext.hide
import app.ui.ext.show
import com.binance.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.android.kline.data.KLineSetModel
import com.cloud.lib.common.base.recyclerview.BaseAdapter

import click.onClick

class IndicatorSettingAdapter(private var indicatorType: String) :
    BaseAdapter<KLineSetModel>(R.layout.Y0) {

    /**
     * Set by the owner; while a callback is null, clicks on C3 and A3 and edits in B3 have no
     * effect.
     */
    var onPrimaryClick: ((position: Int, view: View) -> Unit)? = null
    var onSecondaryClick: ((position: Int, view: View) -> Unit)? = null
    var onValueChanged: ((position: Int, value: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: KLineSetModel) {
        holder.setText(R.id.n2, item.indicatorName)
        // A recycled holder still has the watcher from its last row, kept as a tag under R.id.B3;
        // it is removed before setText so the text set here is not reported as an edit.
        val paramView = holder.getView<TextView>(R.id.B3)
        (paramView.getTag(R.id.B3) as? TextWatcher)?.let { paramView.removeTextChangedListener(it) }

        // BOLL, KDJ, MACD 不需要参数输入框
        if (indicatorType != "BOLL" && indicatorType != "KDJ" && indicatorType != "MACD") {
            holder.getView<View>(R.id.B3).show()
            holder.getView<EditText>(R.id.B3).setText(item.indicatorNum.toString())
        } else {
            holder.getView<View>(R.id.B3).hide()
        }

        // MACD 特殊处理：MACD 行隐藏两个点击按钮
        if (indicatorType == "MACD") {
            if (item.indicatorName == "MACD") {
                holder.getView<View>(R.id.C3).hide()
                holder.getView<View>(R.id.A3).hide()
            } else {
                holder.getView<View>(R.id.C3).show()
                holder.getView<View>(R.id.A3).show()
            }
        }

        // 设置线样式预览
        val previewView = holder.getView<ImageView>(R.id.F3)
        val context = holder.itemView.context
        // The drawable is found by a name built from color and width, e.g. lineColor 2 and
        // lineWidth 1 give kline_2_1.
        val drawableResId = IndicatorConfigManager.getDrawableResId(
            context,
            "kline_${item.lineColor}_${item.lineWidth}"
        )
        previewView.setBackgroundResource(drawableResId)

        // 设置线条颜色
        val lineColorCard = holder.getView<CardView>(R.id.D3)
        // Color.parseColor throws IllegalArgumentException if getColorHex returns a string it
        // cannot parse.
        lineColorCard.setCardBackgroundColor(
            Color.parseColor(IndicatorConfigManager.getColorHex(item.lineColor))
        )

        // 点击事件
        holder.getView<View>(R.id.C3).onClick {
            // The position is read when the click happens, so it stays right after items move; it
            // is RecyclerView.NO_POSITION (-1) if the holder is detached.
            onPrimaryClick?.invoke(holder.bindingAdapterPosition, it)
        }

        holder.getView<View>(R.id.A3).onClick {
            onSecondaryClick?.invoke(holder.bindingAdapterPosition, it)
        }

        // 参数输入监听
        holder.getView<TextView>(R.id.B3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty, non-numeric or out-of-Int-range text, such as "" or "12a", is reported as
                // -1 and not skipped, so listeners get -1 for bad input.
                onValueChanged?.invoke(
                    holder.bindingAdapterPosition,
                    if (s == null || s.toString().toIntOrNull() == null) -1 else s.toString()
                        .toIntOrNull()!!
                )
            }
        }.also { holder.getView<TextView>(R.id.B3).setTag(R.id.B3, it) })
    }
}
