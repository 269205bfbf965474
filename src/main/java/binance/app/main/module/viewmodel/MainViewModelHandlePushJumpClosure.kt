/*
 * Coroutine body for handling a push jump. If the intent carries a "symbol" extra, it fetches that
 * trading pair's detail and opens the quotation detail screen, passing the price, symbol and type.
 */
package binance.app.main.module.viewmodel

import android.content.Context
import android.content.Intent
import com.binance.common.library.arouter.Router
import com.binance.home.trade.repo.TradeRepo
import kotlinx.coroutines.CoroutineScope

/**
 * 推送跳转处理
 */
internal class MainViewModelHandlePushJumpClosure(
    private val intent: Intent,
    private val model: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a "symbol" extra, no request is made and nothing happens.
        intent.getStringExtra("symbol")?.let { symbol ->
            val response = TradeRepo().getTradePairDetail(symbol)
            // A failed response is not handled here, and a successful response with null data also
            // skips navigation.
            response.onSuccess { data ->
                data?.let {
                    Router.build("/home/quotation/detailsplatform")
                        .withString("price", it.price)
                        .withString("symbol", symbol)
                        .withInt("type", it.type)
                        .navigation(model.view as Context)
                }
            }
        }
    }
}
