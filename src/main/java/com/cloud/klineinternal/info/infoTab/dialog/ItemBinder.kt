/*
 * Binds a coin info row by writing the holder item's title and subtitle into its two text views. A
 * null item clears both texts.
 */
package com.cloud.klineinternal.info.infoTab.dialog

import android.widget.TextView
import com.cloud.kline.R

object ItemBinder : Function2<Int, ItemViewHolder<BottomCoinInfoDialog.CoinInfoItemData>, Unit> {
    override fun invoke(position: Int, holder: ItemViewHolder<BottomCoinInfoDialog.CoinInfoItemData>) {
        holder.itemView.findViewById<TextView>(R.id.e1).text = holder.item?.title
        holder.itemView.findViewById<TextView>(R.id.d1).text = holder.item?.subtitle
    }
}
