package com.binance.mine.viewmodel

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

/**
 * 用户信息 TypeToken
 */
class UserDtoTypeToken : TypeToken<InfoResponse<UserDto>>()
