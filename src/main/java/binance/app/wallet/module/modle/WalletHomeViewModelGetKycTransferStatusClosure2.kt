/*
 * Gson type token for parsing the KYC feature response as UserKycFeatureResponse.
 */
package binance.app.wallet.module.modle

import binance.app.wallet.module.UserKycFeatureResponse

import com.google.gson.reflect.TypeToken

internal class WalletHomeViewModelGetKycTransferStatusClosure2 : TypeToken<UserKycFeatureResponse?>()
