package api

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.lorladex.api.model.HistoryArg
import com.cloud.lorladex.api.model.HistoryDto
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.PlanDto
import com.cloud.lorladex.api.model.PlanStatus

/**
 * The auto-invest (LorlaDex) feature's service for the rest of the app: its plans, their history,
 * and the way into its screen.
 */
interface HistoryApi {
    suspend fun editPlanStatus(id: Long, status: String): ResponseHolder<PlanStatus>

    suspend fun getHistoryList(arg: HistoryArg): ResponseHolder<HistoryDto>

    suspend fun getMyPlans(pageIndex: Int): ResponseHolder<PlanDto>

    fun navigateToLorlaDex(context: Context, argument: LorlaDexArgument, callback: NavigationCallback? = null)
}
