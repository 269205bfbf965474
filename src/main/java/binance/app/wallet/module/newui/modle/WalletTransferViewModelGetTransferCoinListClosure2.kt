/*
 * Gson type token that captures TransferCoinDto as a runtime type.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.TransferCoinDto

import com.google.gson.reflect.TypeToken

class WalletTransferViewModelGetTransferCoinListClosure2 : TypeToken<TransferCoinDto>()
