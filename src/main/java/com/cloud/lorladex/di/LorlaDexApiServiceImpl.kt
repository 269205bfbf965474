/*
 * Implements HistoryApi by posting JSON bodies to backend endpoints through the shared CloudHttp
 * instance, then turning each BncResponse into a ResponseHolder with bncToBase. Every request
 * passes a TypeToken so the generic response type survives erasure for parsing. Both list calls
 * page with a fixed size of 20 and a page index from the caller. navigateToLorlaDex instead opens
 * a router path that carries the argument.
 */
package com.cloud.lorladex.di

import android.content.Context

import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.HistoryArg
import com.cloud.lorladex.api.model.HistoryDto
import com.cloud.lorladex.api.model.PlanDto
import com.cloud.lorladex.api.model.PlanStatus
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.router.Router
import com.cloud.lib.http.response.ResponseHolder

import com.google.gson.reflect.TypeToken

import api.HistoryApi

class LorlaDexApiServiceImpl: HistoryApi {
    override suspend fun editPlanStatus(id: Long, status: String): ResponseHolder<PlanStatus> {
        return CloudHttp.instance.postJson<BncResponse<PlanStatus>?>(
            url = "/cloud/bapi/earn/v1/private/lending/autoInvest/plan/editStatus",
            params = mapOf("id" to id, "status" to status),
            type = object : TypeToken<BncResponse<PlanStatus>>() {}.type
        ).bncToBase()
    }

    override suspend fun getHistoryList(arg: HistoryArg): ResponseHolder<HistoryDto> {
        // Optional filters are added only when set, so an unset filter is left out of the body
        // rather than sent as a default.
        val body = HashMap<String, Any?>().apply {
            if(arg.asset.isNotEmpty()){
                put("asset", arg.asset)
            }
            // -1L marks an unset bound: startTime -1 with endTime 1000 sends only endTime.
            if(arg.startTime != -1L){
                put("startTime", arg.startTime)
            }
            if(arg.endTime != -1L){
                put("endTime", arg.endTime)
            }
            put("pageIndex", arg.pageIndex)
            put("pageSize", 20)
        }
        return CloudHttp.instance.postJson<BncResponse<HistoryDto>?>(
            url = "/cloud/bapi/earn/v1/private/lending/autoInvest/history/list",
            params = body,
            type = object : TypeToken<BncResponse<HistoryDto>>() {}.type
        ).bncToBase()
    }

    override suspend fun getMyPlans(pageIndex: Int): ResponseHolder<PlanDto> {
        val result = CloudHttp.instance.postJson<BncResponse<PlanDto>?>(
            url = "/cloud/bapi/earn/v1/private/lending/autoInvest/plan/position/list",
            params = mapOf("pageIndex" to pageIndex, "pageSize" to 20),
            type = object : TypeToken<BncResponse<PlanDto>>() {}.type
        )
        return result.bncToBase()
    }

    override fun navigateToLorlaDex(
        context: Context,
        argument: LorlaDexArgument,
        callback: NavigationCallback?
    ) {
        // The argument travels as a parcelable extra under the key auto_invest_argument.
        Router.path("/lorladex/lorladex")
            .withParcelable("auto_invest_argument", argument)
            .run { if (callback == null) navigation(context) else navigation(context, callback) }
    }
}
