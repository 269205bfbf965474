/*
 * Base view-binding activity that, once created, listens for unauthenticated and quick-login
 * events and attaches the maintenance and network-exception prompters to itself. An
 * unauthenticated event removes pending HTTP callbacks and shows one non-cancellable logout dialog
 * whose confirm button starts logout through the user manager. A quick-login event opens quick
 * login through the navigator found for this activity, if there is one.
 */
package com.binance.common.library.base

import android.os.Bundle
import android.view.View
import auth.twofa.TwoFaNavigatorLocator
import androidx.viewbinding.ViewBinding
import com.binance.common.library.R
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.HttpClient

abstract class BaseBuBindingActivity<VB:ViewBinding> :BaseBindingActivity<VB>(){

    /**
     * Kept so that a second unauthenticated event does not open another dialog while this one is
     * showing.
     */
    private var logoutDialog: TipDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiveEvent()

    }

    private fun receiveEvent() {
        AuthProcessor.observeUnauthenticatedEvent(this) { preLogout(it) }
        AuthProcessor.observeQuickLoginEvent(this)  {
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToQuickLogin(this)
        }
        PrompterCenter.getMaintenancePrompter().observe(this)
        PrompterCenter.getNetworkExceptionPrompter().observe(this)

    }


    private fun preLogout(msg: String?) {
        LogUtils.d("Logout=[BaseNew]", "method=preLogout()")
        // Callbacks are removed on every event, before the check for an already visible dialog.
        HttpClient.getInstance().removeAllCallback()
        if (logoutDialog != null && logoutDialog!!.isShowing) {
            return
        }
        val title = getString(R.string.logout_title)
        var showMsg = msg
        // A null or empty message falls back to the default logout text, which keeps the !! below
        // from failing.
        if (showMsg.isNullOrEmpty()) {
            showMsg = getString(R.string.logout_message)
        }
        logoutDialog = TipDialog(this, showMsg!!, R.drawable.logout_icon)
        // Back presses and outside touches cannot close it, and the cancel button is hidden,
        // leaving confirm as the only button.
        logoutDialog!!.setCancelable(false)
        logoutDialog!!.setCanceledOnTouchOutside(false)
        logoutDialog!!.setContentText(showMsg)
        logoutDialog!!.hideCancelBtn(true)
        logoutDialog!!.getConfirmBtn()?.text = getString(R.string.logout_confirm)
        logoutDialog!!.setDialogBtnClickListener(LogoutDialogListener(logoutDialog!!))
        logoutDialog!!.show()
    }

    /**
     * Confirm starts logout through the user manager, then closes the dialog; cancel does nothing
     * since its button is hidden.
     */
    internal class LogoutDialogListener(private val tipDialog: TipDialog) : TipDialog.ButtonClickListener {

        override fun onConfirmClick(view: View) {
            UserManager.getInstance().preLogout()
            tipDialog.dismiss()
        }

        override fun onCancelClick(view: View) {}
    }
}
