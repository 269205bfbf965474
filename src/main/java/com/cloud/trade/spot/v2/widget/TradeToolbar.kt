/*
 * Inflates a trading toolbar into this ConstraintLayout, routes taps on its pair selector and
 * icons to public callback properties, and exposes setters for the pair text, the 24h change and
 * the favorite icon. The toolbar never toggles favorite state itself. The host reacts to
 * favoriteClick and then calls setFavoriteStatus, which sets both the tint and the selected flag
 * that the next tap reports.
 */
package com.cloud.trade.spot.v2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.ext.setTint
import com.cloud.trade.spot.databinding.TradeSpotV2ViewToolbarBinding
import com.cloud.trade.spot.R

class TradeToolbar : ConstraintLayout {

    var switchTradePairClick: (() -> Unit)? = null
    var klineClick: (() -> Unit)? = null
    /**
     * Receives the icon's isSelected value from before the tap, so true means the pair is
     * currently a favorite.
     */
    var favoriteClick: ((isFav: Boolean) -> Unit)? = null
    var customServiceClick: (() -> Unit)? = null
    var feedbackClick: (() -> Unit)? = null


    /**
     * Each constructor assigns this val before init runs, so bindClicks always sees an inflated
     * binding.
     */
    private val binding: TradeSpotV2ViewToolbarBinding

    constructor(context: Context) : super(context) {
        binding =
            TradeSpotV2ViewToolbarBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )

        init();
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            TradeSpotV2ViewToolbarBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )

        init();
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding =
            TradeSpotV2ViewToolbarBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true
            )

        init();
    }


    private fun init() {
        bindClicks()
    }

    private fun bindClicks() {

        binding.llTradePair.clickWithTrigger {
            switchTradePairClick?.invoke()
        }

        binding.ivKline.clickWithTrigger {
            klineClick?.invoke()
        }

        binding.ivFavorite.clickWithTrigger {
            favoriteClick?.invoke(binding.ivFavorite.isSelected)
        }

        binding.ivCustomService.clickWithTrigger {
            customServiceClick?.invoke()
        }

        binding.ivFeedback.clickWithTrigger {
            feedbackClick?.invoke()
        }
    }

    public fun setFavoriteVisible(isShow: Boolean) {

        // Only VISIBLE counts as shown. For example, an INVISIBLE icon with isShow false gives
        // false != false, so it stays INVISIBLE rather than becoming GONE. With isShow true it
        // gives false != true, so it becomes VISIBLE.
        if ((binding.ivFavorite.visibility == View.VISIBLE) != isShow) {
            binding.ivFavorite.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    public fun setFeedbackVisible(isShow: Boolean) {
        if ((binding.ivFeedback.visibility == View.VISIBLE) != isShow) {
            binding.ivFeedback.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    public fun setKlineVisible(isShow: Boolean) {
        if ((binding.ivKline.visibility == View.VISIBLE) != isShow) {
            binding.ivKline.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * textColor is passed straight to setTextColor, so it must be a resolved color int, not a
     * resource id.
     */
    public fun setChange24h(change24h: String, textColor: Int) {
        binding.tvChange24h.apply {
            setTextColor(textColor)
            text = change24h
        }
    }

    /**
     * Tint and selection change together. The tint shows the state, and isSelected is what
     * favoriteClick reports on the next tap.
     */
    public fun setFavoriteStatus(isFav: Boolean) {
        if (isFav) {
            binding.ivFavorite.setTint(R.color.favoriteSelected)
            binding.ivFavorite.isSelected = true
        } else {
            binding.ivFavorite.setTint(R.color.favoriteUnselected)
            binding.ivFavorite.isSelected = false
        }
    }

    /**
     * Sets the pair label as given, with no formatting.
     */
    public fun setTradePair(pair:String){
        binding.tvTradePair.text = pair
    }
}
