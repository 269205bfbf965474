/*
 * Hosts four product tabs and forwards a tap on each tab to its own optional callback. Init
 * inflates the layout and attaches the listeners once. Each listener reads its callback field when
 * tapped, so a callback that is still null makes that tap do nothing.
 */
package com.cloud.trade.spot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.spot.databinding.TradeSpotViewTabLayoutBinding

/**
 * Layout containing switching tabs for different types of trading products (Spot, Convert, LorlaDex, Staking).
 */
class TradeTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TradeSpotViewTabLayoutBinding

    init {
        inflateBinding()
    }

    /**
     * These fields are read when a tab is tapped, not when its listener is attached, so whatever
     * value is held at tap time is the one invoked.
     */
    private var spotCallback: (() -> Unit)? = null
    private var convertCallback: (() -> Unit)? = null
    private var lorlaDexCallback: (() -> Unit)? = null
    private var stakingCallback: (() -> Unit)? = null

    fun inflateBinding() {
        binding = TradeSpotViewTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.btnSpot.clickWithTrigger { spotCallback?.invoke() }
        binding.btnConvert.clickWithTrigger { convertCallback?.invoke() }
        binding.btnLorlaDex.clickWithTrigger { lorlaDexCallback?.invoke() }
        binding.btnStaking.clickWithTrigger { stakingCallback?.invoke() }
    }
}
