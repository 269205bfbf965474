/*
 * Gson type token that captures WalletData as a runtime type.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.WalletData

import com.google.gson.reflect.TypeToken

class WalletTransferViewModelGetSpotWalletClosure2 : TypeToken<WalletData>()
