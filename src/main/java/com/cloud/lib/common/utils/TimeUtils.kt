/*
 * Converts between epoch milliseconds, date strings and Date objects with SimpleDateFormat, and
 * moves wall-clock strings between time zones. Most methods build a new formatter for each call
 * and set its zone only when one is given, otherwise using the device default zone. format is the
 * exception: it reuses one shared formatter under a lock. Failures are caught and turned into
 * fallback values ("--", "", 0 or the current Date) instead of being thrown, so callers must check
 * for them. addDays chains strToMillis into millisToStr, and the array from millisToHMS fits
 * formatDHMSToStr's input.
 */
package com.cloud.lib.common.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object TimeUtils {

    const val SECOND_MILLIS = 1000L
    const val MINUTES_MILLIS = 60 * SECOND_MILLIS
    const val HOUR_MILLIS = 60 * MINUTES_MILLIS
    /**
     * DAY_MILLIS is 86,400,000, and addDays adds whole multiples of it, so a day here is always
     * exactly 24 hours.
     */
    const val DAY_MILLIS = 24 * HOUR_MILLIS

    /**
     * Formats the current moment with the given pattern in the device default zone.
     */
    @TargetApi(Build.VERSION_CODES.N)
    fun currentMillisToDate(format: String = "yyyy-MM-dd"): String {
        return try {
            val dateFormat = SimpleDateFormat(format)
            val date = Calendar.getInstance().time
            return dateFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Any failure, such as an invalid pattern, gives "--". A null or empty zone ID keeps the
     * device default zone, and an unknown ID makes TimeZone.getTimeZone fall back to GMT.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun millisToStr(
        millis: Long,
        format: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: String? = null
    ): String {
        return try {
            val date = Date(millis)
            val dateFormat = SimpleDateFormat(format)
            if (!timeZone.isNullOrEmpty()) {
                dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            }
            dateFormat.format(date)
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * Hours are not capped at 24. For example, 3,723,000 ms gives hour 1, minutes (3,723,000 -
     * 3,600,000) / 60,000 = 2 and seconds (123,000 - 120,000) / 1,000 = 3, so the result is [1, 2,
     * 3].
     */
    @JvmStatic
    fun millisToHMS(millis: Long): Array<Int> {
        val hour = millis / HOUR_MILLIS
        val minutes = (millis - hour * HOUR_MILLIS) / MINUTES_MILLIS
        val seconds = (millis - hour * HOUR_MILLIS - minutes * MINUTES_MILLIS) / SECOND_MILLIS

        return arrayOf(hour.toInt(), minutes.toInt(), seconds.toInt())
    }

    /**
     * Counts from now, and negative days go backwards. days * DAY_MILLIS is computed as Long, so
     * large counts do not overflow Int.
     */
    @JvmStatic
    fun addDays(days: Int, format: String = "yyyy-MM-dd"): String {
        return millisToStr(System.currentTimeMillis() + days * DAY_MILLIS, format)
    }

    /**
     * If the date cannot be parsed, strToMillis returns 0, so the result is counted from the
     * epoch.
     */
    @JvmStatic
    fun addDays(date: String, days: Int, format: String = "yyyy-MM-dd"): String {
        val millis = strToMillis(date, format)
        return millisToStr(millis + days * DAY_MILLIS, format)
    }

    /**
     * str to millis
     * @param time ,like 2018-01-01 00:00:00
     * @param format ,format
     * @return millis
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    @Suppress("DEPRECATION")
    fun strToMillis(
        time: String?,
        format: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: String? = null
    ): Long {
        // Null or empty input returns the same 0 as a parse failure, so callers cannot tell the
        // two apart.
        if (time.isNullOrEmpty()) {
            return 0
        }
        return try {
            val dateFormat = SimpleDateFormat(format)
            if (!timeZone.isNullOrEmpty()) {
                dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            }
            val date = dateFormat.parse(time)
            date.time
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * dateStr to date
     * @param date string
     * @param format ,format
     * @return date
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun strToDate(
        date: String,
        format: String = "yyyy-MM-dd",
        timeZone: String? = null
    ): Date {
        return try {
            val dateFormat = SimpleDateFormat(format)
            if (!timeZone.isNullOrEmpty()) {
                dateFormat.timeZone = TimeZone.getTimeZone(timeZone)
            }
            // Falls back to the current time if parse yields null.
            dateFormat.parse(date) ?: return Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }

    }

    /**
     * Shared formatter whose pattern is replaced on every format call.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun format(timestamp: Long, pattern: String): String {
        return try {
            // The lock covers both applyPattern and format, because the shared instance keeps
            // whichever pattern was applied last. format(Object) treats the Long as epoch
            // milliseconds.
            synchronized(mDateFormat) { mDateFormat.apply { applyPattern(pattern) }.format(timestamp) }
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getTimeZone(): Int {
        val cal = Calendar.getInstance()
        val offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)
        return offset / (60 * 60 * 1000)
    }

    /**
     * GMT+8时间转换为手机当地时间
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun convertToLocalTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Parses the text as GMT+8, then reformats the same instant in the device zone. For
        // example, 08:00:00 becomes 00:00:00 on a UTC device, and any failure gives "".
        return try {
            val simpleDateFormat = SimpleDateFormat(format)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
            val parseMillSecond = simpleDateFormat.parse(time).time
            simpleDateFormat.timeZone = TimeZone.getDefault()
            simpleDateFormat.format(Date(parseMillSecond))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * GMT时间转换为手机当地时间
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun convertGmtToLocalTZ(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Same as convertToLocalTime, except the input is read at zero offset.
        return try {
            val simpleDateFormat = SimpleDateFormat(format)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT-0")
            val parseMillSecond = simpleDateFormat.parse(time).time
            simpleDateFormat.timeZone = TimeZone.getDefault()
            simpleDateFormat.format(Date(parseMillSecond))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Pads values below 10 with a zero and joins them with colons. For example, [1, 2, 3] gives
     * "01:02:03", [25, 0] gives "25:00", and an empty array gives "".
     */
    fun formatDHMSToStr(timeArr: Array<Int>): String {
        var singleTime = ""
        var h1 = ""
        for (time in timeArr) {
            singleTime = if (time >= 10) {
                time.toString()
            } else {
                "0$time"
            }
            h1 += "$singleTime:"
        }
        // Removes the trailing colon left by the loop.
        if (h1.isNotEmpty()) {
            h1 = h1.substring(0, h1.length - 1)
        }
        return h1
    }

    /**
     * 一个时区的时间转换成另一时区的时间格式
     * @param timeStr 时间字符串
     * @param parseFormat 时间的格式
     * @param finalFormat 最终需要的格式
     * @param parseTZ 需要转换的时区
     * @param finalTZ 最终需要转换为的时区
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun convertTimeWithTZ(
        timeStr: String,
        parseFormat: String = "yyyy-MM-dd HH:mm:ss",
        parseTZ: TimeZone? = null,
        finalFormat: String = "yyyy-MM-dd HH:mm:ss",
        finalTZ: TimeZone? = null
    ): String {
        // One formatter parses with parseFormat, then switches pattern and zone to format the same
        // instant. A null zone on either side means the device default. For example, "10:00"
        // parsed in UTC with finalTZ at GMT+2 gives "12:00", and any failure gives "".
        try {
            val simpleDateFormat = SimpleDateFormat(parseFormat)
            parseTZ?.let {
                simpleDateFormat.timeZone = parseTZ
            }
            val time = simpleDateFormat.parse(timeStr).time
            simpleDateFormat.applyPattern(finalFormat)
            simpleDateFormat.timeZone = finalTZ ?: TimeZone.getDefault()
            return simpleDateFormat.format(Date(time))
        } catch (e: Exception) {
            return ""
        }
    }
}
