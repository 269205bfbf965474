/*
 * Base activity that inflates a data-binding layout into the content container, builds its view
 * models from the holders that `createModelGroup` supplies, and passes the resolved instances to
 * `bindViewModels`. After that it forwards each lifecycle callback to every holder's `viewModel`.
 * A single `loading` flag guards a lazily created loading dialog, so it is shown only once and its
 * state stays in step with dismissals. In `onCreate` it subscribes to unauthenticated and
 * quick-login events and to two prompters. An unauthenticated event opens a non-cancelable logout
 * dialog. The coroutine scope comes from `MainScope` and is cancelled in `onDestroy`, together
 * with the SSL receiver registered in `initView`.
 */
package com.binance.common.library.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.binance.common.library.R
import com.binance.common.library.listener.OnCreateModelGroup
import com.app.library.utils.ClickThrottle
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.SSLErrorHandler
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.common.widget.dialog.CloudLoadingDialog
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.cloud.lib.uikit.dialog.TipDialog
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.x.library.httputils.HttpClient

import auth.twofa.TwoFaNavigatorLocator

import ui.image.ViewModelHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity 基类
 */
abstract class BaseAppActivity<VB : ViewDataBinding> : BaseCommonActivity(), OnCreateModelGroup, CoroutineScope by MainScope() {

