package com.binance.common.library.base.simple

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import com.app.library.utils.DisplayUtils as Display
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import ui.image.ViewModelHolder

/**
 * Fragment with one BaseSimpleViewModel: the subclass gives the layout, creates the view model and
 * sets up its views in initialize; the view model's loading, toast, navigation, back and finish
 * events are handled here.
 */
abstract class BaseSimpleFragment<B : ViewDataBinding, VM : BaseSimpleViewModel> : BaseAppFragment<B>() {

    lateinit var viewModel: VM

    val mBinding: B?
        get() = getBinding()

    abstract fun getLayout(): Int

    abstract fun createViewModel(): VM

    abstract fun initialize()

    override fun getLayoutId(): Int = getLayout()

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = createViewModel()
        viewModels.add(ViewModelHolder(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The one holder added in createModelGroup is at index 0.
        @Suppress("UNCHECKED_CAST")
        this.viewModel = viewModels[0] as VM
    }

    override fun initParams(savedInstanceState: Bundle?) {
    }

    override fun onHandleMessage(msg: Message?) {
    }

    override fun initView() {
        super.initView()
        initialize()
        observeEvents()
    }

    /**
     * The root view leaves room at its bottom for a keyboard of the given height.
     */
    open fun onKeyboardHeight(height: Int) {
        rootView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height.coerceAtLeast(0)) }
    }

    private fun observeEvents() {
        viewModel._loadingEvent.observe(this) {
            // [isShow, canCancel], as showLoadingUI posts it.
            val host = activity as? BaseAppActivity<*>
            if (it[0]) host?.showProgressDialog(it[1]) else host?.dismissLoading()
        }
        viewModel._toastEvent.observe(this) { map ->
            val code = map["simple_toast_errorcode"] as? Int
            val content = map["simple_toast_content"] as? String
            val contentId = map["simple_toast_content_id"] as? Int
            val display = Display.getInstance()
            when {
                content != null && code != null -> display.showErrorToast(requireContext(), code, content)
                content != null -> display.showToast(requireContext(), content)
                contentId != null && code != null -> display.showErrorToast(requireContext(), code, contentId)
                contentId != null -> display.showToastRes(requireContext(), contentId)
            }
        }
        viewModel._pageNavigationEvent.observe(this) {
            Router.build(it.toString()).navigation(requireContext())
        }
        viewModel._backPressEvent.observe(this) {
            activity?.onBackPressed()
        }
        viewModel._finishPageEvent.observe(this) {
            activity?.finish()
        }
    }

    override fun onSafeClick(view: View?) {
    }
}
