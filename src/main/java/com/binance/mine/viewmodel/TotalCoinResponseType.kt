package com.binance.mine.viewmodel

import com.binance.mine.bean.TotalCoinResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson 类型令牌
 */
class TotalCoinResponseType : TypeToken<TotalCoinResponse>()