    /**
     * Filled by `createModelGroup`. Lifecycle calls go to the instance held in each holder, while
     * `bindViewModels` receives instances that `ViewModelProviders` looks up by that instance's
     * class, so the two may be different objects.
     */
    var viewModels = mutableListOf<ViewModelHolder>()
    /**
     * The JVM getter name is changed so it does not clash with the explicit `getBinding()`
     * declared below.
     */
    @get:JvmName("bindingOrNull") protected var binding: VB? = null
    /**
     * True while the loading dialog is meant to be visible; it stops `showProgressDialog` from
     * showing the dialog twice.
     */
    private var loading = false
    var logoutDialog2: TipDialog? = null
    /**
     * Captured in `onCreate` before `super`, then handed to every view model in `loadData`.
     */
    var savedState: Bundle? = null
    /**
     * Created on first use without synchronization, so it must be touched only from the main
     * thread.
     */
    private val loadingDialog: TRLoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        TRLoadingDialog(this).apply {
            setDismissCallback {

                // Keep the loading flag in sync when the dialog is dismissed
                loading = false
            }
        }
    }
    /**
     * Lazy so that `initView` registers, and `onDestroy` unregisters, the very same receiver
     * object.
     */
    private val sslReceiver by lazy {
        SSLErrorHandler.createSSLErrorReceiver(lifecycleScope, this)
    }

    abstract override fun createModelGroup(viewModels: MutableList<ViewModelHolder>)
    abstract fun bindViewModels(viewModels: List<BaseAppViewModel>)

    override fun handleClick(view: View?) {

    }

    override fun loadData() {
        viewModels.forEach {
            it.viewModel.onSaveInstanceStateRestore(savedState)
        }
    }

    override fun getContentLayout(): Boolean {
        return false
    }

    override fun initEvent() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Entries with a factory are resolved through it, and the rest through the default provider.
     * Lookup is by class, so two holders of the same class resolve to one shared instance in this
     * activity.
     */
    fun createViewModels(): MutableList<BaseAppViewModel> {
        createModelGroup(viewModels)
        val appModels = mutableListOf<BaseAppViewModel>()

        viewModels.forEach {
            val baseModel = it.modelFactory?.let { factory ->
                ViewModelProviders.of(this, factory).get(it.viewModel.javaClass)
            } ?: ViewModelProviders.of(this).get(it.viewModel.javaClass)
            appModels.add(baseModel)
        }
        // Only takes effect if the binding already exists, so `insertContentView` must have run
        // before this.
        binding?.lifecycleOwner = this

        return appModels
    }

    fun isNetworkConnected(): Boolean {
        return ClickThrottle.getInstance().allowClick()
    }

    fun getBinding(): VB? {
        return binding
    }

    fun getLoadingDialog(): CloudLoadingDialog {
        return loadingDialog
    }

    /**
     * The flag is cleared even when the activity is finishing or the dismiss call throws.
     */
    fun dismissLoading() {
        if (!isFinishing) {
            if (loading) {
                try {
                    getLoadingDialog().loadingDismiss()
                } catch (e: Exception) {
                }
            }
        }
        loading = false
    }

    fun isLoading() = loading

    fun setLoading(isLoading: Boolean) {
        this.loading = isLoading
    }

    fun getSslErrorReceiver() = sslReceiver

    /**
     * Two calls in a row show the dialog once. The second call sees `loading == true` and does
     * nothing until `dismissLoading` or the dismiss callback clears the flag.
     */
    fun showProgressDialog(isCanCancel: Boolean = true) {
        if (!isFinishing) {
            if (!loading) {
                loading = true
                getLoadingDialog().loadingShow(isCanCancel)
            }
        }
    }

    open fun isAsyncInflate(): Boolean {
        return false
    }

    override fun initView() {
        bindViewModels(createViewModels())
        SSLErrorHandler.registerSSLErrorBroadcast(getSslErrorReceiver())
    }

    /**
     * A layout id of 0 skips inflation and leaves `binding` null. In async mode a pre-inflated
     * view is bound if one exists, and otherwise the layout is inflated normally. The result is
     * added at index 1 with weight 1, so the container must already hold at least one child.
     */
    override fun insertContentView() {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            val binding: VB? = if (isAsyncInflate()) {
                val view = AsyncLayoutInflaterManager.getInflatedViewSync(layoutId, this)
                if (view != null) {
                    DataBindingUtil.bind<VB>(view)
                } else {
                    DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, getContentContainer(), false)
                }
            } else {
                DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, getContentContainer(), false)
            }

            this.binding = binding
            val view = binding?.root?.rootView
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            view?.layoutParams = layoutParams
            getContentContainer().addView(view, 1)
        }
    }

    /**
     * View models are told about the new configuration before the superclass handles it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        viewModels.forEach {
            it.viewModel.onConfigurationChanged(newConfig)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Stored before `super.onCreate` so the value is already set for anything the superclass
     * triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        receiveEvent()
        PrompterCenter.getMaintenancePrompter().observe(this)
    }

    /**
     * Teardown order: notify the view models, unbind the views, cancel coroutines, unregister the
     * SSL receiver, then call `super`.
     */
    override fun onDestroy() {
        viewModels.forEach {
            it.viewModel.onDestroy()
        }
        binding?.unbind()
        cancel()
        SSLErrorHandler.unregisterSSLErrorBroadcast(getSslErrorReceiver())
        super.onDestroy()
    }

    /**
     * Here and in the next four callbacks, `super` runs first and the view models are notified
     * afterwards.
     */
    override fun onPause() {
        super.onPause()
        viewModels.forEach {
            it.viewModel.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModels.forEach {
            it.viewModel.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModels.forEach {
            it.viewModel.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModels.forEach {
            it.viewModel.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModels.forEach {
            it.viewModel.onStop()
        }
    }

    /**
     * HTTP callbacks are cleared on every call, even when a logout dialog is already showing. A
     * null or empty `days` falls back to a string resource; any other value is shown as the
     * message text itself.
     */
    fun preLogout(days: String?) {
        LogUtils.d("Logout=[BaseNew]", "method=preLogout()")
        HttpClient.getInstance().removeAllCallback()
        if (null != logoutDialog2 && logoutDialog2!!.isShowing) {
            return
        }
        val title: String =
            getString(R.string.j)
        val msg: String =
            if (days == null || days.isEmpty()) {
                getString(R.string.h)
            } else {
                days
            }
        logoutDialog2 = TipDialog(this, msg, R.drawable.b)
        logoutDialog2?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentText(msg)
            hideCancelBtn(true)
            getConfirmBtn()?.text = getString(R.string.d)
            setDialogBtnClickListener(LogoutClickListener(this))
            show()
        }
    }

    /**
     * The unauthenticated event passes its payload to `preLogout`. The quick-login event does
     * nothing when no navigator is found.
     */
    fun receiveEvent() {
        AuthProcessor.observeUnauthenticatedEvent(this) { preLogout(it) }

        AuthProcessor.observeQuickLoginEvent(this) {
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToQuickLogin(this)
        }

        PrompterCenter.getMaintenancePrompter().observe(this)
        PrompterCenter.getNetworkExceptionPrompter().observe(this)
    }

    /**
     * Confirm starts the user logout and closes the dialog. Cancel does nothing because the cancel
     * button is hidden.
     */
    private class LogoutClickListener(val dialog: TipDialog) : TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            UserManager.getInstance().preLogout()
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) {

        }
    }
}
