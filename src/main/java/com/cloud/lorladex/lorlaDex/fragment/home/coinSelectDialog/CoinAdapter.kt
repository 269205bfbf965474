/*
 * Shows a list of coins in a RecyclerView, inflating one pick row per coin and handing each to
 * CoinViewHolder together with the current selectMode. Row taps go to onCoinClick, which does
 * nothing until the owner replaces it. setCoins swaps in a whole new list and redraws every row.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cloud.lorladex.R
import com.cloud.lorladex.model.view.Coin

class CoinAdapter(
    var selectMode: LorlaDexPickCoinDialog.HighlightMode
) : RecyclerView.Adapter<CoinViewHolder>() {

    private var coins: List<Coin> = emptyList()

    /**
     * Defaults to a no-op object, so taps made before a listener is assigned are ignored.
     */
    var onCoinClick: (Coin) -> Unit = EmptyCoinCallback

    object EmptyCoinCallback : (Coin) -> Unit {
        override fun invoke(coin: Coin) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lorladex_coin_pick_item, parent, false)
        return CoinViewHolder(view)
    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        holder.bindCoin(coins[position], selectMode)
        holder.itemView.setOnClickListener {
            onCoinClick(coins[position])
        }
    }

    override fun getItemCount(): Int {
        return coins.size
    }

    fun setCoins(data: List<Coin>) {
        coins = data
        // Full refresh with no diffing. Assigning selectMode alone does not rebind visible rows
        // until this or another notify call runs.
        notifyDataSetChanged()
    }

}
