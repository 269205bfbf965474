/*
 * Gson type token whose generic argument captures WalletData, for parsing into that type.
 */
package binance.app.wallet.module.modle

import binance.app.constants.data.WalletData

import com.google.gson.reflect.TypeToken

class WalletHomeViewModelGetRecommendAssetsClosure3 : TypeToken<WalletData>()
