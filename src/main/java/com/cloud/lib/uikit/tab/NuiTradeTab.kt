/*
 * A two-button buy/sell switch whose single buy flag decides which button gets the highlighted
 * background and the selected text color. Clicks on the inactive side flip the flag, restyle both
 * buttons and notify the listener. setBuy restyles without notifying, while setTradeSide restyles
 * and always notifies. Each constructor inflates the layout into this view before calling
 * setBuy(true), because styling reads the binding.
 */
package com.cloud.lib.uikit.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.databinding.NuiViewTradeTabBinding
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.ext.setSafeClickListener

class NuiTradeTab : LinearLayout {

    /**
     * true means the buy side is active and false means the sell side is active.
     */
    private var buy: Boolean = true
    private var onTradeSideChangedListener: ((Boolean) -> Unit)? = null
    private val binding: NuiViewTradeTabBinding

    constructor(context: Context?) : super(context) {
        binding = NuiViewTradeTabBinding.inflate(LayoutInflater.from(context), this,true)
        setBuy(true)
        bindClickListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = NuiViewTradeTabBinding.inflate(LayoutInflater.from(context), this,true)
        setBuy(true)
        bindClickListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = NuiViewTradeTabBinding.inflate(LayoutInflater.from(context), this,true)
        setBuy(true)
        bindClickListeners()
    }

    /**
     * Both buttons are always set, so the previously highlighted one is reset. The active one gets
     * its side's background and selectedText, and the other loses its background and gets
     * unselectedText.
     */
    private fun updateButtonStyles() {
        if(buy) {

            binding.btnBuy.setBackgroundResource(R.drawable.nui_bg_trade_tab_buy)
            binding.btnBuy.setTextColor(
                DimensionUtils.resolveColor(R.color.selectedText, context)
            )

            binding.btnSell.background = null
            binding.btnSell.setTextColor(
                DimensionUtils.resolveColor(R.color.unselectedText, context)
            )
        } else {
            binding.btnBuy.background = null
            binding.btnBuy.setTextColor(
                DimensionUtils.resolveColor(R.color.unselectedText, context)
            )

            binding.btnSell.setBackgroundResource(R.drawable.nui_bg_trade_tab_sell)
            binding.btnSell.setTextColor(
                DimensionUtils.resolveColor(R.color.selectedText, context)
            )
        }
    }

    private fun bindClickListeners() {
        binding.btnBuy.setSafeClickListener {
            // Clicking the side that is already active does nothing, so the listener fires only on
            // a real switch.
            if(!buy) {
                setBuy(true)
                onTradeSideChangedListener?.invoke(buy)
            }
        }
        binding.btnSell.setSafeClickListener {
            if(buy) {
                setBuy(false)
                onTradeSideChangedListener?.invoke(buy)
            }
        }
    }

    fun setBuy(value: Boolean) {
        this.buy = value
        updateButtonStyles()
    }

    fun setOnTradeSideChangedListener(listener: ((Boolean) -> Unit)? = null) {
        onTradeSideChangedListener = listener
    }

    /**
     * Unlike the click path, this notifies even when isBuy equals the current side. For example,
     * setTradeSide(true) while already buying still calls the listener with true.
     */
    fun setTradeSide(isBuy: Boolean) {
        setBuy(isBuy)
        onTradeSideChangedListener?.invoke(isBuy)
    }

    fun isBuy(): Boolean {
        return buy
    }
}
