/*
 * Captures the Oauth type for Gson deserialization.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.Oauth

import com.google.gson.reflect.TypeToken

class WalletHomeNewViewModelGetCapitalConfigsClosure2 : TypeToken<Oauth>()
