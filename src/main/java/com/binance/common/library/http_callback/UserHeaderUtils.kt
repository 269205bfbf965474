/*
 * Builds request headers in a fresh map. It adds an Authorization entry with the bearer token when
 * the user is logged in, then copies every caller header on top.
 */
package com.binance.common.library.http_callback

import com.cloud.lib.common.auth.UserManager

class UserHeaderUtils private constructor(){
    companion object {
        @JvmStatic
        val USER_TOKEN_KEY = "Authorization"
        @JvmStatic
        val USER_TOKEN_VALUE = "Bearer "
        const val TOKEN = "token"
        const val SESSIONTOKEN = "sessionToken"
        const val CSRFTOKEN = "csrftoken"
        const val QUICKLOGINTOKEN = "reNewToken"


        @JvmStatic
        fun getUserHeader(header: MutableMap<String, String>?): MutableMap<String, String> {
            val headerMaps: MutableMap<String, String> = HashMap()
            if (UserManager.getInstance().isLogin()) {//已经登录 才添加 userToken 参数
                headerMaps[USER_TOKEN_KEY] = USER_TOKEN_VALUE + UserManager.getInstance().getToken()
            }
            header?.let { originalHeader ->
                for ((key, value) in originalHeader) {
                    // Caller entries are copied after the token, so a caller-supplied
                    // Authorization key overrides it. A null header map yields only the token
                    // entry, or an empty map when logged out.
                    headerMaps[key] = value
                }
            }
            return headerMaps

        }

    }
}
