/*
 * Sends a GET to v1/user and returns the raw holder. The Gson TypeToken keeps the full
 * InfoResponse<UserDto> generic type, so the body is parsed as UserDto.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.ResponseHolder

/**
 * 用户信息请求函数
 *
 * 功能：获取用户信息
 */
class FetchUserInfoRequest {
    suspend operator fun invoke(): ResponseHolder<UserDto> {
        val type = UserInfoTypeToken().type
        return CloudHttp.instance.get<UserDto>("v1/user", type = type)
    }
}
