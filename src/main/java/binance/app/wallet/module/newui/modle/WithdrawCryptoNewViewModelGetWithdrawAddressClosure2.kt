/*
 * Gson TypeToken that captures AddressList as a reflect Type for response parsing.
 */
package binance.app.wallet.module.newui.modle

import binance.app.wallet.module.entity.AddressList

import com.google.gson.reflect.TypeToken

class WithdrawCryptoNewViewModelGetWithdrawAddressClosure2 : TypeToken<AddressList>() {}
