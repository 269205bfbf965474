/*
 * Wraps the mission and KYC endpoints in suspend calls on the shared CloudHttp instance, and each
 * call returns a ResponseHolder. Every call builds a Gson TypeToken for InfoResponse of its
 * payload type, which tells the HTTP layer what to deserialize the body into. Calls that take
 * arguments pass them as maps of string values. The list and config reads use get, while the
 * create and claim actions use postJson. The class keeps no state of its own and looks up
 * CloudHttp.getInstance() again on every call.
 */
package com.cloud.account.learnearn.repository

import com.cloud.account.learnearn.model.response.ActionMissionResponse
import com.cloud.account.learnearn.model.response.ClaimRewardResponse
import com.cloud.account.learnearn.model.response.KycFeatureResponse
import com.cloud.account.learnearn.model.response.LearnMissionResponse
import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.account.learnearn.model.response.MissionRewardResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class LearnAndEarnRepository {

    companion object {
        private const val URL_LEARN_MISSION_LIST = "v1/mission/base/learn-list"
        private const val URL_LEARN_MISSION_CREATE = "v1/mission/base/learn-create"
        private const val URL_CLAIM_LEARN_REWARD = "v1/mission/submit"
        private const val URL_CLAIM_ACTION_REWARD = "/v1/mission/action/submit"
        private const val URL_KYC_FEATURES = "v1/kyc/features"
        private const val URL_MISSION_REWARD = "v1/mission/reward"
        private const val URL_MISSION_CONFIG = "v1/mission/config"
        private const val URL_ACTION_MISSION_LIST = "v1/mission/base/action-list"
    }

    /**
     * Paging values are turned into strings before sending. For example, limit 20 and offset 40
     * become "20" and "40".
     */
    suspend fun getLearnMissionList(limit: Int, offset: Int): ResponseHolder<LearnMissionResponse> {
        val params = mapOf("limit" to limit.toString(), "offset" to offset.toString())
        // The anonymous TypeToken subclass keeps the generic payload type at runtime, which would
        // otherwise be lost to type erasure.
        return CloudHttp.getInstance().get(
            URL_LEARN_MISSION_LIST,
            params = params,
            type = object : TypeToken<InfoResponse<LearnMissionResponse?>>() {}.type
        )
    }

    suspend fun claimReward(missionId: String, isActionMission: Boolean): ResponseHolder<ClaimRewardResponse> {
        // Action missions and learn missions are claimed at different endpoints, but both send the
        // same body keyed by baseMissionId.
        val url = if (isActionMission) URL_CLAIM_ACTION_REWARD else URL_CLAIM_LEARN_REWARD
        val params = mapOf("baseMissionId" to missionId)
        return CloudHttp.getInstance().postJson(
            url,
            params = params,
            type = object : TypeToken<InfoResponse<ClaimRewardResponse?>>() {}.type
        )
    }

    /**
     * The payload type is Any, so no model class is tied to the create response.
     */
    suspend fun createLearnMission(missionId: String): ResponseHolder<Any> {
        val params = mapOf("baseMissionId" to missionId)
        return CloudHttp.getInstance().postJson(
            URL_LEARN_MISSION_CREATE,
            params = params,
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
    }

    /**
     * Each getter's holder carries nullable data (a success may have no body), so callers check
     * it.
     */
    suspend fun getKycFeatures(): ResponseHolder<KycFeatureResponse> {
        return CloudHttp.getInstance().get(
            URL_KYC_FEATURES,
            type = object : TypeToken<InfoResponse<KycFeatureResponse?>>() {}.type
        )
    }

    suspend fun getMissionReward(): ResponseHolder<MissionRewardResponse> {
        return CloudHttp.getInstance().get(
            URL_MISSION_REWARD,
            type = object : TypeToken<InfoResponse<MissionRewardResponse?>>() {}.type
        )
    }

    suspend fun getMissionConfig(): ResponseHolder<MissionConfigResponse> {
        return CloudHttp.getInstance().get(
            URL_MISSION_CONFIG,
            type = object : TypeToken<InfoResponse<MissionConfigResponse?>>() {}.type
        )
    }

    /**
     * Unlike the learn mission list, this list request sends no paging parameters.
     */
    suspend fun getActionMissionList(): ResponseHolder<ActionMissionResponse> {
        return CloudHttp.getInstance().get(
            URL_ACTION_MISSION_LIST,
            type = object : TypeToken<InfoResponse<ActionMissionResponse?>>() {}.type
        )
    }
}
