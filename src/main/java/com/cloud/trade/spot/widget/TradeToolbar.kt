package com.cloud.trade.spot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.trade.spot.databinding.TradeSpotViewToolbarBinding

/**
 * Title bar component for the trade page, including trading pair name, favorite status toggle, and three functional buttons.
 */
class TradeToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: TradeSpotViewToolbarBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = TradeSpotViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        bindClickListeners()
    }

    /**
     * Declared after the init block, but only read inside click lambdas, so their later
     * initialisation to null happens before any tap can occur.
     */
    private var switchPairCallback: (() -> Unit)? = null
    private var issueReportCallback: (() -> Unit)? = null
    private var klineCallback: (() -> Unit)? = null
    private var favoriteListener: ((isFavourite: Boolean) -> Unit)? = null

    private fun bindClickListeners() {
        binding.ivSwitch.clickWithTrigger { switchPairCallback?.invoke() }
        // Tapping the icon and tapping the pair name both trigger the same pair switch.
        binding.tvTradePair.clickWithTrigger { switchPairCallback?.invoke() }

        binding.ivIssueReport.clickWithTrigger { issueReportCallback?.invoke() }
        binding.ivKline.clickWithTrigger { klineCallback?.invoke() }
        // The listener receives the requested state, the opposite of the current one; the icon
        // itself does not change until setFavoriteStatus is called.
        binding.ivFavorite.clickWithTrigger { favoriteListener?.invoke(!binding.ivFavorite.isSelected) }
    }

    /** Marks the favorite icon as selected or not. */
    fun setFavoriteStatus(isFav: Boolean) {
        binding.ivFavorite.isSelected = isFav
    }

    /** Updates the displayed text for the currently active trading pair. */
    fun setTradePair(pair: String) {
        binding.tvTradePair.text = pair
    }
}
