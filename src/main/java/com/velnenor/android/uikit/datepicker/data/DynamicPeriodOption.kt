/*
 * Holds one named date range option, with a start, an end and a checked flag.
 */
package com.velnenor.android.uikit.datepicker.data

import java.util.Calendar

data class DynamicPeriodOption(
    val title: String,
    val start: Calendar,
    val end: Calendar,
    val isChecked: Boolean = false
)
