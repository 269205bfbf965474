/*
 * Base fragment that owns one view model and turns its events into UI actions. createModelGroup
 * registers the model from createViewModel together with its factory, and bindViewModels stores
 * it. initView then runs the subclass's initialize and subscribes to the loading, empty, toast,
 * navigation, back and finish events. viewModel is lateinit, so bindViewModels must run before
 * initView, or initInternalObserver throws UninitializedPropertyAccessException.
 */
package binance.app.wallet.module.base

import android.content.Context
import android.os.Bundle
import android.os.Message
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.binance.common.library.ModelGroup
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.base.simple.ViewBehavior
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.velnenor.android.uikit.ext.showAllowStateLossAsync
import com.x.library.extensions.observeNonNull
import com.x.library.extensions.observeNullable
import com.x.library.utils.Utils

abstract class BaseSimpleWalletFragment<B : ViewDataBinding, VM : BaseSimpleViewModel> :
    BaseWalletFragment<B>(), ViewBehavior {
    /**
     * Marks a show request from the moment it is made, before the asynchronous show has added the
     * dialog.
     */
    protected var isProgressDialogShowing: Boolean = false
    protected lateinit var viewModel: VM
    protected val progressDialog: KitLoadingDialog by lazy {
        val dialog = KitLoadingDialog(true, true, true)
        // The callback clears the flag so a later show request is not blocked.
        dialog.setLickCallback {
            isProgressDialogShowing = false
        }
        return@lazy dialog
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        createViewModel().let {
            viewModels.add(ModelGroup(it, BaseAppViewModel.createViewModelFactory(it)))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Takes the first entry, the one createModelGroup added; the cast to VM is unchecked.
        viewModel = viewModels[0] as VM
    }

    override fun initView() {
        super.initView()
        // Subclass setup runs before the internal observers are attached.
        initialize()
        initInternalObserver()
    }

    abstract fun createViewModel(): VM

    abstract fun initialize()

    protected fun initInternalObserver() {
        viewModel._loadingEvent.observeNonNull(this) {
            // The event holds two booleans: index 0 shows or hides the dialog, and index 1 says
            // whether it can be cancelled.
            showLoadingUI(it[0], it[1])
        }
        viewModel._emptyPageEvent.observeNonNull(this) {
            showEmptyUI(it)
        }
        viewModel._toastEvent.observeNonNull(this) {
            showToast(it)
        }
        viewModel._pageNavigationEvent.observeNonNull(this) {
            it?.let { page -> navigateTo(page) }
        }
        viewModel._backPressEvent.observeNullable(this) {
            backPress(it)
        }
        viewModel._finishPageEvent.observeNullable(this) {
            finishPage(it)
        }
    }

    override fun initParams(arg: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override fun showEmptyUI(isShow: Boolean) {
    }

    override fun showLoadingUI(isShow: Boolean, canCancel: Boolean) {
        progressDialog.isCancelable = canCancel
        if (isShow) {
            // isAdded alone would miss the gap before the async show attaches the dialog, so the
            // flag stops a second show in that window.
            if (!progressDialog.isAdded && !isProgressDialogShowing) {
                isProgressDialogShowing = true
                progressDialog.showAllowStateLossAsync(childFragmentManager, this.javaClass.name)
            }
        } else {
            // A hide request takes this branch, which turns off cancel and dismisses the dialog
            // if the flag is set.
            progressDialog.isCancelable = false
            // Errors from dismiss are swallowed, and the flag is reset either way so the next show
            // request still works.
            try {
                if (isProgressDialogShowing) {
                    progressDialog.dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
            }
            isProgressDialogShowing = false
        }
    }

    fun showLoadingUI(isShow: Boolean) {
        // Shorthand that always makes the dialog non-cancelable.
        showLoadingUI(isShow, false)
    }

    override fun showToast(map: Map<String, *>) {
        // The type key picks string or resource-id content, and an error code is passed along when
        // present. A type of "simple_toast_content_type_str" with no error code calls
        // showToast(context, content). A map with any other type value shows nothing.
        if (map["simple_toast_content_type"] == "simple_toast_content_type_str") {
            if (map["simple_toast_errorcode"] == null) {
                Utils.getInstance().showToast(context, map["simple_toast_content"] as String)
            } else {
                Utils.getInstance().showToast(
                    context,
                    map["simple_toast_errorcode"] as Int,
                    map["simple_toast_content"] as String
                )
            }
        } else if (map["simple_toast_content_type"] == "simple_toast_content_type_resid") {
            if (map["simple_toast_errorcode"] == null) {
                Utils.getInstance().showToast(
                    context,
                    map["simple_toast_content_id"] as Int
                )
            } else {
                Utils.getInstance().showToast(
                    context,
                    map["simple_toast_errorcode"] as Int,
                    map["simple_toast_content_id"] as Int
                )
            }
        }
    }

    protected fun showToast(@StringRes resId: Int) {
        Utils.getInstance().showToast(context, resId)
    }

    override fun navigateTo(page: Any) {
        // The page's toString is used as the route path.
        Router.build(page.toString()).navigation(activity as Context?)
    }

    override fun backPress(arg: Any?) {
        // Does nothing when the fragment is not attached to an activity, and the same holds for
        // finishPage.
        activity?.onBackPressed()
    }

    override fun finishPage(arg: Any?) {
        activity?.finish()
    }
}
