/*
 * Gives Gson the IsLevel type so the level reply can be parsed into that class.
 */
package com.binance.login.viewmodel

import binance.app.constants.data.IsLevel
import com.google.gson.reflect.TypeToken

class AddPasswordViewModelGetBinanceLevelClosure2 : TypeToken<IsLevel>() {
}
