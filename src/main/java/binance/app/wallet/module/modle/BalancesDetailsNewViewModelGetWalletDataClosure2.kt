/*
 * Gson type token capturing WalletData as a runtime Type.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData
import com.google.gson.reflect.TypeToken

class BalancesDetailsNewViewModelGetWalletDataClosure2 : TypeToken<WalletData>() {
}
