/*
 * Loads and refreshes learn-and-earn data on an IO coroutine by starting fetchers with async in
 * parallel and feeding each ResponseHolder into a process method that writes into missionState or
 * the view model's own fields. The fetcher and handler classes receive this view model, so they
 * can reach repository, missionState and the counters through its internal members. Reward fetches
 * start only when UserManager reports a login. Results are awaited and processed in a fixed order,
 * and each process method routes failures through processError.
 */
package com.cloud.account.learnearn.viewmodel

import com.cloud.account.learnearn.model.data.CreateMissionParam
import com.cloud.account.learnearn.model.response.ActionMissionResponse
import com.cloud.account.learnearn.model.response.KycFeatureResponse
import com.cloud.account.learnearn.model.response.LearnMissionResponse
import com.cloud.account.learnearn.model.response.MissionConfigResponse
import com.cloud.account.learnearn.model.response.MissionRewardResponse
import com.cloud.account.learnearn.repository.LearnAndEarnRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.async

class LearnAndEarnViewModel : BaseViewModel() {
    /**
     * RepositoryFactory is the initializer for lazy, so the repository is built on first access of
     * repository, not at construction.
     */
    private val repositoryLazy = lazy(RepositoryFactory)
    private val missionStateLazy = lazy(ComputedValueFactory)

    internal var missionLevel: Int = 0 // 0 - lv0, 1 - lv1, 2 - lv2, 3 - no level can accept missions
    /**
     * Running total of learn-mission rows received since the last learn refresh, reset in
     * refreshWithLearnMission and increased in processLearnMissionList.
     */
    internal var loadedCount: Int = 0
    internal val pageSize: Int = 20

    internal val repository: LearnAndEarnRepository by repositoryLazy
    val missionState: MissionViewModel by missionStateLazy

    fun init() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // The KYC and config requests start before the login check, so they run alongside the
            // optional reward request.
            val kycTask = async(block = InitKycFeatureFetcher(this@LearnAndEarnViewModel))
            val configTask = async(block = InitMissionConfigFetcher(this@LearnAndEarnViewModel))
            val isLogin = UserManager.getInstance().isLogin()
            val rewardTask = if (isLogin) async(block = InitMissionRewardFetcher(this@LearnAndEarnViewModel)) else null

            // Awaiting in this order sets missionLevel before the config reaches missionState;
            // HideLoading follows only after every awaited result is processed.
            processKycFeatures(kycTask.await())
            processMissionConfig(configTask.await())
            rewardTask?.await()?.let {
                processMissionReward(it)
            }
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun refreshWithActionMission() {
        launchOnIO {
            val isLogin = UserManager.getInstance().isLogin()
            val rewardTask = if (isLogin) async(block = RefreshActionMissionRewardFetcher(this@LearnAndEarnViewModel)) else null
            val missionTask = async(block = RefreshActionMissionFetcher(this@LearnAndEarnViewModel))
            // The reward is applied before the action list, and setStopType(0) runs only after
            // both.
            rewardTask?.await()?.let {
                processMissionReward(it)
            }
            processActionMissionList(missionTask.await())
            missionState.setStopType(0)
        }
    }

    fun refreshWithLearnMission() {
        launchOnIO {
            val isLogin = UserManager.getInstance().isLogin()
            val rewardTask = if (isLogin) async(block = RefreshLearnMissionRewardFetcher(this@LearnAndEarnViewModel)) else null
            // The reset happens before the fetch task is created. After earlier pages totalling 40
            // rows, a refresh returning 20 leaves loadedCount at 20, not 60.
            loadedCount = 0
            val missionTask = async(block = RefreshLearnMissionFetcher(this@LearnAndEarnViewModel))
            rewardTask?.await()?.let {
                processMissionReward(it)
            }
            processLearnMissionList(missionTask.await(), false)
            missionState.setStopType(0)
        }
    }

