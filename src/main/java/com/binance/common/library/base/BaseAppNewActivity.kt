/*
 * Base activity that inflates a data-binding layout into the content container, builds its view
 * models from holders that a subclass registers, and forwards lifecycle, configuration and
 * saved-state callbacks to each of them. initView fills viewModelHolders through createModelGroup.
 * It then resolves each view model, through ViewModelProviders when the holder has a factory and
 * as given otherwise, and hands the list to bindViewModels. initData then passes the Bundle kept
 * in onCreate to every holder's view model. It also listens for unauthenticated and quick-login
 * events and manages one shared loading dialog, guarded by progressShowing. Coroutines launched on
 * the activity run in a main-thread scope that onDestroy cancels.
 */
package com.binance.common.library.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.binance.common.library.R
import com.binance.common.library.listener.OnCreateModelGroup
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prompter.PrompterCenter
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.httputils.HttpClient
import auth.twofa.TwoFaNavigatorLocator
import com.velnenor.android.uikit.ext.showAllowStateLoss
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import ui.image.ViewModelHolder

abstract class BaseAppNewActivity<VB : ViewDataBinding> : BaseCommonNewActivity(),
    OnCreateModelGroup, CoroutineScope {

    /**
     * Set when showProgressDialog asks for the loading dialog and cleared by dismissProgressDialog
     * or by the dialog's callback; it blocks a second show while the fragment may not be added
     * yet.
     */
    var progressShowing = false

    /**
     * Bundle handed to onCreate, kept so initData can give it to every view model; it is null on a
     * fresh start.
     */
    private var savedState: Bundle? = null

    /**
     * Null until inflateContentLayout inflates a non-zero layoutId, which is why every use goes
     * through ?.
     */
    var binding: VB? = null

    /**
     * Created on first use; the lambda given to setLickCallback resets progressShowing, so once it
     * runs showProgressDialog can show the dialog again.
     */
    val progressDialog: KitLoadingDialog by lazy {
        KitLoadingDialog(false, false, true).apply {
            setLickCallback { progressShowing = false }
        }
    }

    /**
     * Last logout dialog built; preLogout checks it so a second dialog is not stacked while one is
     * visible.
     */
    private var logoutDialog3: TipDialog? = null

    /**###################### 协程相关 ##########################*/
    private val coroutineScope = MainScope()


    /**
     * Coroutines launched on this activity share the MainScope context, so they all stop when
     * onDestroy cancels that scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    //禁用侧滑
    override fun isSwipeBackSupported(): Boolean = false

    override fun initView() {
        val viewModels = createViewModels()
        //把viewModels绑定到View上
        bindViewModels(viewModels)
    }

    /**
     * On a first launch savedState is null, so each view model receives null here.
     */
    override fun initData() {
        //把instanceState传给各个vm
        viewModelHolders.forEach { it.viewModel.onSaveInstanceStateRestore(savedState) }
    }

    //创建并和Activty关联ViewModel,设置LifecyclerOwner
    private fun createViewModels(): List<BaseAppViewModel> {
        // Order follows viewModelHolders, so bindViewModels gets the view models in the order
        // createModelGroup added them.
        val viewModels = mutableListOf<BaseAppViewModel>()
        //注册ViewModel和Factory
        createModelGroup(viewModelHolders)
        //和Activty关联ViewModel
        for (viewModelHolder in viewModelHolders) {
            val viewModel = viewModelHolder.viewModel
            val factory = viewModelHolder.modelFactory
            // With a factory, the instance comes from the activity's ViewModel store keyed by the
            // holder's view model class and survives configuration changes; without one, the
            // holder's own object is used directly.
            if (factory != null) {
                viewModels.add(
                    ViewModelProviders.of(this, factory)[viewModel::class.java]
                )
            } else {
                viewModels.add(viewModel)
            }

        }
        // Lets LiveData bound in the layout follow this activity's lifecycle; does nothing while
        // binding is null.
        binding?.lifecycleOwner = this

        return viewModels

    }

    /**
     * Subclass hook that receives the resolved view models in holder order and attaches them to
     * its binding.
     */
    abstract fun bindViewModels(viewModels: List<BaseAppViewModel?>)
    override fun initEvent() {

    }

    override fun onViewClick(v: View?) {

    }

    /**
     * The list passed in is viewModelHolders itself, so every holder added here is reached by the
     * later lifecycle forwarding.
     */
    abstract override fun createModelGroup(viewModels: MutableList<ViewModelHolder>)

    /**
     * Empty until createModelGroup fills it, so callbacks that run before then reach no view
     * model.
     */
    var viewModelHolders = mutableListOf<ViewModelHolder>()

    override fun inflateContentLayout() {
        val layoutId = this.layoutId
        // A layoutId of 0 means no layout, so nothing is inflated and binding stays null.
        if (layoutId != 0) {
            // attachToRoot is false so the view can get its own layout params and be inserted at a
            // chosen index below.
            binding =
                DataBindingUtil.inflate(LayoutInflater.from(this), layoutId, contentContainer, false)
            val bindingRootView = binding?.root?.rootView
            // -1 is MATCH_PARENT on both sides; weight 1 makes the content take the leftover
            // space, but only when contentContainer lays out as a LinearLayout.
            bindingRootView?.layoutParams = LinearLayout.LayoutParams(-1, -1).apply {
                weight = 1.0f
            }
            // Index 1 places the content after the container's first child; addView throws if the
            // container has no child yet.
            contentContainer.addView(bindingRootView, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate so the Bundle is already there if the base class runs
        // initData during its own onCreate.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
        receiveEvent()
    }

    private fun receiveEvent() {
        // An unauthenticated event opens the logout dialog with the event's message; a quick-login
        // event does nothing when no navigator is found for this activity.
        AuthProcessor.observeUnauthenticatedEvent(this) { preLogout(it) }
        AuthProcessor.observeQuickLoginEvent(this) {
            TwoFaNavigatorLocator.findNavigator(this)?.navigateToQuickLogin(this)
        }
        PrompterCenter.getMaintenancePrompter().observe(this)
        PrompterCenter.getNetworkExceptionPrompter().observe(this)

    }

    override fun loadData() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // View models get the new configuration before the superclass handles it.
        viewModelHolders.forEach { it.viewModel.onConfigurationChanged(newConfig) }
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        // View models are torn down first, then the binding is released and coroutines are
        // cancelled, all before super.onDestroy.
        viewModelHolders.forEach {
            it.viewModel.onDestroy()
        }
        binding?.unbind()
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        // Here super runs before the view models are notified, the reverse of
        // onConfigurationChanged and onDestroy.
        super.onPause()
        viewModelHolders.forEach { it.viewModel.onPause() }
    }

    override fun onResume() {
        super.onResume()
        viewModelHolders.forEach { it.viewModel.onResume() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each view model writes into the same outState that comes back through savedState and
        // initData after recreation.
        viewModelHolders.forEach { it.viewModel.onSaveInstanceState(outState) }
    }

    override fun onStart() {
        super.onStart()
        viewModelHolders.forEach { it.viewModel.onStart() }
    }

    override fun onStop() {
        super.onStop()
        viewModelHolders.forEach { it.viewModel.onStop() }
    }

    fun showProgressDialog() {
        // Skipped while finishing or once the fragment is added; progressShowing also covers the
        // gap before the add completes, so two quick calls show it only once.
        if (!isFinishing && !progressDialog.isAdded) {
            if (!progressShowing) {
                progressShowing = true
                progressDialog.showAllowStateLoss(supportFragmentManager, "loading")
            }
        }
    }

    fun dismissProgressDialog() {
        // Only dismisses a dialog this class asked to show; any exception from dismissing is
        // recorded and swallowed.
        if (!isFinishing && progressShowing) {
            try {
                progressDialog.dismissAllowingStateLoss()
            } catch (e: Exception) {
                FirebaseUtil.recordException(e)
            }
        }
        // Reset even when finishing or when dismissal threw, so the next showProgressDialog is not
        // blocked.
        progressShowing = false
    }


    private fun preLogout(msg: String?) {
        LogUtils.d("Logout=[BaseNew]", "method=preLogout()")
        // This runs before the visibility check, so callbacks are removed on every unauthenticated
        // event, even when no new dialog is built.
        HttpClient.getInstance().removeAllCallback()
        if (logoutDialog3 != null && logoutDialog3!!.isShowing()) {
            return
        }
        val title = getString(R.string.logout_title)
        var showMsg = msg
        // A null or empty message falls back to the default logout text, which keeps the !! below
        // from failing.
        if (showMsg.isNullOrEmpty()) {
            showMsg = getString(R.string.logout_message)
        }
        // A new dialog replaces the reference whenever the previous one is no longer showing.
        logoutDialog3 = TipDialog(this, showMsg!!, R.drawable.logout_icon)
        // Back presses and outside touches cannot close it, and the cancel button is hidden, so
        // confirm is the only button left to the user.
        logoutDialog3!!.setCancelable(false)
        logoutDialog3!!.setCanceledOnTouchOutside(false)
        logoutDialog3!!.setContentText(showMsg)
        logoutDialog3!!.hideCancelBtn(true)
        logoutDialog3!!.getConfirmBtn()?.text = getString(R.string.logout_confirm)
        logoutDialog3!!.setDialogBtnClickListener(LogoutDialogListener(logoutDialog3!!))
        logoutDialog3!!.show()
    }

    /**
     * Confirm starts logout through the user manager and then closes the dialog; cancel does
     * nothing because its button is hidden.
     */
    internal class LogoutDialogListener(private val tipDialog: TipDialog) :
        TipDialog.ButtonClickListener {

        override fun onConfirmClick(view: View) {
            UserManager.getInstance().preLogout()
            tipDialog.dismiss()
        }

        override fun onCancelClick(view: View) {

        }
    }
}
