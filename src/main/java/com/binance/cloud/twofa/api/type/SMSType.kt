package com.binance.cloud.twofa.api.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *
 * 电话短信发送码
 */
@Parcelize
enum class SMSType(val value:Int): Parcelable {
    /**
     * Codes are fixed numbers, not positions, so reordering is harmless. Values skip 2, 8–13 and
     * 18–109, and each must stay unique.
     */
    REGISTER(1),//注册
    LOGIN(3),//登录
    BIND_PHONE(4),//绑定手机
    RESET_PASSWORD(5),//重置密码
    OPEN_SMS_AUTH(6),//发送开启短信认证
    CLOSE_SMS_AUTH(7),//发送关闭短信认证
    OPEN_WITHDRAW_WHITELIST(14),//开启提币白名单
    CLOSE_WITHDRAW_WHITELIST(15),//关闭提币白名单
    ADD_WITHDRAW_ADDRESS(16),// 添加提币地址
    JOIN_WITHDRAW_WHITELIST(17),// 设置提币地址加白
    INBOX(110),//查看站内信
    ;
}
