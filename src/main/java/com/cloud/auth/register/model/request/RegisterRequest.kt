/*
 * Carries the registration form and flattens it into a key-value map, hashing the password there.
 */
package com.cloud.auth.register.model.request

import com.cloud.lib.common.utils.security.SecurityUtils

data class RegisterRequest(
    val email: String,
    val emailCode: String,
    val areaCode: String = "90",    //手机区号
    val phone: String,
    val smsCode: String,            //手机验证码
    val password: String,           //密码(toMap 时 sha256)
    val verifyToken: String,        //校验token
    val challengeToken: String,
    val agrees: List<Int>           //代表同意的协议
){
    /**
     * emailCode is renamed verifyCode, password leaves only as its sha256 digest, and agrees
     * becomes an array; areaCode defaults to 90 when omitted.
     */
    fun toMap(): Map<String,Any> = mapOf(
        "email" to email,
        "verifyCode" to emailCode,
        "areaCode" to areaCode,
        "phone" to phone,
        "smsCode" to smsCode,
        "password" to SecurityUtils.sha256(password),
        "verifyToken" to verifyToken,
        "challengeToken" to challengeToken,
        "agrees" to agrees.toTypedArray()
    )
}
