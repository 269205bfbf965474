/*
 * Gson type token giving the generic OrderList type for parsing.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.OrderList
import com.google.gson.reflect.TypeToken

class OrderListNewViewModelGetDataClosure2: TypeToken<OrderList>()
