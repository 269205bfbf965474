/*
 * Sends requests that create or edit an automatic investment plan, using the CloudHttp instance
 * stored in the http field. Both methods build a parameter map from a CreatePlanRequest and post
 * it as JSON inside withContext on the dispatcher from getMainDispatcher(). The reply is parsed
 * into BncResponse<CreatePlanDto> through a Gson TypeToken. Create and edit send different field
 * sets, and they encode reminderSwitch differently.
 */
package com.cloud.lorladex.service

import app.lorladex.getMainDispatcher
import com.cloud.lorladex.model.dto.CreatePlanDto
import com.cloud.lorladex.model.request.CreatePlanRequest
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext

/**
 * 定投计划service
 */
class CreatePlanService {
    /**
     * One CloudHttp instance, taken from getInstance() when the service is built and shared by
     * both methods.
     */
    private val http = CloudHttp.getInstance()

    /**
     * 创建一个新的自动投资计划。
     *
     * @param createPlanRequest 创建计划的请求数据
     * @return CreatePlanDto 创建的计划信息
     */
    suspend fun createLorlaDexPlan(createPlanRequest: CreatePlanRequest): ResponseHolder<BncResponse<CreatePlanDto>> = withContext(getMainDispatcher()) {
        http.postJson(
            "cloud/bapi/earn/v1/private/lending/autoInvest/plan/single/add",
            params = buildMap {
                // A string field that is blank (empty or only whitespace) is left out of the map
                // instead of being sent empty. For example, exactTime "  " adds no exactTime key.
                // The same check guards every optional string below.
                createPlanRequest.exactTime.takeIf { it.isNotBlank() }?.let {
                    put("exactTime", it)
                }

                createPlanRequest.investAsset.takeIf { it.isNotBlank() }?.let {
                    put("investAsset", it)
                }

                createPlanRequest.subscriptionAmount.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionAmount", it)
                }
                // The cycle type is always sent as its value property, with no blank check.
                put("subscriptionCycleType", createPlanRequest.subscriptionCycleType.value)
                createPlanRequest.subscriptionStartDay.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartDay", it)
                }
                createPlanRequest.subscriptionStartTime.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartTime", it)
                }
                createPlanRequest.subscriptionStartWeekday.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartWeekday", it)
                }
                createPlanRequest.targetAsset.takeIf { it.isNotBlank() }?.let {
                    put("targetAsset", it)
                }
                // reminderSwitch goes in unconverted here, while the edit request sends it as
                // toString().
                put("reminderSwitch", createPlanRequest.reminderSwitch)
            },
            type = object :
                TypeToken<BncResponse<CreatePlanDto>>() {}.type,
            paramsToQueryString = false
        )
    }


    /**
     * 创建定投编辑
     * @return CreatePlanDto 创建的计划信息
     */
    suspend fun editLorlaDexPlan(createPlanRequest: CreatePlanRequest): ResponseHolder<BncResponse<CreatePlanDto>> = withContext(getMainDispatcher()) {
        // The edit payload carries no exactTime or targetAsset. It adds id to name the plan being
        // changed.
        http.postJson(
            "cloud/bapi/earn/v1/private/lending/autoInvest/plan/single/edit",
            params = buildMap {
                createPlanRequest.investAsset.takeIf { it.isNotBlank() }?.let {
                    put("investAsset", it)
                }
                createPlanRequest.subscriptionAmount.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionAmount", it)
                }
                put("subscriptionCycleType", createPlanRequest.subscriptionCycleType.value)
                createPlanRequest.subscriptionStartDay.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartDay", it)
                }
                createPlanRequest.subscriptionStartTime.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartTime", it)
                }
                createPlanRequest.subscriptionStartWeekday.takeIf { it.isNotBlank() }?.let {
                    put("subscriptionStartWeekday", it)
                }
                put("reminderSwitch", createPlanRequest.reminderSwitch.toString())
                // id is always put, without the blank check applied to the optional string fields.
                put("id", createPlanRequest.id)
            },
            type = object :
                TypeToken<BncResponse<CreatePlanDto>>() {}.type,
            paramsToQueryString = false
        )
    }
}
