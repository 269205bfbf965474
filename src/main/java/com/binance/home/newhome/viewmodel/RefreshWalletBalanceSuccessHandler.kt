/*
 * Turns a fetched spot account into the home balance display: the account total in Turkish lira,
 * formatted, paired with an approximate total in the user's current currency when that currency is
 * not TRY. The pair is published through routeEvent. A zero TRY total publishes two empty strings
 * instead, and a null account leaves routeEvent unchanged.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.common.constant.Currency
import com.cloud.lib.common.ext.equalsValue
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.wallet.api.dto.SpotAccountDto
import java.math.BigDecimal

class RefreshWalletBalanceSuccessHandler(
    private val viewModel: HomeViewModel
) : suspend (SpotAccountDto?) -> Unit {
    override suspend fun invoke(accounts: SpotAccountDto?) {
        accounts?.let {
            val currency = Currency.TRY

            val tryValue = accounts.calculateFiatTotalAmount(currency.value)

            if (tryValue.equalsValue(BigDecimal.ZERO)) {
                viewModel.routeEvent.value = "" to ""
            } else {
                // The current currency's name is compared below with the TRY value string to
                // decide whether a second estimate is needed.
                val currentCurrency = CurrencyManager.getInstance().getCurrentCurrency().name
                val toShow = NumberUtils.formatPrice(
                    tryValue.toPlainString(), true
                )
                // When the user's currency already matches TRY, the second element stays empty and
                // only the lira figure is shown.
                val localEstimate = if (currentCurrency != currency.value) {
                    val currentLocalPrice =
                        accounts.calculateFiatTotalAmount(currentCurrency)
                    // Builds the estimate from the approximation sign, the current currency's
                    // symbol and the formatted amount, in that order.
                    val currentShowPrice = "≈ " + CurrencyManager.getInstance().getCurrentCurrency().symbol +
                            NumberUtils.formatPrice(
                                currentLocalPrice.toPlainString(), true
                            )
                    currentShowPrice
                } else {
                    ""
                }
                // The first element is the formatted TRY total and the second is the local
                // estimate, or an empty string.
                viewModel.routeEvent.value = toShow to localEstimate
            }
        }
    }
}
