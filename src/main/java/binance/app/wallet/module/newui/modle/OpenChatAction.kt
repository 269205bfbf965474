/*
 * Invoking this function object opens a chat page through the hybrid service on the model's view.
 */
package binance.app.wallet.module.newui.modle

import com.binance.hybrid.api.hybridApiService

class OpenChatAction(private val model: BalancesNewViewModel): () -> Unit {
    override fun invoke() {
        val hybridService = model.view.hybridApiService()
        // Nothing opens if no hybrid service is returned.
        hybridService?.open(model.view, "https://www.wallet-service.example/chat", false, "", hybridService.getBardActivity_PROGRESS(), true)
    }
}
