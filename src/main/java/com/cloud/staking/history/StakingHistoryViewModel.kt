/*
 * Loads paged staking history records for eight record kinds and publishes each kind's current
 * page through its own LiveData. A caller picks a kind with one of the integer type constants.
 * getHistoryList maps that constant to a repository request, and getHistoryData maps it to the
 * LiveData that receives the result. The shared filter LiveData, timeRange and keyword, are read
 * when each request starts, so they must be set before a load to take effect. Page numbers are not
 * stored separately: each load-more derives the next page from the pageIndex already held in the
 * target LiveData.
 */
package com.cloud.staking.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.staking.dto.FlexibleRedeemHistory
import com.cloud.staking.dto.FlexibleRewardHistory
import com.cloud.staking.dto.FlexibleSubscriptionHistory
import com.cloud.staking.dto.HistoryData
import com.cloud.staking.dto.LockedRedeemHistory
import com.cloud.staking.dto.LockedRewardHistory
import com.cloud.staking.dto.LockedSubscriptionHistory
import com.cloud.staking.dto.TimeRange
import kotlinx.coroutines.launch

class StakingHistoryViewModel : BaseViewModel() {

    // 当前选中的 Tab 索引
    val selectedTabIndex = MutableLiveData(0)

    // 存储每个类型的历史数据
    val flexibleSubscriptions = MutableLiveData<HistoryData<FlexibleSubscriptionHistory>>()
    val flexibleRedeems = MutableLiveData<HistoryData<FlexibleRedeemHistory>>()
    /**
     * Realtime, bonus and combined rewards share one record type and differ only by the
     * reward-type string sent with the request, so each has its own LiveData to keep their pages
     * apart.
     */
    val realtimeRewards = MutableLiveData<HistoryData<FlexibleRewardHistory>>()
    val bonusRewards = MutableLiveData<HistoryData<FlexibleRewardHistory>>()
    val rewards = MutableLiveData<HistoryData<FlexibleRewardHistory>>()
    val lockedSubscriptions = MutableLiveData<HistoryData<LockedSubscriptionHistory>>()
    val lockedRedeems = MutableLiveData<HistoryData<LockedRedeemHistory>>()
    val lockedRewards = MutableLiveData<HistoryData<LockedRewardHistory>>()

    // 筛选参数
    val timeRange = MutableLiveData<TimeRange>()
    /**
     * Sent with every request as the asset filter; it is null until set.
     */
    val keyword = MutableLiveData<String>()

    private val repository = StakingHistoryRequest()

    /**
     * Each value selects both a request in getHistoryList and a LiveData in getHistoryData, so the
     * two when blocks must be kept in step when a kind is added.
     */
    companion object {
        const val TYPE_FLEXIBLE_SUBSCRIPTION = 0
        const val TYPE_FLEXIBLE_REDEMPTION = 1
        const val TYPE_FLEXIBLE_REWARD = 2
        const val TYPE_FLEXIBLE_BONUS = 3
        const val TYPE_FLEXIBLE_REWARDS = 4
        const val TYPE_LOCKED_SUBSCRIPTION = 5
        const val TYPE_LOCKED_REDEMPTION = 6
        const val TYPE_LOCKED_REWARDS = 7
    }

    /**
     * 加载历史数据
     * @param type 历史记录类型
     * @param loadMore 是否加载更多
     */
    fun getHistoryList(type: Int, loadMore: Boolean = false) {
        viewModelScope.launch {
            // 获取对应类型的 LiveData
            val historyData = getHistoryData(type)

            // 如果是加载更多，需要累加页码
            val currentPage = if (loadMore) {
                // Example: if the stored pageIndex is 3, the request asks for page 4. With no
                // value yet, the page falls back to 1. A refresh always restarts at page 1.
                val lastPageIndex = (historyData?.value)?.pageIndex
                (lastPageIndex?.plus(1)) ?: 1L
            } else {
                1L
            }

            // 从筛选条件中获取时间范围和关键字
            val endTime = timeRange.value?.endTime
            // A null timeRange leaves both bounds null, and they are passed through unchanged.
            val startTime = timeRange.value?.startTime
            val filterKeyword = keyword.value

            // An unknown type ends the coroutine here, with no request and no LiveData update.
            val sourceAction = when (type) {
                TYPE_FLEXIBLE_SUBSCRIPTION -> repository.getFlexibleSubscriptionHistory(
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_FLEXIBLE_REDEMPTION -> repository.getFlexibleRedeemHistory(
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                // These three branches call the same reward request and differ only in their first
                // argument.
                TYPE_FLEXIBLE_REWARD -> repository.getFlexibleRewardHistory(
                    "REALTIME",
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_FLEXIBLE_BONUS -> repository.getFlexibleRewardHistory(
                    "BONUS",
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_FLEXIBLE_REWARDS -> repository.getFlexibleRewardHistory(
                    "REWARDS",
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_LOCKED_SUBSCRIPTION -> repository.getLockedSubscriptionHistory(
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_LOCKED_REDEMPTION -> repository.getLockedRedeemHistory(
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                TYPE_LOCKED_REWARDS -> repository.getLockedRewardHistory(
                    asset = filterKeyword,
                    endTime = endTime,
                    startTime = startTime,
                    pageIndex = currentPage
                )

                else -> null ?: return@launch
            }

            // 处理响应结果
            sourceAction.onSuccess { data ->
                if (data != null) {
                    // A null payload leaves the LiveData untouched. The page stored here is read
                    // back as pageIndex by the next load-more. The cast only changes the static
                    // type, and element types are not checked.
                    historyData?.value = HistoryData(data.list as List<Any>, loadMore, currentPage)
                }
            }
            // On a failed load-more the stored page steps back by one, so the same page is
            // requested again. For example, loading page 4 fails, 3 is stored, and the next
            // load-more asks for 4 again. A failed refresh stores an empty list with page 1.
            sourceAction.onFailure { code, msg ->
                // 处理错误
                historyData?.value = HistoryData(emptyList(), loadMore, if (loadMore) currentPage - 1 else currentPage)
                // A null message is shown as an empty string.
                emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
            }
        }
    }

    /**
     * 根据类型获取对应的 LiveData
     */
    fun getHistoryData(type: Int): MutableLiveData<HistoryData<Any>>? {
        // Type erasure means the generic cast is not checked at runtime, so it succeeds for every
        // listed LiveData. Only unknown types yield null.
        return when (type) {
            TYPE_FLEXIBLE_SUBSCRIPTION -> flexibleSubscriptions
            TYPE_FLEXIBLE_REDEMPTION -> flexibleRedeems
            TYPE_FLEXIBLE_REWARD -> realtimeRewards
            TYPE_FLEXIBLE_BONUS -> bonusRewards
            TYPE_FLEXIBLE_REWARDS -> rewards
            TYPE_LOCKED_SUBSCRIPTION -> lockedSubscriptions
            TYPE_LOCKED_REDEMPTION -> lockedRedeems
            TYPE_LOCKED_REWARDS -> lockedRewards
            else -> null
        } as? MutableLiveData<HistoryData<Any>>
    }

}
