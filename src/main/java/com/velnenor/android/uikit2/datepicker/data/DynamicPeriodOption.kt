/*
 * Holds one preset date range with its display label and checked state.
 */
package com.velnenor.android.uikit2.datepicker.data

import java.util.Calendar

data class DynamicPeriodOption(
    val title: String,
    val start: Calendar,
    val end: Calendar,
    val isChecked: Boolean = false
)
