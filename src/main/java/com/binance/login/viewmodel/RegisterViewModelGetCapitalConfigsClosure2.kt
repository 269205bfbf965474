/*
 * A Gson type token that captures Oauth for deserialization.
 */
package com.binance.login.viewmodel

import com.binance.login.Oauth
import com.google.gson.reflect.TypeToken

class RegisterViewModelGetCapitalConfigsClosure2 internal constructor() : TypeToken<Oauth>() {
}
