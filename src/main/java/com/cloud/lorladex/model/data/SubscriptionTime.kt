/*
 * Closed set of repeat schedules, each holding an hour string; weekly, biweekly and monthly cases
 * also hold a day.
 */
package com.cloud.lorladex.model.data

sealed class SubscriptionTime {
    data class H1(val hour: String) : SubscriptionTime()
    data class H4(val hour: String) : SubscriptionTime()
    data class H8(val hour: String) : SubscriptionTime()
    data class H12(val hour: String) : SubscriptionTime()
    data class Daily(val hour: String) : SubscriptionTime()
    data class Weekly(val dayOfWeek: String, val hour: String) : SubscriptionTime()
    data class BiWeekly(val dayOfWeek: String, val hour: String) : SubscriptionTime()
    /**
     * Day values stay unparsed strings, as hours do.
     */
    data class Monthly(val dayOfMonth: String, val hour: String) : SubscriptionTime()
}
