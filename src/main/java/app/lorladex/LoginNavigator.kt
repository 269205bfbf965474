/*
 * Sends the user to a login screen and reports login state. navigateToLogin picks the v2 route
 * only when the configured site is TR and the older route otherwise. isLoggedIn asks the
 * UserManager singleton.
 */
package app.lorladex

import android.content.Context
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router

/**
 * 登录跳转
 */
object LoginNavigator {

    val loginV2Path: String
        get() = "/loginv2/login"

    val loginPath: String
        get() = "/login/login"

    fun navigateToLogin(context: Context) {
        Router.path(
            if (AppProfile.site == AppProfile.Site.TR) {
                loginV2Path
            } else {
                loginPath
            }
        ).navigation(context)
    }

    fun isLoggedIn(): Boolean = UserManager.Companion.getInstance().isLogin()
}
