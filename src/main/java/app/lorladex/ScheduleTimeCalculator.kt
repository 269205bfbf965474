/*
 * Turns a subscription schedule rule into the next run time and a plan-creation request.
 * calculateNextExecution starts from the current hour with smaller fields zeroed and sets the
 * rule's hour and day in the default zone. It moves forward until the time is not before now, then
 * switches the calendar to the given zone. buildCreatePlanRequest reads epoch millis, hour, day of
 * month and ISO weekday from that calendar, so it expects the calendar the first method returned.
 */
package app.lorladex

import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.request.CreatePlanRequest
import com.cloud.lorladex.model.request.SubscriptionCycleType
import com.cloud.lorladex.model.view.Coin
import java.util.Calendar
import java.util.TimeZone

class ScheduleTimeCalculator {

    fun calculateNextExecution(
        scheduleRule: SubscriptionTime,
        timeZone: TimeZone
    ): Calendar {

        // Only next has its minutes, seconds and milliseconds zeroed, so a slot in the current
        // hour counts as already past unless now is exactly on the hour.
        val now = Calendar.getInstance()
        val next = Calendar.getInstance()
        next.set(Calendar.MINUTE, 0)
        next.set(Calendar.SECOND, 0)
        next.set(Calendar.MILLISECOND, 0)

        when (scheduleRule) {

            is SubscriptionTime.Daily -> {
                // A non-numeric hour throws a plain Exception, as does every non-numeric field in
                // the other branches. The default calendar is lenient, so an hour of 25 rolls into
                // 01:00 next day. Example: now 14:20 with hour 9 gives 09:00 tomorrow, and hour 16
                // gives 16:00 today.
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")
                next.set(Calendar.HOUR_OF_DAY, h)
                if (next.before(now)) next.add(Calendar.DAY_OF_MONTH, 1)
                // Reading timeInMillis resolves the set fields to an instant in the default zone,
                // so the zone change after it keeps that instant and only changes how fields read
                // back. Without the read, the pending fields would be interpreted in the new zone.
                next.timeInMillis
                next.timeZone = timeZone
            }

            // ---- 1H ----
            is SubscriptionTime.H1 -> {
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")
                next.set(Calendar.HOUR_OF_DAY, h)

                // Steps forward one hour at a time from the set hour; now 14:20 with hour 3
                // reaches 15:00, so any hour yields the next full hour.
                while (next.before(now)) {
                    next.add(Calendar.HOUR_OF_DAY, 1)
                }
                next.timeInMillis
                next.timeZone = timeZone
            }

            // ---- 4H ----
            is SubscriptionTime.H4 -> {
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")
                next.set(Calendar.HOUR_OF_DAY, h)

                // Four-hour steps keep the chosen hour's phase: now 14:20 with hour 3 goes 03:00,
                // 07:00, 11:00, 15:00.
                while (next.before(now)) {
                    next.add(Calendar.HOUR_OF_DAY, 4)
                }
                next.timeInMillis
                next.timeZone = timeZone
            }

            // ---- 8H ----
            is SubscriptionTime.H8 -> {
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")
                next.set(Calendar.HOUR_OF_DAY, h)

                // Eight-hour steps: now 14:20 with hour 3 goes 03:00, 11:00, 19:00.
                while (next.before(now)) {
                    next.add(Calendar.HOUR_OF_DAY, 8)
                }
                next.timeInMillis
                next.timeZone = timeZone
            }

            // ---- 12H ----
            is SubscriptionTime.H12 -> {
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")
                next.set(Calendar.HOUR_OF_DAY, h)

                // Twelve-hour steps: now 14:20 with hour 3 goes 03:00, 15:00, while hour 16 is
                // already ahead and stays at 16:00.
                while (next.before(now)) {
                    next.add(Calendar.HOUR_OF_DAY, 12)
                }
                next.timeInMillis
                next.timeZone = timeZone
            }

            is SubscriptionTime.Weekly -> {
                // dayOfWeek is read with Calendar numbering (1 Sunday to 7 Saturday) and lands
                // inside the current week as the default locale counts weeks. If that slot has
                // passed, adding one WEEK_OF_MONTH moves it seven days on.
                val dow = scheduleRule.dayOfWeek.toIntOrNull() ?: throw Exception("dayOfWeek is not valid")
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")

                next.set(Calendar.DAY_OF_WEEK, dow)
                next.set(Calendar.HOUR_OF_DAY, h)

                if (next.before(now)) next.add(Calendar.WEEK_OF_MONTH, 1)
                next.timeInMillis
                next.timeZone = timeZone
            }

            is SubscriptionTime.Monthly -> {
                // With the lenient calendar, a day past the month's end rolls over; 31 in a 30-day
                // month gives the 1st of the next month. A passed date moves one month forward.
                val dom = scheduleRule.dayOfMonth.toIntOrNull() ?: throw Exception("dayOfMonth is not valid")
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")

                next.set(Calendar.HOUR_OF_DAY, h)
                next.set(Calendar.DAY_OF_MONTH, dom)

                if (next.before(now)) next.add(Calendar.MONTH, 1)
                next.timeInMillis
                next.timeZone = timeZone
            }

            is SubscriptionTime.BiWeekly -> {
                // Resolved like Weekly, moving a passed slot forward by one week.
                val dow = scheduleRule.dayOfWeek.toIntOrNull() ?: throw Exception("dayOfWeek is not valid")
                val h = scheduleRule.hour.toIntOrNull() ?: throw Exception("hour is not valid")

                next.set(Calendar.DAY_OF_WEEK, dow)
                next.set(Calendar.HOUR_OF_DAY, h)

                if (next.before(now)) next.add(Calendar.WEEK_OF_MONTH, 1)
                next.timeInMillis
                next.timeZone = timeZone
            }
        }

        return next
    }

