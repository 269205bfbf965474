/*
 * Gson type token that captures WithdrawAddressResponse for parsing the address-list response.
 */
package com.binance.mine.viewmodel

import com.binance.mine.bean.WithdrawAddressResponse
import com.google.gson.reflect.TypeToken

class WithdrawAddressViewModelGetWithdrawAddressListClosure2 : TypeToken<WithdrawAddressResponse>()
