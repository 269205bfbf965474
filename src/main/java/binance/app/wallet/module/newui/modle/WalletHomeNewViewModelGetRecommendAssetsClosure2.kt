/*
 * Gson type token for the nullable WalletData parsed from the wallet response.
 */
package binance.app.wallet.module.newui.modle

import binance.app.constants.data.WalletData

import com.google.gson.reflect.TypeToken

class WalletHomeNewViewModelGetRecommendAssetsClosure2 : TypeToken<WalletData?>() {

}
