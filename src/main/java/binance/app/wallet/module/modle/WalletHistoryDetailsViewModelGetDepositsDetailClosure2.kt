/*
 * Subclassing TypeToken keeps DepositHistorydetail available as a runtime Type for Gson.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.DepositHistorydetail

import com.google.gson.reflect.TypeToken

class WalletHistoryDetailsViewModelGetDepositsDetailClosure2 : TypeToken<DepositHistorydetail>()
