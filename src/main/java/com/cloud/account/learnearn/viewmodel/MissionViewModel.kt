/*
 * Keeps the latest mission-screen state in read-only LiveData fields, each backed by a private
 * MutableLiveData that only its matching setter writes. Every setter uses postValue, so callers
 * may run on any thread, and observers receive the value later on the main thread. A value posted
 * again before that dispatch replaces the pending one, so observers see only the newest.
 */
package com.cloud.account.learnearn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.account.learnearn.model.data.CreateMissionParam
import com.cloud.account.learnearn.model.response.ActionMission
import com.cloud.account.learnearn.model.response.ClaimRewardResponse
import com.cloud.account.learnearn.model.response.LearnMission
import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.account.learnearn.model.response.MissionRewardResponse

class MissionViewModel {

    private val mutableStopType = MutableLiveData<Int>()
    /**
     * It is exposed as LiveData so observers cannot write it; the same holds for every public
     * field below.
     */
    val stopType: LiveData<Int> = mutableStopType

    private val mutableConfig = MutableLiveData<MissionConfigResponse>()
    val config: LiveData<MissionConfigResponse> = mutableConfig

    private val mutableReward = MutableLiveData<MissionRewardResponse>()
    val reward: LiveData<MissionRewardResponse> = mutableReward

    /**动作任务*/
    private val mutableActionMissions = MutableLiveData<List<ActionMission>>()
    val actionMissions: LiveData<List<ActionMission>> = mutableActionMissions

    /**计时任务*/
    private val mutableTime = MutableLiveData<Long>()
    val time: LiveData<Long> = mutableTime

    /**学习任务*/
    private val mutableLearnMissions = MutableLiveData<List<LearnMission>>()
    val learnMissions: LiveData<List<LearnMission>> = mutableLearnMissions

    /**进度：已完成和总数*/
    private val mutableProgress = MutableLiveData<Pair<Int, Int>>()
    /**
     * First is the finished count and second is the total, so setProgress(3, 5) yields Pair(3, 5).
     */
    val progress: LiveData<Pair<Int, Int>> = mutableProgress

    private val mutableCreateParam = MutableLiveData<CreateMissionParam>()
    val createParam: LiveData<CreateMissionParam> = mutableCreateParam

    private val mutableClaim = MutableLiveData<Pair<String, ClaimRewardResponse>>()
    val claim: LiveData<Pair<String, ClaimRewardResponse>> = mutableClaim

    private val mutableOtherClaim = MutableLiveData<Pair<String, ClaimRewardResponse>>()
    /**
     * It has the same shape as claim but is a separate stream, so observers of one never receive
     * results set for the other.
     */
    val otherClaim: LiveData<Pair<String, ClaimRewardResponse>> = mutableOtherClaim

    fun setClaim(missionId: String, result: ClaimRewardResponse) {
        // The mission id travels with the result so observers can tell which mission the claim
        // belongs to.
        mutableClaim.postValue(Pair(missionId, result))
    }

    fun setActionMissions(list: List<ActionMission>) {
        mutableActionMissions.postValue(list)
    }

    fun setTime(time: Long) {
        mutableTime.postValue(time)
    }

    fun setOtherClaim(missionId: String, result: ClaimRewardResponse) {
        mutableOtherClaim.postValue(Pair(missionId, result))
    }

    fun setCreateParam(result: CreateMissionParam) {
        mutableCreateParam.postValue(result)
    }

    fun setLearnMissions(list: List<LearnMission>) {
        mutableLearnMissions.postValue(list)
    }

    fun setProgress(finishCount: Int, count: Int) {
        mutableProgress.postValue(Pair(finishCount, count))
    }

    fun setConfig(config: MissionConfigResponse) {
        mutableConfig.postValue(config)
    }

    fun setReward(reward: MissionRewardResponse) {
        mutableReward.postValue(reward)
    }

    fun setStopType(stopType: Int) {
        mutableStopType.postValue(stopType)
    }


}
