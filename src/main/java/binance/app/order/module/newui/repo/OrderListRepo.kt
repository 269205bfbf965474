/*
 * Builds the open-orders URL, requests it through CloudHttp, and returns the parsed OrderList
 * wrapped in a ResponseHolder.
 */
package binance.app.order.module.newui.repo

import binance.app.order.module.entity.OrderList
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

object OrderListRepo {
    suspend fun getOpenOrders(
        nextDara: String = "", limit: Int = 20
    ): ResponseHolder<OrderList> {
        // nextDara is appended raw after the limit, so a non-empty value must start with its own
        // &; the defaults give v1/orders?limit=20&type=1.
        val url = "v1/orders?limit=$limit$nextDara&type=1"
        val type = object : TypeToken<InfoResponse<OrderList?>?>() {}.type
        return CloudHttp.getInstance().get<OrderList>(url, type = type)
    }

}
