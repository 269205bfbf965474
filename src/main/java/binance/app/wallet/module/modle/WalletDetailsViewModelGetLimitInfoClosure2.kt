/*
 * Gson TypeToken capturing the LimitInfo type at runtime.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.activity.LimitInfo
import com.google.gson.reflect.TypeToken

class WalletDetailsViewModelGetLimitInfoClosure2 : TypeToken<LimitInfo>() {
}
