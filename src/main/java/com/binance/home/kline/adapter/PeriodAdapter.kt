/*
 * Binds PeriodInfo rows as a name label plus an editable number, and reports each edit through
 * onValueChanged with the row's adapter position. The last watcher is kept in the edit view's
 * plain tag. It is removed before the text is reset and replaced after, so binding never fires the
 * callback.
 */
package com.binance.home.kline.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.binance.home.R
import com.binance.home.kline.model.PeriodInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter

class PeriodAdapter : BaseAdapter<PeriodInfo>(R.layout.U0) {

    var onValueChanged: ((position: Int, value: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PeriodInfo) {
        holder.setText(R.id.e7, item.name)
        val editView = holder.getView<TextView>(R.id.l0)
        (editView.tag as? TextWatcher)?.let { editView.removeTextChangedListener(it) }
        holder.setText(R.id.l0, item.value.toString())

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty or unparseable text gives -1, e.g. "" or "9999999999", which overflows
                // Int.
                val value = if (s == null || s.toString().toIntOrNull() == null) -1
                    else s.toString().toIntOrNull()!!
                onValueChanged?.invoke(holder.bindingAdapterPosition, value)
            }
        }
        editView.tag = watcher
        editView.addTextChangedListener(watcher)
    }
}
