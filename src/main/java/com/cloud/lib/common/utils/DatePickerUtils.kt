package com.cloud.lib.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers of the date pickers (written from its caller, the auto-invest plan page, which
 * reads an edited plan's hour back from text).
 */
object DatePickerUtils {

    /** The date the text gives in the pattern, or now when it does not parse. */
    @JvmStatic
    fun stringToDate(pattern: String, text: String): Date =
        runCatching { SimpleDateFormat(pattern, Locale.US).parse(text) }.getOrNull() ?: Date()
}
