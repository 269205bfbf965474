/*
 * Configures a date picker builder with localized cancel, confirm, title, period-title and
 * invalid-date texts at construction, and lets callers swap the title for the start or end title
 * held in the inherited mPickerOptions.
 */
package com.binance.common.library.time

import android.content.Context
import com.binance.common.library.R
import com.velnenor.android.uikit.datepicker.KitTimePickerViewBuilder

class BNCDatePickerBuilder constructor(context: Context) :
    KitTimePickerViewBuilder(context) {

    init {
        setCancelText(context.resources.getString(R.string.cancel))
        setConfirmText(context.resources.getString(R.string.confirm))
        setTitleText(context.resources.getString(R.string.bn_order_select_date))
        // Both period titles receive the same select-date string.
        setTimePeriodTitle(
            context.resources.getString(R.string.bn_order_select_date), context.resources.getString(
                R.string.bn_order_select_date
            )
        )
        setTimeInvalidWarningText(context.resources.getString(R.string.bn_order_invalid_date))
    }

    fun withStartTitle() {
        setTitleText(mPickerOptions.startTitle)
    }

    fun withEndTitle() {
        setTitleText(mPickerOptions.endTitle)
    }
}
