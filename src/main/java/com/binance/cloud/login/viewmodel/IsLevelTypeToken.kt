package com.binance.cloud.login.viewmodel

import binance.app.constants.data.IsLevel
import com.google.gson.reflect.TypeToken

/**
 * Lets Gson parse the level response as a nullable IsLevel.
 */
class IsLevelTypeToken : TypeToken<IsLevel?>()
