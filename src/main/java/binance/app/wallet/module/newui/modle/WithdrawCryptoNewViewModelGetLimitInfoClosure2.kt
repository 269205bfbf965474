/*
 * Gson TypeToken that captures LimitInfo as a reflect Type for response parsing.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.activity.LimitInfo

import com.google.gson.reflect.TypeToken

class WithdrawCryptoNewViewModelGetLimitInfoClosure2 : TypeToken<LimitInfo>() {}
