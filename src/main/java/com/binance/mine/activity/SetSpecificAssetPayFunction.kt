package com.binance.mine.activity

import com.cloud.lib.common.auth.dto.UserDto

/**
 * The fees page's update of the signed-in user after the switch: the user's specific-asset fee payment (1 on, 0 off)
 * as the server took it; a null status leaves the user as it is.
 */
class SetSpecificAssetPayFunction(private val status: Int?) : (UserDto) -> UserDto {
    override fun invoke(user: UserDto): UserDto = user.apply { status?.let { specificAssetPay = it } }
}
