/*
 * Gson TypeToken capturing the Address type at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.activity.Address
import com.google.gson.reflect.TypeToken

class WalletDetailsViewModelGetAddressClosure2 : TypeToken<Address>() {
}
