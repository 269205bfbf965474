/*
 * Callback receiving a chosen period option's index and the option, which may be null.
 */
package com.velnenor.android.uikit.datepicker.listener

import com.velnenor.android.uikit.datepicker.data.DynamicPeriodOption

interface OnPeriodOptionSelectedListener {
    fun onOptionSelected(index: Int, option: DynamicPeriodOption?)
}
