/*
 * Gson type token that captures IsLevel for typed deserialization.
 */
package com.binance.cloud.login.viewmodel

import binance.app.constants.data.IsLevel
import com.google.gson.reflect.TypeToken

class IsLevelTypeToken : TypeToken<IsLevel>()
