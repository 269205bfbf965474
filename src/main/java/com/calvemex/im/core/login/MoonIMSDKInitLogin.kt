package com.calvemex.im.core.login

import com.calvemex.im.core.listener.callback.Base
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 登录
 * @param operationID Each interface identifies the number to facilitate problem location
 * @param userID user's unique ID
 * @param token user token
 */
fun LoginManager.loginCor(callback: Base?,operationID:String?,userID:String,token:String) {
    // Returns at once; the login runs in GlobalScope on the IO dispatcher, so no caller scope
    // cancels it and results reach only the callback.
    GlobalScope.launch(Dispatchers.IO) {
        this@loginCor.login(callback,operationID,userID,token)
    }
}

fun LoginManager.logoutCor(callback: Base?,operationID:String?){
    GlobalScope.launch(Dispatchers.IO) {
        this@logoutCor.logout(callback,operationID)
    }
}
