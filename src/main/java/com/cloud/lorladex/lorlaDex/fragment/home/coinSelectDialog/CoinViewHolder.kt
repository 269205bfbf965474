/*
 * Fills one coin row with the coin's name, a selection marker and a circular logo loaded from its
 * URL. The marker depends on the dialog's HighlightMode: HIGH_LIGHT shows selection through the
 * text colour, and TICK shows it through the picker icon's visibility.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cloud.lorladex.databinding.LorladexCoinPickItemBinding
import com.cloud.lorladex.model.view.Coin
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lorladex.R

class CoinViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindCoin(data: Coin, selectMode: LorlaDexPickCoinDialog.HighlightMode) {

        // Binds to the itemView the adapter already inflated, so no new views are created per
        // bind.
        val bind = LorladexCoinPickItemBinding.bind(itemView)

        bind.tvPickCoin.text = data.name

        // Each mode touches only its own view. On a recycled row, the view the other mode controls
        // keeps whatever state it was last given.
        when (selectMode) {
            LorlaDexPickCoinDialog.HighlightMode.HIGH_LIGHT ->
                if (data.isSelected) {
                    bind.tvPickCoin.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.textSelected)
                    )
                } else {
                    bind.tvPickCoin.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.textNormal)
                    )
                }

            LorlaDexPickCoinDialog.HighlightMode.TICK ->
                if (data.isSelected) {
                    bind.ivPickCoinPicker.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
                    bind.ivPickCoinPicker.visibility = View.GONE
                }
        }

        bind.ivPickCoinIcon.loadUrlWithCircle(data.logoUrl)

    }

}
