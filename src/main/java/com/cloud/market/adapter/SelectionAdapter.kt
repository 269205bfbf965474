/*
 * Lists pair strings such as BTC_USDT, each with a checkbox, and tracks checked items in one set
 * that binding reads, clicks update and joinSelected renders comma-separated. setList starts with
 * every item selected and reports that set to onSelectionChanged before the rows update.
 */
package com.cloud.market.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.market.R

class SelectionAdapter : BaseAdapter<String>(R.layout.market_item_favorite_recommend) {
    private val selectedItems: MutableSet<String> = mutableSetOf()
    /**
     * Receives the live selection set itself, not a copy, after every change.
     */
    var onSelectionChanged: ((Set<String>) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val elements = item.split("_")
        // Items that don't split into exactly two parts are skipped without setting any view.
        if (elements.size != 2) return
        holder.setText(R.id.tv_base_asset, elements[0])
        holder.setText(R.id.tv_quote_asset, "/" + elements[1])
        holder.getView<CheckBox>(R.id.cb_favorite).isChecked = selectedItems.contains(item)
        holder.getView<CheckBox>(R.id.cb_favorite).clickWithTrigger {
            if(isChecked){
                selectedItems.add(item)
                onSelectionChanged?.invoke(selectedItems)
            }else{
                selectedItems.remove(item)
                onSelectionChanged?.invoke(selectedItems)
            }
        }
    }

    fun joinSelected(): String{
        return selectedItems.joinToString(",")
    }

    override fun setList(list: Collection<String>?) {
        selectedItems.clear()
        selectedItems.addAll(list?.toList() ?: ArrayList())
        onSelectionChanged?.invoke(selectedItems)
        super.setList(list)
    }
}
