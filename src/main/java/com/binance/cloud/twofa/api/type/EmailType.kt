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
    RESET_PASSWORD(5),//重置密码
    // The codes below are those of sms.SmsType for the same purpose; the last three take free codes.
    NEW_REGISTER(2),
    OPEN_GOOGLE_AUTH(8),
    RESET_GOOGLE_AUTH(10),
    CLOSE_WITHDRAW_WHITELIST(15),
    ADD_WITHDRAW_ADDRESS(16),
    JOIN_WITHDRAW_WHITELIST(17),
    WITHDRAW_CRYPTO(18),
    WITHDRAW_FIAT(19),
    TRANSFER(20),
    TRANSFER_REFUND(21),
    DEPOSIT_REFUND(22),
    OPEN_SMS_WITHDRAW(23),
    CLOSE_SMS_WITHDRAW(24),
    REGISTER_PASSKEY(26),
    TELEGRAM_UNBIND(28),
    BINANCE_UNBIND_TOKO(29),
    CLOSE_WHATSAPP_AUTH(30),
    DELETE_PASSKEY(31),
    TELEGRAM_BIND(32);
}
