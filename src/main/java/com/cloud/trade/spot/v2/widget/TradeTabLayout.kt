/*
 * Inflates a tab-bar layout into this LinearLayout and forwards taps on its four buttons to
 * optional callbacks. Every constructor calls inflateBinding, which inflates binding before
 * bindClicks touches the lateinit field. The click handlers read the callback fields only when a
 * tap happens, so callbacks registered after construction still take effect.
 */
package com.cloud.trade.spot.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.spot.databinding.TradeSpotV2ViewTablayoutBinding

class TradeTabLayout : LinearLayout {


    private lateinit var binding: TradeSpotV2ViewTablayoutBinding

    private var tradeClick: (() -> Unit)? = null
    private var convertClick: (() -> Unit)? = null
    private var lorlaDexClick: (() -> Unit)? = null
    private var stakingClick: (() -> Unit)? = null


    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }


    /**
     * Replaces any earlier callback, because a single field holds one listener per button.
     */
    fun onLorlaDexClick(click: () -> Unit) {
        lorlaDexClick = click
    }

    fun onConvertClick(click: () -> Unit) {
        convertClick = click
    }

    fun onStakingClick(click: () -> Unit) {
        stakingClick = click
    }

    fun inflateBinding() {
        // attachToRoot is true, so the inflated views become children of this layout and need no
        // separate addView.
        binding =
            TradeSpotV2ViewTablayoutBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )

        bindClicks()
    }

    fun bindClicks() {

        // The safe call makes a tap a no-op while the matching callback is still null.
        binding.btnTrade.clickWithTrigger {
            tradeClick?.invoke()
        }

        binding.btnConvert.clickWithTrigger {
            convertClick?.invoke()
        }

        binding.btnLorlaDex.clickWithTrigger {
            lorlaDexClick?.invoke()
        }

        binding.btnStaking.clickWithTrigger {
            stakingClick?.invoke()
        }

    }
}
