package com.calvemex.im.core.manager

import com.calvemex.im.core.login.LoginManager

import java.util.concurrent.ConcurrentHashMap

object UserRelated {

    private var loginManager: LoginManager? = null

    // The one manager MellaZoCore reads and sets (as its calls take it).
    fun getLoginManager(): LoginManager? = loginManager

    fun setLoginManager(loginManager: LoginManager?) {
        this.loginManager = loginManager
    }

    // One LoginManager per user id, created on first request
    private val userLoginMap: MutableMap<String, LoginManager> = ConcurrentHashMap()

    /**
     * Returns the cached manager for uid, creating it on first call; the check and insert run
     * under one lock, so every caller gets the same instance.
     */
    fun getLoginManager(uid: String): LoginManager {
        return synchronized(userLoginMap) {
            var login = userLoginMap[uid]
            if (login == null) {
                login = LoginManager()
                userLoginMap[uid] = login
            }
            login
        }
    }
}
