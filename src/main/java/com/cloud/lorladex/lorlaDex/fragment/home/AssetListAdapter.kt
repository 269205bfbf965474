/*
 * RecyclerView adapter that shows asset items, inflating each row from the home item layout and
 * forwarding clicks and long clicks to handlers set by the caller.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lorladex.R
import com.cloud.lorladex.model.data.LorlaDexAssetItem

internal class AssetListAdapter : RecyclerView.Adapter<AssetItemViewHolder>() {
    /**
     * Assigning a new list redraws every row; there is no diffing, so even one changed item
     * rebinds them all.
     */
    var items: List<LorlaDexAssetItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * No-op defaults let rows be bound before the caller sets real handlers.
     */
    var onItemClick: (LorlaDexAssetItem) -> Unit = {}
    var onItemLongClick: (LorlaDexAssetItem) -> Unit = {}

    override fun onBindViewHolder(holder: AssetItemViewHolder, position: Int) {
        // The click lambdas look up items[position] when fired, so they use the list held at click
        // time.
        holder.bind2(
            items[position],
            { onItemClick(items[position]) },
            { onItemLongClick(items[position]) }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetItemViewHolder =
        AssetItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.lorladex_home_item, parent, false)
        )

    override fun getItemCount(): Int = items.size
}
