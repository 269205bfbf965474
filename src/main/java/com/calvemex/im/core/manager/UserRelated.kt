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
     * Returns the cached manager for uid, creating it on first call; the check and insert are
     * separate steps, so two threads may briefly create two.
     */
    fun getLoginManager(uid: String): LoginManager {
        var login = userLoginMap[uid]
        if (login == null) {
            login = LoginManager()
            userLoginMap[uid] = login
        }
        return login
    }
}
