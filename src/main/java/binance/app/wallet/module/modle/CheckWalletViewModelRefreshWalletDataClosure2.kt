/*
 * Gson TypeToken that keeps WalletData's type available for parsing at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData

import com.google.gson.reflect.TypeToken

class CheckWalletViewModelRefreshWalletDataClosure2 : TypeToken<WalletData>() {}
