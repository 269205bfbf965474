/*
 * Offers a two-way choice between a start and an end currency button, each backed by a
 * StateListDrawable whose pressed and default images serve both as the button background and as
 * the source of its shown image. Clicking one button sets its own image from state slot 0 and the
 * other's from slot 1. With the default selectors, the chosen side therefore shows its pressed
 * image and the other side its normal one. Both selectors live in lateinit fields that
 * initSelectorDrawables fills during construction and setButtonSelectionRes can replace. Clicks
 * are matched by view id and then reported to the analytics helper.
 */
package com.velnenor.android.uikit.selection

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitCurrencySwitchBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.velnenor.android.uikit.selection.OnCurrencyChangeListener as CurrencyChangeListener

class KitCurrencySwitch : FrameLayout, View.OnClickListener {
    /**
     * Initialised before either constructor body runs, so bindClickListeners and
     * initSelectorDrawables can reach the inflated buttons.
     */
    private val binding: UikitCurrencySwitchBinding = UikitCurrencySwitchBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewContext: Context
    private lateinit var firstImageSelector: StateListDrawable
    private lateinit var secondImageSelector: StateListDrawable

    constructor(context: Context) : super(context) {
        this.viewContext = context
        bindClickListeners()
        // Both constructors build the default selectors, so setSelected and updateInactiveImage
        // find the lateinit fields set unless setButtonSelectionRes replaces them.
        initSelectorDrawables()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.viewContext = context
        bindClickListeners()
        initSelectorDrawables()
    }

    fun setCurrencyChangeListener(currencyChangeListener: CurrencyChangeListener) {
        // The listener is not stored.
    }

    /**
     * Replacement selectors must hold their states in the same slot order as the defaults, because
     * setSelected reads slot 0 and updateInactiveImage reads slot 1.
     */
    fun setButtonSelectionRes(
        firstButtonSelectionRes: StateListDrawable,
        secondBtnSelectionRes: StateListDrawable,
    ) {
        setFirstBtnBG(firstButtonSelectionRes)
        setSecondBtnBG(secondBtnSelectionRes)
    }

    private fun setFirstBtnBG(firstImageSelector: StateListDrawable?) {
        if (firstImageSelector != null) {
            this.firstImageSelector = firstImageSelector
            binding.uikitCurrencyViewFirstIb.background = firstImageSelector
        }
    }

    private fun setSecondBtnBG(secondImageSelector: StateListDrawable) {
        this.secondImageSelector = secondImageSelector
        if (secondImageSelector != null) {
            binding.uikitCurrencyViewSecondIb.background = secondImageSelector
        }
    }

    /**
     * Only turns off the two buttons; their current images stay as they are.
     */
    fun setDisable() {
        binding.uikitCurrencyViewFirstIb.isEnabled = false
        binding.uikitCurrencyViewFirstIb.isClickable = false
        binding.uikitCurrencyViewSecondIb.isEnabled = false
        binding.uikitCurrencyViewSecondIb.isClickable = false
    }

    /**
     * Slot 0 is the first state added, which for the default selectors is the pressed image.
     */
    fun setSelected(currencyType: CurrencyType) {
        when (currencyType) {
            CurrencyType.START -> binding.uikitCurrencyViewFirstIb.setImageDrawable(
                firstImageSelector.getStateDrawable(
                    0
                )
            )

            CurrencyType.END -> binding.uikitCurrencyViewSecondIb.setImageDrawable(
                secondImageSelector.getStateDrawable(
                    0
                )
            )

            else -> {}
        }
    }

    /**
     * The pressed state is added before the empty state set because StateListDrawable picks the
     * first matching entry and the empty set matches every state; in reverse order the pressed
     * image would never show.
     */
    fun initSelectorDrawables() {
        val firstImageSelector = StateListDrawable()
        firstImageSelector.addState(intArrayOf(android.R.attr.state_pressed), AppCompatResources.getDrawable(context, R.drawable.uikit_currency_first_pressed))
        firstImageSelector.addState(intArrayOf(), AppCompatResources.getDrawable(context, R.drawable.uikit_currency_first_normal))
        this.firstImageSelector = firstImageSelector
        setFirstBtnBG(firstImageSelector)
        val secondImageSelector = StateListDrawable()
        secondImageSelector.addState(intArrayOf(android.R.attr.state_pressed), AppCompatResources.getDrawable(context, R.drawable.uikit_currency_second_pressed))
        secondImageSelector.addState(intArrayOf(), AppCompatResources.getDrawable(context, R.drawable.uikit_currency_second_normal))
        this.secondImageSelector = secondImageSelector
        setSecondBtnBG(secondImageSelector)
    }

    fun bindClickListeners() {
        binding.uikitCurrencyViewFirstIb.setOnClickListener(this)
        binding.uikitCurrencyViewSecondIb.setOnClickListener(this)
    }

    fun updateInactiveImage(currencyType: CurrencyType) {
        when (currencyType) {
            CurrencyType.START -> binding.uikitCurrencyViewFirstIb.setImageDrawable(
                firstImageSelector.getStateDrawable(
                    1
                )
            )

            CurrencyType.END -> binding.uikitCurrencyViewSecondIb.setImageDrawable(
                secondImageSelector.getStateDrawable(
                    1
                )
            )

            else -> {}
        }
    }

    /**
     * A click on the first button selects START and gives END its slot 1 image, and the second
     * button does the reverse; any other id changes nothing but is still tracked.
     */
    @SensorsDataInstrumented override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.uikit_currency_view_first_ib -> {
                setSelected(CurrencyType.START)
                updateInactiveImage(CurrencyType.END)
            }

            R.id.uikit_currency_view_second_ib -> {
                setSelected(CurrencyType.END)
                updateInactiveImage(CurrencyType.START)
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
