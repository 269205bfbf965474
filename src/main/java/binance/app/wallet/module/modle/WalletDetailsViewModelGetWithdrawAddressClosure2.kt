/*
 * Gson TypeToken capturing the AddressList type at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.entity.AddressList
import com.google.gson.reflect.TypeToken

class WalletDetailsViewModelGetWithdrawAddressClosure2 : TypeToken<AddressList>() {
}
