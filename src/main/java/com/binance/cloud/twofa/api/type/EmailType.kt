package com.binance.cloud.twofa.api.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  邮件发送码
 */
@Parcelize
enum class EmailType(val value: Int) : Parcelable {
    /**
     * Codes match SMSType for the same purposes, and 2 is unused.
     */
    REGISTER(1),//注册
    LOGIN(3),//登录
    BIND_PHONE(4),//绑定手机号
    RESET_PASSWORD(5);//重置密码
}
