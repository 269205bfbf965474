/*
 * Loads the user's plans page by page from the history API and publishes each page through
 * myPlanResult, tagged as a fresh load or a load-more. pageIndex is shared between calls: a fresh
 * load resets it to 1, a load-more advances it, and a failed load-more steps it back.
 */
package com.cloud.lorladex.lorlaDex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lorladex.api.model.PlanDto
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.AppUtils
import lorladex.ApiProvider
import kotlinx.coroutines.launch

class LorlaDexPlanViewModel : BaseViewModel() {

    /**
     * The Boolean is true when the page came from a load-more, so observers can append it rather
     * than replace what they show.
     */
    private val myPlanResult = MutableLiveData<Pair<PlanDto, Boolean>>()

    fun getMyPlanResult(): MutableLiveData<Pair<PlanDto, Boolean>> {
        return myPlanResult
    }

    private var pageIndex = 1

    fun loadMyPlan(isLoadMore: Boolean) {
        viewModelScope.launch {

            if (isLoadMore) {
                pageIndex += 1
            } else {
                pageIndex = 1
            }

            // If no API instance comes back, the safe call skips the request and nothing is
            // published.
            ApiProvider.getHistoryApi(AppUtils.getContext())?.run {

                getMyPlans(pageIndex = pageIndex)?.let { result ->
                    result.onSuccess {
                        it?.run {
                            myPlanResult.value =
                                if (isLoadMore) this to true else this to false
                        }

                    }?.onFailure { _, message ->

                        emitEvent(
                            ViewEvent.ShowToast(message ?: "")
                        )

                        myPlanResult.value =
                            if (isLoadMore) PlanDto() to true else PlanDto() to false


                        // Undo the advance so the next load-more asks for the same page again; for
                        // example, the index goes from 2 to 3, the request fails, and it returns
                        // to 2.
                        if (isLoadMore) {
                            pageIndex -= 1
                        }
                    }
                }

            }

        }
    }
}
