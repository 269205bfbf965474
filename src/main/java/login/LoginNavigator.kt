package login

import android.content.Context
import com.cloud.login.api.data.ForgetPswParam

/**
 * The login feature's navigator, as the app's component hands it out (LoginModule's service).
 */
interface LoginNavigator {

    fun navigateToForgetPassword(context: Context, params: ForgetPswParam?)

    /** Opens the login screen; flag goes on the intent (for example FLAG_ACTIVITY_CLEAR_TOP). */
    fun navigateToLogin(context: Context, flag: Int)
}
