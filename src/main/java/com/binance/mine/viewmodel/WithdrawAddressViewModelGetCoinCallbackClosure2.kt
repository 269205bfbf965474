/*
 * Gson type token that captures TotalCoinResponse for parsing responses.
 */
package com.binance.mine.viewmodel

import com.binance.mine.bean.TotalCoinResponse
import com.google.gson.reflect.TypeToken

class WithdrawAddressViewModelGetCoinCallbackClosure2 : TypeToken<TotalCoinResponse>()
