package com.binance.mine.viewmodel

import com.binance.mine.bean.WithdrawWhitelistStatusResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson 类型令牌
 */
class WhitelistStatusResponseType : TypeToken<WithdrawWhitelistStatusResponse>()
