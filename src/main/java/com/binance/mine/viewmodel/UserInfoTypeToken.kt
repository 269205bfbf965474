package com.binance.mine.viewmodel

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken

/**
 * TypeToken 定义
 */

class UserInfoTypeToken : TypeToken<InfoResponse<UserDto>>()
