/*
 * Opens feature web pages (activity list, holder project, launchpool) in a web activity after
 * gates that run in a fixed order: the gray-release flag, then login, then an optional suspend KYC
 * check. A failed gray flag shows a toast and stops. A logged-out user is sent to the login route,
 * and this code does not open the target page afterwards. Each URL is built from the cloud domain,
 * the current language code and a fixed path.
 */
package com.cloud.lib.common.utils

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.web.BaseWebActivity
import kotlinx.coroutines.launch

/**
 * 导航工具类，统一处理特定模块的页面跳转逻辑
 */
object NavigationUtils {

    /**
     * 跳转到活动列表页面（Activity）
     * 包含灰度检查和语言处理
     */
    fun navigateToActivityList(context: Context) {
        // The gray check comes before any login check, so a disabled feature shows the toast even
        // to logged-out users.
        if (!GrayCenter.getGrayResult("ACTIVITY")) {
            val msg = context.getString(R.string.common_feature_unuse)
            context.showToast(msg)
            return
        }
        
        // No separator is added between domain and language, so a domain ending in "/" and
        // language "en" give <domain>en/activity-list.
        val url = CloudHttp.getInstance().cloudDomain + LanguageUtils.curLanguage.language + "/activity-list"
        val title = context.getString(R.string.common_activity)
        
        // A BaseActivity context opens the page through its own startWebActivity, and any other
        // context uses the static BaseWebActivity entry.
        if (context is BaseActivity) {
            context.startWebActivity(url, title)
        } else {
            BaseWebActivity.startWebActivity(context, url, title)
        }
    }

    /**
     * 跳转到Holder页面（Activity）
     * 包含灰度检查和登录检查
     */
    fun navigateToHolder(context: Context) {
        if (!GrayCenter.getGrayResult("HOLDER")) {
            val msg = context.getString(R.string.common_feature_unuse)
            context.showToast(msg)
            return
        }

        // Holder requires login, while the activity list above does not.
        if (!UserManager.getInstance().isLogin()) {
            // With CLEAR_TOP, an existing login activity in the task is brought forward and the
            // activities above it are closed, instead of a new one being stacked.
            Router.path(CompatRoute.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
            return
        }

        val url = CloudHttp.getInstance().cloudDomain + LanguageUtils.curLanguage.language + "/hodler-project"
        val title = context.getString(R.string.common_holder)
        
        if (context is BaseActivity) {
            context.startWebActivity(url, title)
        } else {
            BaseWebActivity.startWebActivity(context, url, title)
        }
    }

    /**
     * 跳转到Holder页面（Activity），带KYC实名认证检查
     * 包含灰度检查、登录检查和KYC检查
     */
    fun navigateToHolderWithKycCheck(context: Context, kycCheckAction: suspend () -> Boolean) {
        if (!GrayCenter.getGrayResult("HOLDER")) {
            val msg = context.getString(R.string.common_feature_unuse)
            context.showToast(msg)
            return
        }

        if (!UserManager.getInstance().isLogin()) {
            Router.path(CompatRoute.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
            return
        }

        // 需要KYC检查的情况
        if (context is LifecycleOwner) {
            // The check runs in the owner's lifecycleScope, so if the owner is destroyed before
            // kycCheckAction returns, it is cancelled and no page opens.
            context.lifecycleScope.launch {
                // Only a true result opens the page, and on false this method shows nothing
                // itself.
                if (kycCheckAction()) {
                    // The URL and title are built only after the check returns, so a language
                    // change during the check is reflected.
                    val url = CloudHttp.getInstance().cloudDomain + LanguageUtils.curLanguage.language + "/hodler-project"
                    val title = context.getString(R.string.common_holder)
                    
                    if (context is BaseActivity) {
                        context.startWebActivity(url, title)
                    } else {
                        BaseWebActivity.startWebActivity(context, url, title)
                    }
                }
            }
        }
    }

    /**
     * 跳转到Launchpool页面（Activity）
     * 包含灰度检查和登录检查
     */
    fun navigateToLaunchPool(context: Context) {
        // Launchpool uses its own gray key, separate from HOLDER and ACTIVITY.
        if (!GrayCenter.getGrayResult("LAUNCHPOOL")) {
            val msg = context.getString(R.string.common_feature_unuse)
            context.showToast(msg)
            return
        }

        if (!UserManager.getInstance().isLogin()) {
            Router.path(CompatRoute.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
            return
        }

        val url = CloudHttp.getInstance().cloudDomain + LanguageUtils.curLanguage.language + "/launchpool"
        val title = context.getString(R.string.common_launchpool)
        
        if (context is BaseActivity) {
            context.startWebActivity(url, title)
        } else {
            BaseWebActivity.startWebActivity(context, url, title)
        }
    }

    /**
     * 跳转到Launchpool页面（Activity），带KYC实名认证检查
     * 包含灰度检查、登录检查和KYC检查
     */
    fun navigateToLaunchPoolWithKycCheck(context: Context, kycCheckAction: suspend () -> Boolean) {
        if (!GrayCenter.getGrayResult("LAUNCHPOOL")) {
            val msg = context.getString(R.string.common_feature_unuse)
            context.showToast(msg)
            return
        }

        if (!UserManager.getInstance().isLogin()) {
            Router.path(CompatRoute.LOGIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
            return
        }

        // 需要KYC检查的情况
        if (context is LifecycleOwner) {
            // This follows the same flow as the holder KYC variant and differs only in gray key,
            // path and title.
            context.lifecycleScope.launch {
                if (kycCheckAction()) {
                    val url = CloudHttp.getInstance().cloudDomain + LanguageUtils.curLanguage.language + "/launchpool"
                    val title = context.getString(R.string.common_launchpool)
                    
                    if (context is BaseActivity) {
                        context.startWebActivity(url, title)
                    } else {
                        BaseWebActivity.startWebActivity(context, url, title)
                    }
                }
            }
        }
    }
}
