package binance.app.wallet.module.modle

import binance.app.wallet.module.UserKycFeatureResponse

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken that keeps UserKycFeatureResponse's type available for parsing at runtime.
 */
class CheckWalletViewModelGetKycConfigClosure2 : TypeToken<UserKycFeatureResponse>() {}
