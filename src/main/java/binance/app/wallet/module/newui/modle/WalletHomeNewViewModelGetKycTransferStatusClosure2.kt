/*
 * Captures the UserKycFeatureResponse type for Gson deserialization of the KYC features response.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.UserKycFeatureResponse

import com.google.gson.reflect.TypeToken

class WalletHomeNewViewModelGetKycTransferStatusClosure2 : TypeToken<UserKycFeatureResponse>()
