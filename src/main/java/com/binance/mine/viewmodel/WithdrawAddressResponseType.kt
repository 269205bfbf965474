package com.binance.mine.viewmodel

import com.binance.mine.bean.WithdrawAddressResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson 类型令牌
 */
class WithdrawAddressResponseType : TypeToken<WithdrawAddressResponse>()
