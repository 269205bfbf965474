/*
 * Gson type token for parsing the OAuth response into Oauth.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.Oauth

import com.google.gson.reflect.TypeToken

internal class WalletHomeViewModelGetCapitalConfigsClosure2 : TypeToken<Oauth?>()
