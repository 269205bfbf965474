/*
 * Gson TypeToken subclass that captures OrderList so its full type can be read at runtime.
 */
package binance.app.order.module.model

import binance.app.order.module.OrderList
import com.google.gson.reflect.TypeToken

class OrderListViewModelGetDataClosure2() : TypeToken<OrderList>() {

}
