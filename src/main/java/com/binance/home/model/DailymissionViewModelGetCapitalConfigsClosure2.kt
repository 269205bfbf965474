package com.binance.home.model

import com.binance.home.entity.Oauth
import com.google.gson.reflect.TypeToken

/**
 * 获取网页端登录地址
 *
 */
class DailymissionViewModelGetCapitalConfigsClosure2 : TypeToken<Oauth>()
