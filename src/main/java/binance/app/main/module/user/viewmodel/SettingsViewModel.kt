/*
 * Drives the settings screen. At construction it fills the row subtitles and visibility from login
 * state, current language, app version and base currency, and disables the cache row. It also
 * wires the back button and starts a cache size calculation. The public methods are click handlers
 * that open routes, clear the cache, or, after a confirm dialog, log out. fileUtilsCallback is
 * shared by the size calculation and the clear call; CacheManager drops it in onDestroy.
 */
package binance.app.main.module.user.viewmodel

import android.view.View
import binance.app.main.module.R
import binance.app.main.module.databinding.ActivitySettingsBinding
import binance.app.main.module.user.activity.SettingsActivity
import app.diskcache.CacheManager
import app.diskcache.FileSizeCallback
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.ExrateManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import app.navigation2.NavigatorLocator
import app.route.RouteNavigator
import ui.LoadingDialog

class SettingsViewModel(
    private val view: SettingsActivity,
    private val mBinding: ActivitySettingsBinding
) : BaseAppViewModel() {

    /**
     * First touched by setCancelable in init, so it is created with the view model and the user
     * cannot dismiss it while logout runs.
     */
    private val progress: LoadingDialog by lazy {
        LoadingDialog(view)
    }
    var isChangeNightMode = false
    /**
     * Works on the "cache" directory under the application context. Both results write the size
     * string to the cache row and re-enable it, undoing the disable done in setViewData.
     */
    private val fileUtilsCallback = object : FileSizeCallback(DisplayUtils.getInstance().getCacheDir(view.applicationContext, "cache")) {
        override fun onFileSize(size: String) {
            mBinding.cleanCache.setSubTitle(size)
            mBinding.cleanCache.isEnabled = true
        }

        override fun onDeleteOk(size: String) {
            mBinding.cleanCache.setSubTitle(size)
            mBinding.cleanCache.isEnabled = true
        }
    }

    init {
        progress.setCancelable(false)
        // setViewData must run before getData so that the cache row is disabled before a size
        // result could re-enable it.
        setViewData()
        initEvent()
        getData()
    }

    private fun getData() {
        CacheManager.getInstance().calculateSize(fileUtilsCallback)
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftClick {
            if (checkClick()) {
                view.finish()
            }
        }
    }

    fun logOut() {
        // Guards against calling show twice on repeated sign-out confirms.
        if (!progress.isShowing) {
            progress.show()
        }

        // Posts to the logout path with no parameters.
        val callback = object : AppPostJSONObjectCallback("v1/user/logout", null) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // Success, network error and server error all end in the same local logout, so the
                // user is signed out locally even when the server call fails.
                logout()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                logout()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                logout()
            }

            // Dismisses the progress dialog, hides the sign-out row, and clears the session
            // without another API call. It then calls removeAllCallback on the shared HttpClient.
            // The notification row is left as it was.
            private fun logout() {
                if (progress.isShowing) {
                    progress.dismiss()
                }
                mBinding.tvSignOut.visibility = View.GONE
                UserManager.getInstance().logoutWithoutApi()
                HttpClient.getInstance().removeAllCallback()
            }
        }

        // Hands the callback to the shared HttpClient; control then returns in one of the three
        // overrides above.
        HttpClient.getInstance().addPostJSONObjectCallback(callback)
    }

    private fun setViewData() {
        // Login state is read once at construction, so these rows do not follow a later login made
        // while the screen stays open.
        if (UserManager.getInstance().isLogin) {
            mBinding.tvSignOut.visibility = View.VISIBLE

            mBinding.notification.visibility = View.VISIBLE
        } else {
            mBinding.tvSignOut.visibility = View.GONE

            mBinding.notification.visibility = View.GONE
        }
        // Stays disabled until fileUtilsCallback reports the first size.
        mBinding.cleanCache.isEnabled = false
        mBinding.language.setSubTitle(LanguageUtils.getCurLanguage().getDisplay())
        // Debug builds use the debug format string; either one receives the version name as its
        // argument.
        mBinding.about.setSubTitle(
            String.format(
                view.getString(if (AppProfile.isDebug) R.string.about_version_debug else R.string.about_version),
                DisplayUtils.getInstance().getVersionName(view.applicationContext)
            )
        )
        mBinding.currency.setVisibility(View.VISIBLE)
        // Shows an empty subtitle when no base currency value is set.
        mBinding.currency.setSubTitle(ExrateManager.getInstance().baseCurrency.value ?: "")
    }

    fun about() {
        if (checkClick()) {
            RouteNavigator.build("/app/about").navigation(view)
        }
    }

    fun cleanCache() {
        if (checkClick()) {
            // The result comes back through onDeleteOk on the shared callback, which shows the new
            // size.
            CacheManager.getInstance().clear(fileUtilsCallback)
        }
    }

    fun currency() {
        if (checkClick()) {
            // Unlike the other routes, this one passes 100 along with the activity.
            RouteNavigator.build("/app/currency").navigation(view, 100)
        }
    }

    fun language() {
        if (checkClick()) {
            RouteNavigator.build("/app/language").navigation(view)
        }
    }

    fun notification() {
        if (checkClick()) {
            // Logged-out users go to login instead; if findNavigator returns null, nothing
            // happens.
            if (UserManager.getInstance().isLogin) {
                NavigatorLocator.findNavigator(view)?.navigateToInboxSetting(view)

            } else {
                view.goToLoginPage()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the shared callback so that a late size or delete result does not write to
        // this screen's binding.
        CacheManager.getInstance().removeCallback(fileUtilsCallback)
    }

    fun signOut() {
        // The confirm dialog appears only for logged-in users, and logout starts only from its
        // confirm button.
        if (checkClick() && UserManager.getInstance().isLogin) {
            val dialog = TipDialog(view, view.getString(R.string.sign_out_message))
            dialog.setCancelable(true)
            dialog.hideTipIcon(true)
            dialog.setHeader(view.getString(R.string.sign_out_title))
            dialog.hideCancelBtn(false)
            dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
            dialog.setBtnTexts(view.getString(R.string.sign_out_first_button), view.getString(R.string.sign_out_second_button))
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                // Inside this listener, view is the clicked button, not the activity field.
                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }

                override fun onConfirmClick(view: View) {
                    // The tip dialog is dismissed before logOut shows the progress dialog.
                    dialog.dismiss()
                    logOut()
                }
            })
            dialog.show()
        }
    }
}
