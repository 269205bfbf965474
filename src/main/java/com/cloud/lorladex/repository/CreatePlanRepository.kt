/*
 * Builds and sends create and edit requests for a LorlaDex plan. Both suspend methods run on the
 * dispatcher from getMainDispatcher. Each computes the plan start Calendar through the shared
 * ScheduleTimeCalculator, passes that Calendar into buildCreatePlanRequest, then calls
 * CreatePlanService. Each returns the computed start Calendar paired with the service's
 * ResponseHolder, so callers get the same start time that went into the request.
 */
package com.cloud.lorladex.repository

import app.lorladex.ScheduleTimeCalculator
import app.lorladex.getMainDispatcher
import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.dto.CreatePlanDto
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.service.CreatePlanService
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.http.response.ResponseHolder
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.withContext

class CreatePlanRepository(
    val createPlanService: CreatePlanService
) {

    /**
     * Shared by the public calculator method and by both request builders; one instance is held
     * per repository.
     */
    private val util = ScheduleTimeCalculator()

    /**
     * Delegates to calculateNextExecution. Callers that omit timeZone get the device's default
     * zone, while the plan methods below pass GMT-0.
     */
    fun calculatePlanStartCalendarBaseOnTimeZone(
        subscriptionTime: SubscriptionTime,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Calendar {
        return util.calculateNextExecution(subscriptionTime, timeZone)
    }

    suspend fun createLorlaDexPlan(
        subscriptionTime: SubscriptionTime,
        targetCoin: Coin,
        sourceCoin: Coin,
        investAmount: String,
        reminderSwitch: Int
    ): Pair<Calendar, ResponseHolder<BncResponse<CreatePlanDto>>> {
        return withContext(getMainDispatcher()) {

            // Computed in GMT-0 rather than the default zone, so the start time placed in the
            // request does not depend on the device's zone setting.
            val planStartCalendar =
                calculatePlanStartCalendarBaseOnTimeZone(subscriptionTime, TimeZone.getTimeZone(
                    "GMT-0"
                ))

            val planRequest = util.buildCreatePlanRequest(
                subscriptionTime,
                planStartCalendar,
                targetCoin,
                sourceCoin,
                investAmount,
                reminderSwitch
            )

            val createPlanRespHolder = createPlanService.createLorlaDexPlan(planRequest)
            Pair(planStartCalendar, createPlanRespHolder)
        }
    }

    suspend fun editLorlaDexPlan(
        subscriptionTime: SubscriptionTime,
        targetCoin: Coin,
        sourceCoin: Coin,
        investAmount: String,
        reminderSwitch: Int,
        planId: String
    ): Pair<Calendar, ResponseHolder<BncResponse<CreatePlanDto>>> {
        return withContext(getMainDispatcher()) {

            val planStartCalendar =
                calculatePlanStartCalendarBaseOnTimeZone(subscriptionTime, TimeZone.getTimeZone(
                    "GMT-0"
                ))

            val planRequest = util.buildCreatePlanRequest(
                subscriptionTime,
                planStartCalendar,
                targetCoin,
                sourceCoin,
                investAmount,
                reminderSwitch
            )
            // The edit request is the create request plus this id, set after building and before
            // the service call.
            planRequest.id = planId

            val createPlanRespHolder = createPlanService.editLorlaDexPlan(planRequest)
            Pair(planStartCalendar, createPlanRespHolder)
        }
    }
}