    fun buildCreatePlanRequest(
        scheduleRule: SubscriptionTime,
        nextExecutionTime: Calendar,
        targetCoin: Coin,
        sourceCoin: Coin,
        investAmount: String,
        reminderSwitch: Int
    ): CreatePlanRequest {

        // Computed for every rule but sent only for Weekly and BiWeekly. The daily and hourly
        // rules send "0" for weekday and day, and Monthly sends an empty weekday plus the
        // calendar's day of month.
        val dayOfWeek = toIsoDayOfWeek(nextExecutionTime.get(Calendar.DAY_OF_WEEK)).toString()

        // Each request carries exactTime as epoch milliseconds and the hour read in the calendar's
        // current zone. After the zone switch, that hour can differ from the hour in the rule.
        return when (scheduleRule) {

            is SubscriptionTime.Daily -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.DAILY,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "0",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            // ---- 1H ----
            is SubscriptionTime.H1 -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.H1,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "0",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            // ---- 4H ----
            is SubscriptionTime.H4 -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.H4,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "0",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            // ---- 8H ----
            is SubscriptionTime.H8 -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.H8,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "0",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            // ---- 12H ----
            is SubscriptionTime.H12 -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.H12,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "0",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            is SubscriptionTime.Weekly -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.WEEKLY,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = dayOfWeek,
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            is SubscriptionTime.Monthly -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.MONTHLY,
                subscriptionStartDay = nextExecutionTime.get(Calendar.DAY_OF_MONTH).toString(),
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = "",
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )

            is SubscriptionTime.BiWeekly -> CreatePlanRequest(
                exactTime = nextExecutionTime.timeInMillis.toString(),
                investAsset = sourceCoin.code,
                subscriptionAmount = investAmount,
                subscriptionCycleType = SubscriptionCycleType.BI_WEEKLY,
                subscriptionStartDay = "0",
                subscriptionStartTime = nextExecutionTime.get(Calendar.HOUR_OF_DAY).toString(),
                subscriptionStartWeekday = dayOfWeek,
                targetAsset = targetCoin.code,
                reminderSwitch = reminderSwitch
            )
        }
    }

    /**
     * Maps Calendar weekday numbers (Sunday 1 to Saturday 7) to ISO numbering (Monday 1 to Sunday
     * 7): 1 becomes 7, 2 becomes 1 and 7 becomes 6.
     */
    fun toIsoDayOfWeek(calendarDay: Int): Int {
        return if (calendarDay == 1) 7 else calendarDay - 1
    }
}
