/*
 * Describes a recurring investment plan: assets, amount, cycle, start timing and reminder flag;
 * only id can be reassigned after construction.
 */
package com.cloud.lorladex.model.request

data class CreatePlanRequest(
    val exactTime: String,
    val investAsset: String,
    val subscriptionAmount: String,
    val subscriptionCycleType: SubscriptionCycleType,
    val subscriptionStartDay: String,
    val subscriptionStartTime: String,
    val subscriptionStartWeekday: String,
    val targetAsset: String,
    val reminderSwitch: Int = 0,
    var id: String = ""
)
