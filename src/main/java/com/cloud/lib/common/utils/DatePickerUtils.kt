package com.cloud.lib.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers of the date pickers (written from its callers, the auto-invest plan page, which
 * reads an edited plan's hour back from text, and the convert history page's default range).
 */
object DatePickerUtils {

    /** The date the text gives in the pattern, or now when it does not parse. */
    @JvmStatic
    fun stringToDate(pattern: String, text: String): Date =
        runCatching { SimpleDateFormat(pattern, Locale.US).parse(text) }.getOrNull() ?: Date()

    /** The date [days] days from today as "yyyy-MM-dd" (negative for earlier days). */
    @JvmStatic
    fun beforeAfterDate(days: Int): String = TimeUtils.addDays(days)
}
