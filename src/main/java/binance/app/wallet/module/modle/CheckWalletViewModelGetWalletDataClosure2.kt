/*
 * Gson TypeToken that keeps WalletData's type available for parsing at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData

import com.google.gson.reflect.TypeToken

class CheckWalletViewModelGetWalletDataClosure2 : TypeToken<WalletData>() {}
