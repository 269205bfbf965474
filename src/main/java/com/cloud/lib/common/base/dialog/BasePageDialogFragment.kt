/*
 * Full-screen page dialog that slides in from the right and connects a BaseViewModel to toasts,
 * browser intents and a loading indicator. It also times page visibility and colours the system
 * bars to match the page. onCreate names the page, registers the view model as a lifecycle
 * observer and subscribes to its LiveData events. onResume and onPause stamp visible and invisible
 * times, and onDismiss reports them. isShowLoading is shared by showLoadingDialog,
 * hideLoadingDialog and the loading dialog's dismiss callback, and the uiScope coroutines are
 * cancelled in onDestroy.
 */
package com.cloud.lib.common.base.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.event.PageTrackEvent
import com.cloud.lib.common.utils.isLightColor
import com.cloud.lib.common.widget.dialog.CloudLoadingDialog
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.cloud.lib.uikit.dialog.DismissibleDialogFragment
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ext.ViewVisibility

abstract class BasePageDialogFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    /**
     * Used only on the non-Toko loading path. It is true from a show until a hide or the dialog's
     * own dismiss callback, and while it is true further show calls are ignored.
     */
    internal var isShowLoading: Boolean = false
    private val pageTrackEvent = PageTrackEvent()

    /**
     * Subclasses may override this. Whichever instance is in place when onCreate runs is the one
     * that gets observed and later removed.
     */
    open val viewModel: BaseViewModel = BaseViewModel()//页面基础ViewModel
    /**
     * onCreate overwrites this with the runtime class name, and onDismiss reports under that name.
     */
    open var pageName: String = "" //页面名称
    /**
     * Only the children of this scope are cancelled, in onDestroy. This stops a pending animation
     * restore from onResume.
     */
    val uiScope = MainScope()

    init {
        // Base init runs before subclass initializers, so subclasses can replace these defaults.
        customWidth = ViewGroup.LayoutParams.MATCH_PARENT
        customHeight = ViewGroup.LayoutParams.MATCH_PARENT
        customWindowAnimations = R.style.Dialog_InRight_OutRight
        canceledOnTouchOutside = false
    }

    /**
     * A single instance is reused across show and hide. It is shown through childFragmentManager
     * under the tag "loading".
     */
    private val nuiLoadingDialog by lazy {
        DismissibleDialogFragment(false)
    }

    /**
     * NONE skips synchronization, so it must be first read on the main thread. requireContext
     * means the fragment must already be attached.
     */
    private val loadingDialog: CloudLoadingDialog by lazy(LazyThreadSafetyMode.NONE) {
        TRLoadingDialog(requireContext()).apply {
            setDismissCallback {
                isShowLoading = false
            }
        }
    }

    /**
     * BaseDialogFragment的风格重写
     */
    override fun getDialogTheme(): Int {
        return R.style.CLD_Dialog_Page
    }

    private fun handleViewModelEvents(vm: BaseViewModel) {
        // The fragment, not its view, is the lifecycle owner. Toasts are skipped when context is
        // null.
        vm.viewEvent.observe(this,{ viewEvent ->
            when (viewEvent) {
                is BaseViewModel.ViewEvent.ShowToast -> context?.showToast(viewEvent.msg)
                is BaseViewModel.ViewEvent.ShowToastRes -> context?.showToast(getString(viewEvent.msg))
                is BaseViewModel.ViewEvent.ShowErrorToast -> context?.showToast(viewEvent.msg)
                is BaseViewModel.ViewEvent.ShowErrorToastRes -> context?.showToast(getString(viewEvent.msg))
                is BaseViewModel.ViewEvent.OpenWebView -> {
                    val uri: Uri = Uri.parse(viewEvent.url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK lets the browser start outside this fragment's task stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                else -> Unit
            }
        })

        vm.viewShowLoadingEvent.observe(this, {
            showLoadingDialog(it.isCancelable)
        })

        vm.viewHideLoadingEvent.observe(this, {
            hideLoadingDialog()
        })
    }

    /**
     * The branch is chosen by AppProfile.site. On Toko it shows only when this fragment is added
     * and the dialog is not. Otherwise the activity must be alive, nothing may be showing, and the
     * activity's fragment state must not be saved.
     */
    fun showLoadingDialog(isCancelable : Boolean) {
        if (AppProfile.site == AppProfile.Site.Toko) {
            if (isAdded && !nuiLoadingDialog.isAdded) {
                try {
                    ViewVisibility.show(nuiLoadingDialog, childFragmentManager, "loading")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } else {
            if ((activity != null && !activity!!.isFinishing) && !isShowLoading) {
                // If the activity is not a FragmentActivity there is no manager, and the
                // saved-state check below is skipped.
                val fragmentManager: FragmentManager? = if (activity is FragmentActivity) {
                    (activity as FragmentActivity).supportFragmentManager
                } else {
                    null
                }
                if (fragmentManager == null || !fragmentManager.isStateSaved) {
                    // The flag is set before showing, so a repeat call during the show is ignored.
                    isShowLoading = true
                    try {
                        loadingDialog.loadingShow(isCancelable)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Mirrors showLoadingDialog, with the same site branch and the same activity and saved-state
     * guards.
     */
    fun hideLoadingDialog() {
        if (AppProfile.site == AppProfile.Site.Toko) {
            if (isAdded && nuiLoadingDialog.isAdded) {
                try {
                    // Allowing state loss lets dismissal happen even after state has been saved.
                    nuiLoadingDialog.dismissAllowingStateLoss()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            return
        } else {
            if ((activity != null && !activity!!.isFinishing) && isShowLoading) {
                val fragmentManager: FragmentManager? = if (activity is FragmentActivity) {
                    (activity as FragmentActivity).supportFragmentManager
                } else {
                    null
                }
                if (fragmentManager == null || !fragmentManager.isStateSaved) {
                    try {
                        loadingDialog.loadingDismiss()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    // The flag is cleared after the dismiss attempt, even if that attempt threw.
                    isShowLoading = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the name is already in place during base creation.
        pageName = this.javaClass.name
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        handleViewModelEvents(viewModel)
    }

    /**
     * fragment dismiss
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The report goes out before the base dismissal runs. The observer is removed after it.
        pageTrackEvent.report(pageName)
        super.onDismiss(dialog)
        lifecycle.removeObserver(viewModel)
    }

    override fun onDestroy() {
        uiScope.coroutineContext.cancelChildren()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        pageTrackEvent.pageInVisible(System.currentTimeMillis())
        // Only the field is zeroed here. The onResume coroutine sees the 0 and restores the slide
        // style.
        this.customWindowAnimations = 0
    }

    /**
     * 延迟500ms后恢复窗口动画
     */
    override fun onResume() {
        super.onResume()
        pageTrackEvent.pageVisible(System.currentTimeMillis())
        // It waits 500 ms and then resumes on Main. Example: onPause sets the field to 0, onResume
        // waits, finds 0, sets Dialog_InRight_OutRight and applies it to the window. A non-zero
        // value set by a subclass is applied unchanged.
        uiScope.launch {
            withContext(Dispatchers.IO) {
                delay(500)
            }
            if (customWindowAnimations == 0) {
                this@BasePageDialogFragment.customWindowAnimations =
                    R.style.Dialog_InRight_OutRight
            }
            this@BasePageDialogFragment.dialog?.window?.setWindowAnimations(customWindowAnimations)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bar colours are set from the page background colour before the base view setup runs.
        setStatusAndNavBarColor(requireContext().getColorRes(R.color.Color_PageBg))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 设置状态栏和底部导航栏颜色
     *
     * @param color 要设置的颜色值
     */
    private fun setStatusAndNavBarColor(color: Int) {
        // Returns silently when there is no dialog or window yet.
        val window: Window = dialog?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clearing the translucent flags lets the solid bar colours below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.statusBarColor = color
        window.navigationBarColor = color
        // Light backgrounds get dark status bar icons, as judged by isLightColor. The same test
        // drives the navigation bar below.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            isLightColor(color)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
            isLightColor(color)
    }
}
