/*
 * Sends the same v1/user GET as FetchUserInfoRequest. Instead of returning the holder, it passes
 * the response to the view model's dispatchUserInfo to handle.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.http.CloudHttp

/**
 * 刷新用户信息请求函数
 *
 * 功能：请求用户信息并交给 ViewModel 处理
 */
class RefreshUserInfoAction(
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke() {
        val type = UserDtoTypeToken().type
        val response = CloudHttp.instance.get<UserDto>("v1/user", type = type)
        viewModel.dispatchUserInfo(response)
    }
}
