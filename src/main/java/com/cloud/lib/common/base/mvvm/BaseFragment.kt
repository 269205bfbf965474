/*
 * Base fragment that turns BaseViewModel events into toasts, tip dialogs, browser intents and a
 * loading dialog, and tracks whether the fragment is really visible to the user. onCreate
 * registers the main viewModel as a lifecycle observer and subscribes to its LiveData. Extra view
 * models injected later get the same subscriptions, at most once per instance, tracked by
 * observedViewModels. Visibility is recomputed from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint, and each change is passed down to BaseFragment children. The loading dialog
 * takes one of two paths chosen by AppProfile.site.
 */
package com.cloud.lib.common.base.mvvm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.ext.asyncInflateContext
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.widget.dialog.CloudLoadingDialog
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.cloud.lib.uikit.dialog.DismissibleDialogFragment
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.web.WebActivity
import com.cloud.lib.uikit.ext.showSafely

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), IFragmentVisibility {

    /**
     * Used only when the site is Toko; built on first use.
     */
    private val nuiLoadingDialog by lazy {
        DismissibleDialogFragment(false)
    }

    /**
     * Built on first access with no locking, so it must only be touched from one thread, and
     * requireContext in inflateLoadingDialog means that access needs an attached fragment.
     */
    private val loadingDialog: CloudLoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        inflateLoadingDialog()
    }
    /**
     * Set before the dialog is shown, and cleared by hideLoadingDialog or the dialog's dismiss
     * callback.
     */
    var isProgressDialogShowing: Boolean = false

    /**
     * True only between a judgeFragmentVisible that passed all its checks and the next
     * judgeFragmentInvisible.
     */
    var isFragmentVisible: Boolean = false
        private set
    var isFragmentVisibleFirst: Boolean = true
        private set
    /**
     * True from onViewCreated until onDestroyView.
     */
    var isViewCreated: Boolean = false
        private set

    /**
     * Read in onCreate and onDestroy, so an override must return the same instance both times.
     */
    open val viewModel: BaseViewModel = BaseViewModel()
    /**
     * The currently injected models; onDestroy removes each listed one as a lifecycle observer.
     */
    private val extraViewModels = mutableListOf<BaseViewModel>()
    /**
     * Never shrinks, so a model is subscribed once even if a later injectExtraViewModels call
     * drops it from the list.
     */
    private val observedViewModels = mutableSetOf<BaseViewModel>()

    open fun refresh() {

    }

    open fun lcpEnd() {

    }

    open fun lcpEnd2() {

    }

    open fun lcpEnd3() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pre-inflate the loading dialog layout off the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            context?.asyncInflateContext(R.layout.common_tr_loading_dialog)
        }
        lifecycle.addObserver(viewModel)
        handleViewModelEvents(viewModel)
    }

    /**
     * Observers use the fragment itself as lifecycle owner, not the view's, so they stay active
     * across view recreation until onDestroy. A second call for the same model would deliver every
     * event twice.
     */
    private fun handleViewModelEvents(vm: BaseViewModel) {
        fun onToastEvent(event: String) {
            context?.showToast(event)
        }
        fun onToastResEvent(res: Int) {
            context?.showToast(getString(res))
        }
        fun onOpenWebViewEvent(url: String) {
            // The URL is handed to whatever app handles ACTION_VIEW; NEW_TASK starts it in its own
            // task.
            val viewIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(url))
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(viewIntent)
        }
        fun onShowDialog(msg: String, title: String) {
            val d = TipDialog(requireContext(), msg, R.drawable.nui_il_general_warning)
            d.hideCancelBtn(true)
            d.setHeader(title)
            val okStr = getString(R.string.common_ok)
            // The cancel button is hidden, so OK is the only button and the only one that
            // dismisses.
            d.setBtnTexts(okStr, "")
            d.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    d.dismiss()
                }

                override fun onCancelClick(view: View) {

                }

            })
            d.show()
        }

        // Error variants go to the same handlers as plain toasts, so they look the same on screen.
        // Any other event type is ignored.
        vm.viewEvent.observe(this) {
            when (it) {
                is BaseViewModel.ViewEvent.ShowToast -> {
                    onToastEvent(it.msg)
                }
                is BaseViewModel.ViewEvent.ShowToastRes -> {
                    onToastResEvent(it.msg)
                }
                is BaseViewModel.ViewEvent.ShowErrorToast -> {
                    onToastEvent(it.msg)
                }
                is BaseViewModel.ViewEvent.ShowErrorToastRes -> {
                    onToastResEvent(it.msg)
                }
                is BaseViewModel.ViewEvent.OpenWebView -> {
                    onOpenWebViewEvent(it.url)
                }
                is BaseViewModel.ViewEvent.ShowDialog -> {
                    onShowDialog(it.msg, it.title)
                }
                else -> {}
            }
        }
        vm.viewShowLoadingEvent.observe(this) {
            showLoadingDialog(it.isCancelable)
        }
        vm.viewHideLoadingEvent.observe(this) {
            hideLoadingDialog()
        }
    }

    /**
     * Adds one model, skipping one already listed or already subscribed.
     */
    fun injectExtraViewModel(vm: BaseViewModel) {
        if (extraViewModels.contains(vm)) {
            return
        }
        extraViewModels.add(vm)
        if (observedViewModels.add(vm)) {
            handleViewModelEvents(vm)
        }
    }

    /**
     * Replaces the list. Example: inject [A, B], then [B, C]; the list becomes [B, C], only C gets
     * new subscriptions, and A keeps its subscriptions.
     */
    fun injectExtraViewModels(viewModels: List<BaseViewModel>) {
        extraViewModels.clear()
        extraViewModels.addAll(viewModels)
        for (m in extraViewModels) {
            if (observedViewModels.add(m)) {
                handleViewModelEvents(m)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onViewCreated")
    }

    /**
     * Visibility is judged after super.onResume so isResumed is already true.
     */
    override fun onResume() {
        super.onResume()
        judgeFragmentVisible()
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onResume")
    }

    override fun onPause() {
        super.onPause()
        judgeFragmentInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            judgeFragmentInvisible()
        } else {
            judgeFragmentVisible()
        }
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onHiddenChanged , hidden = $hidden")
    }

    override fun isVisibleToUser(): Boolean = isFragmentVisible

    /**
     * 通过此方法判断Fragment是否显示可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            judgeFragmentVisible()
        } else {
            judgeFragmentInvisible()
        }
    }

    private fun judgeFragmentVisible() {
        // A child stays invisible while its BaseFragment parent is invisible; the parent re-runs
        // this check on its children once it becomes visible.
        if (parentFragment != null && parentFragment is BaseFragment && !(parentFragment as BaseFragment).isVisibleToUser()) {
            return
        }
        // All three must hold. For example, a resumed, unhidden page in a pager whose user visible
        // hint is false stays invisible.
        if (isResumed && !isHidden && userVisibleHint) {
            // Acts only on a change, so onVisible and its follow-up hooks fire once per
            // transition.
            if (!isFragmentVisible) {
                isFragmentVisible = true
                onVisible()
                if (isFragmentVisibleFirst) {
                    isFragmentVisibleFirst = false
                    onVisibleFirst()
                } else {
                    onVisibleExceptFirst()
                }
                // Runs after this fragment's flag is set, so children see a visible parent in the
                // check above.
                judgeChildFragmentVisible()
            }
        }
    }

    private fun judgeFragmentInvisible() {
        if (isFragmentVisible) {
            isFragmentVisible = false
            onInvisible()
            judgeChildFragmentInvisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed after super.onDestroy has run.
        lifecycle.removeObserver(viewModel)
        for (m in extraViewModels) {
            lifecycle.removeObserver(m)
        }
        FirebaseUtil.recordLog("${this.javaClass.simpleName} onDestroy")
    }

    fun navigateToLogin() {
        // The login route depends on the site.
        Router.path(if (AppProfile.site == AppProfile.Site.TR) "/loginv2/login" else "/login/login")
            .navigation(requireActivity())
    }

    fun launchIO(block: suspend () -> Unit) {
        // The block runs on the IO dispatcher, so UI work inside it must switch threads. It is
        // cancelled with lifecycleScope when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { block() }
    }

    private fun inflateLoadingDialog(): CloudLoadingDialog {
        return TRLoadingDialog(requireContext()).apply {
            // Keeps the flag in step when the dialog is dismissed without hideLoadingDialog, for
            // example when the user cancels it.
            setDismissCallback {
                isProgressDialogShowing = false
            }
        }
    }

    /**
     * Only direct children are checked; deeper levels are reached because each child repeats this
     * for its own children.
     */
    private fun judgeChildFragmentVisible() = kotlin.run {
        val fs = childFragmentManager.fragments

        fs.forEach {
            if (it is BaseFragment) {
                it.judgeFragmentVisible()
            }
        }
    }

    private fun judgeChildFragmentInvisible() = kotlin.run {
        val fs = childFragmentManager.fragments

        fs.forEach {
            if (it is BaseFragment) {
                it.judgeFragmentInvisible()
            }
        }
    }

    fun showLoadingDialog(isCancelable: Boolean) {
        if (AppProfile.site == AppProfile.Site.Toko) {
            // Skipped when this fragment is detached or the dialog is already added, so it is
            // never added twice.
            if (isAdded && !nuiLoadingDialog.isAdded) {
                try {
                    nuiLoadingDialog.showSafely(childFragmentManager, "loading")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            activity?.let {
                if (!it.isFinishing) {
                    try {
                        // Nothing is shown after state is saved. Otherwise it shows when the flag
                        // is false, or when the flag is true but the dialog is not actually
                        // showing. Example: flag true and isShowing false gives true, so the
                        // dialog is shown again.
                        if (!parentFragmentManager.isStateSaved && (!isProgressDialogShowing || !loadingDialog.isShowing)) {
                            isProgressDialogShowing = true
                            loadingDialog.loadingShow(isCancelable)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    fun hideLoadingDialog() {
        if (AppProfile.site == AppProfile.Site.Toko) {
            if (isAdded && nuiLoadingDialog.isAdded) {
                try {
                    nuiLoadingDialog.dismissAllowingStateLoss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            activity?.let {
                if (!it.isFinishing) {
                    try {
                        // Dismisses if either the flag or the dialog reports showing, and then
                        // clears the flag.
                        if (!parentFragmentManager.isStateSaved && (isProgressDialogShowing || loadingDialog.isShowing)) {
                            loadingDialog.loadingDismiss()
                            isProgressDialogShowing = false
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun startWebActivity(url: String, title: String?) {
        context?.let { ctx ->
            val intent = Intent(ctx, WebActivity::class.java)
            intent.putExtra("webUrl", url)
            intent.putExtra("title", title)
            ctx.startActivity(intent)
            // The slide transition is skipped on Xiaomi devices, and when the context is not an
            // Activity.
            if ("Xiaomi" != Build.MANUFACTURER && ctx is Activity) {
                ctx.overridePendingTransition(R.anim.cld_page_in_right, R.anim.cld_page_out_left)
            }
        }
    }
}