    fun loadMoreLearnMissions() {
        launchOnIO {
            val isLogin = UserManager.getInstance().isLogin()
            val rewardTask = if (isLogin) async(block = LoadMoreMissionRewardFetcher(this@LearnAndEarnViewModel)) else null
            val missionTask = async(block = LoadMoreLearnMissionFetcher(this@LearnAndEarnViewModel))
            rewardTask?.await()?.let {
                processMissionReward(it)
            }
            // Appends to the list already held by missionState rather than replacing it, so rows
            // loaded by earlier pages stay visible; an empty page leaves the list untouched.
            processLearnMissionList(missionTask.await(), isLoadMore = true)
            // Load-more passes 1 here, where both refresh paths pass 0.
            missionState.setStopType(1)
        }
    }

    fun claimReward(missionId: String, isActionMission: Boolean) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val rs = repository.claimReward(missionId, isActionMission)
            // Success goes to ClaimRewardHandler and errors to processError; HideLoading is
            // emitted afterwards in either case.
            rs.onSuccess(ClaimRewardHandler(isActionMission, this@LearnAndEarnViewModel, missionId))
                .processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun createLearnMission(param: CreateMissionParam) {
        launchOnIO {
            // Passes false to ShowLoading, whereas init and claimReward use the default.
            emitEvent(ViewEvent.ShowLoading(false))
            val rs = repository.createLearnMission(param.missionId)
            rs.onSuccess(CreateLearnMissionHandler(this@LearnAndEarnViewModel, param))
                .processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    internal suspend fun processKycFeatures(rs: ResponseHolder<KycFeatureResponse?>) {
        rs.onSuccess {
            // Null data on success leaves missionLevel at its previous value. For example, lv0 = 0
            // and lv1 = 1 gives level 1.
            it?.let {
                // The lowest level that can accept missions, 3 when none can
                missionLevel = if (it.lv0.canAcceptMission == 1) {
                    0
                } else if (it.lv1.canAcceptMission == 1) {
                    1
                } else if (it.lv2.canAcceptMission == 1) {
                    2
                } else {
                    3
                }
            }
        }.processError()
    }

    internal suspend fun processMissionConfig(rs: ResponseHolder<MissionConfigResponse?>) {
        rs.onSuccess {
            it?.let {
                missionState.setConfig(it)
            }
        }.processError()
    }

    internal suspend fun processMissionReward(rs: ResponseHolder<MissionRewardResponse?>) {
        rs.onSuccess {
            it?.let {
                missionState.setReward(it)
            }
        }.processError()
    }

    internal suspend fun processLearnMissionList(rs: ResponseHolder<LearnMissionResponse?>,
                                                 isLoadMore: Boolean) {
        rs.onSuccess {
            it?.let {
                // Progress is overwritten on both refresh and load-more, using the totals from the
                // latest page.
                missionState.setProgress(it.doneCount, it.count)
                // Counts rows even when the page is empty. For example, pages of 20 and then 15
                // rows give 35.
                loadedCount += it.list.size
                if (isLoadMore) {
                    if (it.list.isNotEmpty()) {
                        val oldList = missionState.learnMissions.value
                        // A null or empty current list is replaced by the new page, so there is
                        // nothing to concatenate.
                        if (oldList.isNullOrEmpty()) {
                            missionState.setLearnMissions(it.list)
                        } else {
                            missionState.setLearnMissions(oldList + it.list)
                        }
                    }
                } else {
                    // A refresh replaces the whole list, even with an empty page.
                    missionState.setLearnMissions(it.list)
                }
            }
        }.processError()
    }

    internal suspend fun processActionMissionList(rs: ResponseHolder<ActionMissionResponse?>) {
        rs.onSuccess {
            it?.let {
                // The list and diffTime from the same response are stored together. Null data on
                // success leaves both unchanged.
                missionState.setActionMissions(it.list)
                missionState.setTime(it.diffTime)
            }
        }.processError()
    }
}
