/*
 * Subclassing TypeToken keeps WithdrawsHistorydetail available as a runtime Type for Gson.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.WithdrawsHistorydetail

import com.google.gson.reflect.TypeToken

class WalletHistoryDetailsViewModelGetWithdrawDetailClosure2 : TypeToken<WithdrawsHistorydetail>()
