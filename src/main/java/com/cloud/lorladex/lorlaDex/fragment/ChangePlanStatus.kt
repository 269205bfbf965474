/*
 * Coroutine body that sends a plan's new status to the history API and routes the result back to
 * the plan fragment, showing a toast and reloading its list on failure.
 */
package com.cloud.lorladex.lorlaDex.fragment

import lorladex.ApiProvider
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

class ChangePlanStatus(
    private val isCheck: Boolean,
    private val id: Long,
    private val fragment: LorlaDexPlanFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A checked switch maps to ONGOING, an unchecked one to PAUSED.
        val status = if (isCheck) {
            "ONGOING"
        } else {
            "PAUSED"
        }
        // If the API provider yields null, the safe calls skip the request and nothing is reported
        // to the user.
        ApiProvider.historyApi(AppUtils.getContext())
            ?.editPlanStatus(id, status)
            ?.apply {
                onSuccess(LorlaDexPlanFragment.PlanStatusCollector(fragment))
                    ?.onFailure { code, message ->
                        fragment.requireActivity().showToast(message ?: "error $code")
                        // Reloads the plan list after the error toast.
                        fragment.binding.refresh.autoRefresh()
                    }
            }

    }
}
