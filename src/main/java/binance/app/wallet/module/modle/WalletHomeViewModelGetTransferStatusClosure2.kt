/*
 * Gson type token whose generic argument captures TransferStatus, for parsing into that type.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.TransferStatus

import com.google.gson.reflect.TypeToken

class WalletHomeViewModelGetTransferStatusClosure2 : TypeToken<TransferStatus>()
