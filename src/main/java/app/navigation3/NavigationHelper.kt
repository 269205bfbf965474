/*
 * Starts app screens through the router by path: either the main screen on a chosen home tab, or
 * the declaration screen and its list. A callback, when given, is passed on to the router's
 * navigation call.
 */
package app.navigation3

import android.content.Context
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.lib.common.router.Router

object NavigationHelper {


    fun navigateToHomeTabSix(context: Context, afterCallback: (() -> Unit)?) {
        // Opens as a single task flagged as a deeplink, on home tab index 6. Tab five below does
        // the same with 5 and lets the callback default to null.
        Router.path("/app/main").singleTask().withBoolean("deeplink", true)
            .withInt("key_push_home_tab", 6)
            .navigation(context, afterCallback)
    }

    fun navigateToDeclaration(context: Context, argument: TransactionDeclarationArgument) {
        Router.path("/crypto/declaration")
            .withParcelable("crypto_key_transaction_declaration_argument", argument)
            .navigation(context)
    }

    fun navigateToDeclarationList(context: Context, afterCallback: (() -> Unit)?) {
        Router.path("/crypto/declarationList")
            .navigation(context, afterCallback)
    }

    fun navigateToHomeTabFive(context: Context, afterCallback: (() -> Unit)? = null) {
        Router.path("/app/main").singleTask().withBoolean("deeplink", true)
            .withInt("key_push_home_tab", 5)
            .navigation(context, afterCallback)
    }
}
