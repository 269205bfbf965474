/*
 * Parcelable argument carrying a plan's coins, amount, cycle and edit data. Only targetCoin is
 * required; the other fields default to null, false or -1.
 */
package com.cloud.lorladex.createPlan

import android.os.Parcelable
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.model.view.RecurringCycleItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePlanArgument(
    val targetCoin: Coin,
    val sourceCoin: Coin? = null,
    val investAmount: String? = null,
    val recurringCycle: RecurringCycleItem? = null,
    val isEditPlan: Boolean = false,

    val reminderSwitch: Int = -1,

    val planId: String? = null,
): Parcelable
