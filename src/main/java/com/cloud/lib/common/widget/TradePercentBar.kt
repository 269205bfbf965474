/*
 * A four-step percentage selector (25, 50, 75, 100 percent) built from an inflated layout. A click
 * on an item selects that fraction and highlights it plus every lower item, and a click on the
 * item already chosen clears the bar back to zero; each click reports the resulting fraction to
 * selectedListener. All styling reads the single stored fraction percentValue through
 * changeStyleByPercent. Flipping isBuy swaps the segment background drawable and resets the bar to
 * zero without notifying the listener.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cloud.lib.common.R
import com.cloud.lib.common.databinding.CommonViewTradePercentBarBinding
import com.cloud.lib.common.ext.clickWithTrigger

class TradePercentBar : LinearLayout {

    private lateinit var binding: CommonViewTradePercentBarBinding
    
    var selectedListener: OnSelectedListener? = null

    /**
     * Acts only on a real change: it picks the background for the new side, then reset reapplies
     * it and clears the selection to zero silently.
     */
    var isBuy = true
        set(value) {
            if (value != field) {
                field = value
                itemBgRes = if (value) {
                    R.drawable.common_bar_trade_buy
                } else {
                    R.drawable.common_bar_trade_sell
                }
                reset()
            }
        }

    private var itemBgRes = R.drawable.common_bar_trade_buy

    // Backing value, written directly where the setter's side effects are not wanted
    private var percentValue = 0f

    /**
     * An outside write always restyles and notifies, even if the value is unchanged; a value other
     * than the five constants matches no branch, so the previous highlights stay while the
     * listener still gets the new value.
     */
    var currentPercent: Float
        get() = percentValue
        set(value) {
            percentValue = value
            changeStyleByPercent()
            selectedListener?.onSelected(value)
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun changePercentItemStyle(v: View, tv: TextView, isSelected: Boolean) {
        // The segment's selected state, text color and fake bold are always set together, so every
        // item is shown either fully on or fully off.
        v.isSelected = isSelected
        if (isSelected) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.Color_PrimaryText))
            tv.paint.isFakeBoldText = true
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.Color_SecondaryText))
            tv.paint.isFakeBoldText = false
        }
    }

    /**
     * Highlighting is cumulative: for P_50 the 25 and 50 items are on and 75 and 100 are off.
     * Matching uses exact float equality against the companion constants.
     */
    private fun changeStyleByPercent() {
        binding.apply {
            when (currentPercent) {
                P_0 -> {
                    changePercentItemStyle(viewTrade25p, tvTrade25p, false)
                    changePercentItemStyle(viewTrade50p, tvTrade50p, false)
                    changePercentItemStyle(viewTrade75p, tvTrade75p, false)
                    changePercentItemStyle(viewTrade100p, tvTrade100p, false)
                }

                P_25 -> {
                    changePercentItemStyle(viewTrade25p, tvTrade25p, true)
                    changePercentItemStyle(viewTrade50p, tvTrade50p, false)
                    changePercentItemStyle(viewTrade75p, tvTrade75p, false)
                    changePercentItemStyle(viewTrade100p, tvTrade100p, false)
                }

                P_50 -> {
                    changePercentItemStyle(viewTrade25p, tvTrade25p, true)
                    changePercentItemStyle(viewTrade50p, tvTrade50p, true)
                    changePercentItemStyle(viewTrade75p, tvTrade75p, false)
                    changePercentItemStyle(viewTrade100p, tvTrade100p, false)
                }

                P_75 -> {
                    changePercentItemStyle(viewTrade25p, tvTrade25p, true)
                    changePercentItemStyle(viewTrade50p, tvTrade50p, true)
                    changePercentItemStyle(viewTrade75p, tvTrade75p, true)
                    changePercentItemStyle(viewTrade100p, tvTrade100p, false)
                }

                P_100 -> {
                    changePercentItemStyle(viewTrade25p, tvTrade25p, true)
                    changePercentItemStyle(viewTrade50p, tvTrade50p, true)
                    changePercentItemStyle(viewTrade75p, tvTrade75p, true)
                    changePercentItemStyle(viewTrade100p, tvTrade100p, true)
                }
            }
        }
    }

    private fun handleClickEvent(percent: Float) {
        // Toggle rule: at 0.5, clicking 50 gives 0 and clicking 75 gives 0.75. The listener is
        // told the result, including 0 after a clear.
        percentValue = if (percent == percentValue) P_0 else percent
        changeStyleByPercent()
        selectedListener?.onSelected(percentValue)
    }

    private fun init() {
        // Attaches the layout to this view; binding must exist before the click setup and reset,
        // since both use it.
        binding = CommonViewTradePercentBarBinding.inflate(LayoutInflater.from(context), this, true)
        setupClickListeners()
        reset()
    }

    private fun setupClickListeners() {
        binding.apply {
            llTrade25p.clickWithTrigger { handleClickEvent(P_25) }
            llTrade50p.clickWithTrigger { handleClickEvent(P_50) }
            llTrade75p.clickWithTrigger { handleClickEvent(P_75) }
            llTrade100p.clickWithTrigger { handleClickEvent(P_100) }
        }
    }

    ///初始化赋值
    fun reset() {
        // Writes the backing field directly, so reset styles the bar as zero without calling
        // selectedListener.
        percentValue = P_0
        binding.apply {
            viewTrade25p.setBackgroundResource(itemBgRes)
            viewTrade50p.setBackgroundResource(itemBgRes)
            viewTrade75p.setBackgroundResource(itemBgRes)
            viewTrade100p.setBackgroundResource(itemBgRes)
            changeStyleByPercent()
        }
    }


    interface OnSelectedListener {
        fun onSelected(percent: Float)
    }

    companion object {
        /**
         * The values passed to currentPercent must equal these exactly, or changeStyleByPercent
         * ignores them.
         */
        const val P_0 = .0f
        const val P_25 = .25f
        const val P_50 = .5f
        const val P_75 = .75f
        const val P_100 = 1f
    }
}
