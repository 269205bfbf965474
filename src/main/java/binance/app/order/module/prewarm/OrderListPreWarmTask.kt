/*
 * Pre-warms the order list by fetching the first page of open orders in the background, through
 * CloudPreRequest, tagged with the /order/list/main path and the v1/orders URL.
 */
package binance.app.order.module.prewarm

import binance.app.order.module.newui.repo.OrderListRepo
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.misanor.perf.prewarm.api.IPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class OrderListPreWarmTask : IPreWarmTask {
    private val scope = CoroutineScope(Dispatchers.Default)
    override fun run(input: Any?): Boolean {
        scope.launch {
            async {
                CloudPreRequest.doPreload(
                    "/order/list/main", arrayOf("v1/orders", "")
                ) {
                    OrderListRepo.getOpenOrders("")
                }
            }
        }
        // Returns true at once without waiting; the fetch runs later on Dispatchers.Default and
        // its result is not reported here.
        return true
    }
}
