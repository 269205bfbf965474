package com.binance.cloud.twofa.api.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 使用场景
 *
 */
@Parcelize
enum class SceneType:Parcelable{

    /**
     * 登录场景
     */
    LOGIN,
    /**
     * 注册场景
     */
     REGISTER,

    /**
     * 站内信场景
     */
    INBOX,

    /**
     * 获取安全验证场景
     */
    GET_CODE;
}
