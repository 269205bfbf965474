package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import locator.ServiceLocator
import login.LoginNavigator
import login.LoginNavigatorProvider

/**
 * Finds the navigator that takes a signed-out user to the login screen (the search screen's
 * favourite button asks for it): the login feature's navigator of the app's component.
 */
object NavigatorFactory {

    fun findNavigator(context: Context): LoginPage? =
        ServiceLocator.getService(context, LoginNavigatorProvider::class.java).loginApi().let { LoginPage(it) }

    class LoginPage(private val navigator: LoginNavigator) {
        fun navigate(activity: Activity) = navigator.navigateToLogin(activity, Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
