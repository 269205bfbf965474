/*
 * Gson type token that captures WithdrawWhitelistStatusResponse for parsing the whitelist-status
 * response.
 */
package com.binance.mine.viewmodel

import com.binance.mine.bean.WithdrawWhitelistStatusResponse
import com.google.gson.reflect.TypeToken

class WithdrawAddressViewModelGetWhitelistStatusClosure2 : TypeToken<WithdrawWhitelistStatusResponse>()
