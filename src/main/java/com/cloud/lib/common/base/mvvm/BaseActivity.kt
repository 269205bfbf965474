/*
 * Base activity for MVVM screens that turns view-model events into toasts, tip dialogs, page
 * finishes, browser launches and a loading dialog. It observes the main viewModel from onCreate
 * and any extra view models injected later. The loading dialog depends on AppProfile.site: Toko
 * uses a fragment dialog and other sites use a TRLoadingDialog, and both share the
 * isProgressDialogShowing flag. Each onResume may run a biometric prompt, which retries on errors
 * up to a cap and logs the user out otherwise. It also wraps the context through LanguageUtils,
 * sets transition animations except on Xiaomi devices, and records lifecycle steps with
 * FirebaseUtil.
 */
package com.cloud.lib.common.base.mvvm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.lifecycleScope

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.biometric.BiometricPromptManager
import com.cloud.lib.common.biometric.BiometricPromptUtils
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColor
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.widget.dialog.CloudLoadingDialog
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.cloud.lib.uikit.dialog.DismissibleDialogFragment
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.web.WebActivity

import com.cloud.lib.uikit.ext.showSafely
import com.alibaba.android.arouter.launcher.ARouter

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set to true when a loading dialog is shown. It is cleared by hideLoadingDialog and by either
     * dialog's dismiss callback, so a dialog the user cancels does not block the next show.
     */
    private var isProgressDialogShowing: Boolean = false

    /**
     * Lazy, so this fragment dialog is only built the first time the Toko branch shows or hides
     * loading.
     */
    private val nuiLoadingDialog by lazy {
        DismissibleDialogFragment(false).apply {
            setDismissCallback { isProgressDialogShowing = false }
        }
    }

    /**
     * Lazy, so it is only built when a site other than Toko uses the loading dialog.
     */
    private val loadingDialog: CloudLoadingDialog by lazy {
        TRLoadingDialog(this).apply {
            setDismissCallback { isProgressDialogShowing = false }
        }
    }

    val biometricPromptManager : BiometricPromptManager by lazy {  BiometricPromptManager.from(this) }

    /**
     * Subclasses may override this, and whichever instance it holds when onCreate runs is the one
     * observed and added as a lifecycle observer.
     */
    open val viewModel = BaseViewModel()
    private val extraViewModels = mutableListOf<BaseViewModel>()

    /**
     * Each observer is bound to this activity as lifecycle owner. Calling this twice for the same
     * model would deliver every event twice, which is why the inject methods check membership
     * first.
     */
    private fun handleViewModelEvents(vm: BaseViewModel) {
        vm.viewEvent.observe(this) { viewEvent ->
            when (viewEvent) {
                is BaseViewModel.ViewEvent.ShowToast -> {
                    showToast(viewEvent.msg)
                }

                is BaseViewModel.ViewEvent.ShowToastRes -> {
                    showToast(this.getString(viewEvent.msg))
                }

                is BaseViewModel.ViewEvent.ShowErrorToast -> {
                    showToast(viewEvent.msg)
                }

                is BaseViewModel.ViewEvent.ShowErrorToastRes -> {
                    showToast(this.getString(viewEvent.msg))
                }

                // FinishPage is a singleton object, so it is matched by equality rather than with
                // is.
                BaseViewModel.ViewEvent.FinishPage -> {
                    finish()
                }

                is BaseViewModel.ViewEvent.OpenWebView -> {
                    // Hands the URL to whatever external app handles ACTION_VIEW. Compare this
                    // with startWebActivity, which opens the in-app WebActivity.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewEvent.url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }

                is BaseViewModel.ViewEvent.ShowDialog -> {
                    // Builds a one-button warning dialog with the cancel button hidden and an
                    // empty second label. The confirm button only dismisses it.
                    TipDialog(
                        this,
                        viewEvent.msg,
                        R.drawable.nui_il_general_warning
                    ).apply {
                        hideCancelBtn(true)
                        setHeader(viewEvent.title)
                        setBtnTexts(this@BaseActivity.getString(R.string.common_ok), "")
                        setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                            override fun onConfirmClick(view: View) {
                                dismiss()
                            }

                            override fun onCancelClick(view: View) {

                            }
                        })
                        show()
                    }
                }

                else -> {}
            }
        }
        // The cast assumes every value on this stream is ShowLoading. Any other type would throw
        // ClassCastException.
        vm.viewShowLoadingEvent.observe(this) {
            showLoadingDialog((it as BaseViewModel.ViewEvent.ShowLoading).isCancelable)
        }
        vm.viewHideLoadingEvent.observe(this) {
            hideLoadingDialog()
        }
    }
    internal fun logout() {
        UserManager.getInstance().logout()
    }

    /**
     * The gate only applies on the first attempt. With retryTime 0, the prompt is skipped unless
     * the feature flag, isOpen and isTimeClock are all true. A retry call with retryTime 1 or more
     * bypasses the gate. If the manager reports biometrics as unavailable, the user is logged out
     * at once.
     */
    internal fun showBiometricPrompt(currentRetryTime:Int = 0) {
        val retryTime = currentRetryTime
        if (!(AppProfile.properties.openBiologicalAuth && BiometricPromptUtils.getInstance()
                .isOpen() && BiometricPromptUtils.getInstance().isTimeClock())){
            if(retryTime <= 0){
                return
            }
        }
        if (!biometricPromptManager.isBiometricPromptEnable()) {
            logout()
        } else {
            // The 200 ms delay runs off the main thread before the prompt is requested. Any
            // exception thrown here, other than cancellation, is printed and ends the session.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    delay(200)
                    biometricPromptManager.run {
                        authenticate(object : BiometricPromptManager.OnBiometricIdentifyCallback {
                            override fun onCancel() {
                                logout()
                            }

                            override fun onError(code: Int, reason: String?) {
                                // Retry until locked out or the retry limit is reached
                                if (code != BiometricPrompt.ERROR_LOCKOUT && retryTime < MAX_BIO_RETRY_TIMES) {
                                    showBiometricPrompt(retryTime + 1)
                                    return
                                }
                                logout()
                            }

                            // No action is taken here for a failed match or a success.
                            override fun onFailed() {
                            }

                            override fun onSucceeded() {
                            }
                        })
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps normal coroutine cancellation, such as lifecycleScope
                    // ending on destroy, from being treated as a failure that logs the user out.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    logout()
                }
            }
        }
    }

    /**
     * Every activity gets its base context through LanguageUtils, so resources load for the chosen
     * language.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            super.attachBaseContext(LanguageUtils.attachBaseContext(it))
        }
    }

    /**
     * Plays the slide-back transition after finishing, unless the manufacturer string is exactly
     * "Xiaomi", in which case the system default is used.
     */
    override fun finish() {
        super.finish()

        if("Xiaomi" != Build.MANUFACTURER){
            overridePendingTransition(R.anim.cld_page_in_left, R.anim.cld_page_out_right)
        }
    }
    /**
     * Calls super.finish directly, which skips the overridden finish and its slide animation.
     */
    fun finishNoAnim(){
        super.finish()

        overridePendingTransition(R.anim.cld_no_animation, R.anim.cld_no_animation)
    }

    /**
     * Toko dismisses only when the flag is set. Other sites dismiss when either the flag or the
     * dialog's own isShowing is true. The flag is cleared afterwards even when the dismiss is
     * skipped or throws.
     */
    fun hideLoadingDialog() {
        try {
            when (AppProfile.site) {
                AppProfile.Site.Toko -> {
                    if (!isFinishing && isProgressDialogShowing) {
                        nuiLoadingDialog.dismissAllowingStateLoss()
                    }
                }

                else -> {
                    if (!isFinishing && (isProgressDialogShowing || loadingDialog.isShowing)) {
                        loadingDialog.loadingDismiss()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isProgressDialogShowing = false
    }

    /**
     * Empty hooks for subclasses to override; this class never calls them.
     */
    open fun lcpEnd(){

    }
    open fun lcpEnd2(){

    }
    open fun lcpEnd3(){

    }

    /**
     * Equality-based membership check, so adding the same model again neither duplicates the entry
     * nor its observers.
     */
    fun injectExtraViewModel(vm: BaseViewModel) {
        if (!extraViewModels.contains(vm)) {
            extraViewModels.add(vm)
            handleViewModelEvents(vm)
        }
    }

    /**
     * Replaces the list, but only models absent from the previous list get observers. Example:
     * previous [A, B] and new [B, C] subscribes only C. A's observers stay registered, as nothing
     * here removes them.
     */
    fun injectExtraViewModels(viewModels: List<BaseViewModel>) {
        val previous = extraViewModels.toList()
        extraViewModels.clear()
        extraViewModels.addAll(viewModels)
        extraViewModels.forEach {
            if (!previous.contains(it)) handleViewModelEvents(it)
        }
    }

    /**
     * A null callback makes navigation proceed with nothing run afterwards.
     */
    fun navigateToLogin(callback: (() -> Unit)? = null) {
        Router.path(CompatRoute.LOGIN).navigation(this) {
            callback?.let { it() }
        }
    }

    /**
     * ARouter injection happens before the view model is registered and observed, so subclass
     * fields it fills are set by the time events arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        asyncInflateContext(R.layout.common_tr_loading_dialog, attachToRoot = false)
        ARouter.getInstance().inject(this)
        lifecycle.addObserver(viewModel)
        setStatusBarColor(getColorRes(R.color.Color_PageBg))
        handleViewModelEvents(viewModel)
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onCreate, savedInstanceState $savedInstanceState")
    }

    /**
     * Removes the main and extra view models as lifecycle observers after the base destroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        extraViewModels.forEach {
            lifecycle.removeObserver(it)
        }
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onDestroy")
    }

    /**
     * Pauses BiometricPromptUtils only when the feature flag is on and it reports itself open,
     * matching the gate in showBiometricPrompt.
     */
    override fun onPause() {
        super.onPause()
        if(AppProfile.properties.openBiologicalAuth) {
            if(BiometricPromptUtils.getInstance().isOpen()) {
                BiometricPromptUtils.getInstance().onPause()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onRestoreInstanceState")
    }

    /**
     * Runs on every resume, so returning from the background goes through the biometric gate
     * again.
     */
    override fun onResume() {
        super.onResume()
        showBiometricPrompt()
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onSaveInstanceState")
    }

    /**
     * Toko requires the fragment not already added and the flag false. Other sites show when the
     * flag is false or the dialog is not actually showing, so a stale true flag does not stop a
     * new show. Exceptions are printed and swallowed.
     */
    fun showLoadingDialog(isCancelable: Boolean) {
        try {
            when (AppProfile.site) {
                AppProfile.Site.Toko -> {
                    if (!isFinishing && !nuiLoadingDialog.isAdded && !isProgressDialogShowing) {
                        isProgressDialogShowing = true
                        nuiLoadingDialog.isCancelable = isCancelable
                        nuiLoadingDialog.showSafely(
                            supportFragmentManager,
                            "loading"
                        )
                    }
                }

                else -> {
                    if (!isFinishing && (!isProgressDialogShowing || !loadingDialog.isShowing)) {
                        isProgressDialogShowing = true
                        loadingDialog.loadingShow(canCancel = isCancelable)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the retry cap that onError in showBiometricPrompt compares against.
     */
    companion object {
        // 最大五次
        private const val MAX_BIO_RETRY_TIMES = 5
    }

    /**
     * Opens the in-app WebActivity with the extras webUrl and a possibly null title, then applies
     * the forward slide animation except on Xiaomi devices.
     */
    fun startWebActivity(url:String , title :String?) {
        val intent = Intent(this@BaseActivity, WebActivity::class.java)
        intent.putExtra("webUrl", url)
        intent.putExtra("title", title)
        startActivity(intent)
        if("Xiaomi" != Build.MANUFACTURER){
            overridePendingTransition(R.anim.cld_page_in_right, R.anim.cld_page_out_left)
        }
    }
}
