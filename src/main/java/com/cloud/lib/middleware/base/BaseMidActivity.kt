/*
 * Base activity that, once created, listens for auth events and shows the shared maintenance and
 * network prompters. It also offers helpers that open links. An unauthenticated event raises a
 * single logout dialog whose confirm button hands off to LogoutDialogListener. A quick-login event
 * navigates through the two-factor navigator when one is found. Links open either in an external
 * viewer or in WebActivity with a slide-in transition.
 */
package com.cloud.lib.middleware.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.base.mvvm.BaseBindingActivity
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.web.WebActivity
import auth.twofa.TwoFaNavigatorLocator

abstract class BaseMidActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

    /**
     * Kept so that repeated unauthenticated events hit the showing check below instead of stacking
     * dialogs.
     */
    private var logoutDialog: TipDialog? = null

    private fun preLogout(errMsg: String?) {
        LogUtils.d("Logout=[BaseNew]", "method=preLogout()")
        logoutDialog?.let {
            // A dialog already on screen wins, and later messages are dropped.
            if (it.isShowing) return
        }
        // A null or empty message falls back to the generic login-expired text.
        val msg = if (errMsg.isNullOrEmpty()) getString(R.string.common_login_expired) else errMsg
        logoutDialog = TipDialog(this, msg, R.drawable.nui_il_general_warning).also {dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentText(msg)
            dialog.hideCancelBtn(true)
            dialog.getConfirmBtn()?.text = getString(R.string.common_ok)
            dialog.setDialogBtnClickListener(LogoutDialogListener(dialog, this))
            dialog.show()
        }
    }

    // 注册订阅服务
    private fun receiveEvent() {
        AuthProcessor.observeUnauthenticatedEvent(this) {
            preLogout(it)
        }
        AuthProcessor.observeQuickLoginEvent(this) { it ->
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToQuickLogin(this)
        }

        PrompterCenter.getMaintenancePrompter().observe(this)
        PrompterCenter.getNetworkExceptionPrompter().observe(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscriptions use this activity as owner and are registered after super.onCreate.
        receiveEvent()
    }

    open fun startBrowser(url: String?) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If start this activity not from a activity,note this line.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startWebActivity(context: Context, url: String, title: String?,) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("title", title)
        context.startActivity(intent)
        // The transition is skipped on one manufacturer's devices and when context is not an
        // Activity.
        if ("Xiaomi" != Build.MANUFACTURER) {
            if (context is Activity) {
                context.overridePendingTransition(R.anim.cld_page_in_right, R.anim.cld_page_out_left)
            }
        }
    }
}
