/*
 * Builds date strings by adding whole days to epoch millis, cutting the result to its GMT calendar
 * day, and then rendering that day in another form. The plain variants show that day's GMT
 * midnight in the device zone. The redeem variants move it by an hour offset instead. Interest,
 * percent and amount values go through NumberUtils string arithmetic with FLOOR rounding.
 */
package formatter

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.TimeUtils
import java.math.RoundingMode
import java.util.TimeZone

object DateFormatter {

    fun getDateAfterOneDay(submittedTime: Long?): String {
        // A null time falls back to the current clock.
        val submit = submittedTime ?: System.currentTimeMillis()
        return convertUtcToLocal(
            formatLocalTime(
                submit + 1000 * 60 * 60 * 24L
            )
        )
    }

    fun getDateAfterTwoDays(submittedTime: Long? = null): String {
        val submit = submittedTime ?: System.currentTimeMillis()
        return convertUtcToLocal(
            formatLocalTime(
                submit + 2 * 1000 * 60 * 60 * 24L
            )
        )
    }

    fun getDateAfterDuration(submittedTime: Long, duration: String): String {
        // Duration "30" adds 31 days, which is 2,678,400,000 ms and more than Int.MAX_VALUE. The
        // Long day constant keeps the product in Long.
        return convertUtcToLocal(
            formatLocalTime(
                submittedTime + NumberUtils.plus(duration, "1").toInt() * (1000 * 60 * 60 * 24L)
            )
        )
    }

    fun calcInterest(
        amount: String,
        rate: String,
        duration: String
    ): String {
        // The result is amount × rate × duration / 365, cut to 8 decimals with FLOOR: 1000, 0.05
        // and 30 give 1500 / 365 = 4.10958904.
        return NumberUtils.formatINT(
            NumberUtils.divide(
                NumberUtils.multiply(
                    NumberUtils.multiply(
                        amount, rate
                    ).toPlainString(), duration
                ).toPlainString(),
                "365", 8, RoundingMode.FLOOR
            ).toPlainString(),8,0
        )
    }

    fun getNextDayFrom(submittedTime: Long): String {
        return convertUtcToLocal(
            formatLocalTime(
                submittedTime + 1000 * 60 * 60 * 24L
            )
        )
    }

    fun getRedeemDate(
        submittedTime: Long,
        duration: String,
        redeemPeriod: String?
    ): String {
        // Same day count as getDateAfterDuration: duration + 1 days.
        return convertUtcToLocal(
            formatLocalTime(
                submittedTime + NumberUtils.plus(
                    duration,
                    "1"
                ).toInt() * (1000 * 60 * 60 * 24L)
            )
        )
    }

    /**
     * A null redeemPeriod lands on the day after submission. Otherwise redeemPeriod more days are
     * added at 86,400,000 ms each.
     */
    fun getRedeemDateTime(
        submittedTime: Long,
        redeemPeriod: String?,
        offset: Int
    ): String {
        //+ 24 hr
        val submitMillis =
            submittedTime.plus(1000 * 60 * 60 * 24L)

        //calc next redeem date
        val targetMillis =
            redeemPeriod?.let { submitMillis.plus(NumberUtils.multiply(it, "86400000").toLong()) }
                ?: submitMillis
        // The target is cut to its GMT day, read back as that day's GMT midnight, and then moved
        // by offset hours at 3,600,000 ms each. For example, redeemPeriod "7" with offset 8 gives
        // 08:00 past GMT midnight, eight days after submission.
        return TimeUtils.millisToStr(
            TimeUtils.strToMillis(formatLocalTime(targetMillis), "yyyy-MM-dd", "GMT")
                .plus(NumberUtils.multiply(offset.toString(), "3600000").toLong()),
            "yyyy-MM-dd HH:mm"
        )
    }

    fun getRedeemDateTimeWithDuration(
        submittedTime: Long,
        duration: String,
        redeemPeriod: String?,
        offset: Int
    ): String {
        //+ 1 day + duration
        var targetMillis = submittedTime.plus(
            NumberUtils.multiply(
                NumberUtils.plus(
                    duration,
                    "1"
                ).toPlainString(), "86400000"
            ).toLong()
        )

        //calc next redeem date
        targetMillis = redeemPeriod?.let {
            // With a redeemPeriod the day count becomes duration + 1 + redeemPeriod, so "30" and
            // "7" give 38 days. Without one it stays duration + 1.
            val redeemDayPeriod =
                NumberUtils.plus(duration, "1").toPlainString()
            submittedTime.plus(
                NumberUtils.multiply(
                    NumberUtils.plus(
                        redeemDayPeriod,
                        redeemPeriod
                    ).toPlainString(), "86400000"
                ).toLong()
            )
        } ?: targetMillis

        return TimeUtils.millisToStr(
            TimeUtils.strToMillis(formatLocalTime(targetMillis), "yyyy-MM-dd", "GMT")
                .plus(NumberUtils.multiply(offset.toString(), "3600000").toLong()),
            "yyyy-MM-dd HH:mm"
        )
    }

    fun formatPercent(num: String?): String {
        // Null or empty input yields "--". Otherwise "0.12345" becomes 12.34 after ×100 with FLOOR
        // at 2 decimals, then it is formatted and gets a "%" suffix.
        return if (num.isNullOrEmpty()) {
            "--"
        } else {
            NumberUtils.formatINT(
                NumberUtils.multiply(
                    num,
                    "100",
                    2,
                    RoundingMode.FLOOR
                ).toPlainString(),
                2,0
            ) + "%"
        }
    }

    fun formatAmount(num: String?): String {
        return NumberUtils.formatINT(num, 8, 0, RoundingMode.FLOOR)
    }

    // UTC-0:00
    fun formatLocalTime(localTime: Long, pattern:String = "yyyy-MM-dd"): String {
        // Rendering in GMT drops the time of day, so any instant maps to its GMT calendar day.
        return TimeUtils.millisToStr(localTime, pattern, "GMT")
    }

    // UTC-0:00 to user local time zone
    fun convertUtcToLocal(utcDateStr: String): String {
        // The day string is read as GMT midnight and shown in the device zone. At UTC+8 that is
        // 08:00 of the same day, and at UTC-5 it is 19:00 of the previous day.
        return TimeUtils.convertTimeWithTZ(
            utcDateStr,
            "yyyy-MM-dd",
            TimeZone.getTimeZone("GMT"),
            "yyyy-MM-dd HH:mm",
            TimeZone.getDefault()
        )
    }
}
