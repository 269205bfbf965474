/*
 * Gson type token that captures TransferLimitDto as a runtime type.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.TransferLimitDto

import com.google.gson.reflect.TypeToken

class WalletTransferViewModelGetTransferLimitInfoClosure2 : TypeToken<TransferLimitDto>()
