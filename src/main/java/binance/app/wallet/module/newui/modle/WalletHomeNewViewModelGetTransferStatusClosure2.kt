/*
 * Gson type token for the nullable TransferStatus parsed from the transfer-status response.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.TransferStatus

import com.google.gson.reflect.TypeToken

class WalletHomeNewViewModelGetTransferStatusClosure2 : TypeToken<TransferStatus?>()
