/*
 * Activity base that pairs a binding with a single BaseSimpleViewModel and turns that view model's
 * LiveData events into UI actions. createModelGroup registers the instance from createViewModel
 * with a factory that returns that instance. bindViewModels reads it back into viewModel, and
 * initView then runs initContent followed by observeEvents. Loading, empty page, toast and
 * navigation events use observe, while back press and finish use singleObserve. Because viewModel
 * is lateinit, reading it before bindViewModels has run throws.
 */
package com.binance.common.library.base.simple

import android.os.Message
import androidx.databinding.ViewDataBinding
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.app.library.utils.DisplayUtils as Display
import app.route.RouteNavigator
import extensions.observe
import livedata.singleObserve
import com.binance.common.library.R
import ui.image.ViewModelHolder

abstract class BaseSimpleActivity<B : ViewDataBinding, VM : BaseSimpleViewModel> : BaseAppActivity<B>() {

    lateinit var viewModel: VM

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = createViewModel()
        // The factory returns this exact object, so the ViewModel the provider keeps is the one
        // just created.
        viewModels.add(ViewModelHolder(viewModel, BaseAppViewModel.createFactory(viewModel)))
    }


    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Only the first entry is read, matching the single holder added in createModelGroup. The
        // unchecked cast depends on that entry being the instance returned by createViewModel.
        this.viewModel = viewModels[0] as VM
    }


    abstract fun createViewModel(): VM

    override fun handleMessage2(msg: Message?) {
    }


    override fun initView() {
        super.initView()
        window.decorView.setBackgroundResource(R.color.bg_module)
        // initContent runs before the event observers are attached.
        initContent()
        observeEvents()
    }

    abstract fun initContent()


    open fun handleBackPress(event: Any?) {
        onBackPressed()
    }

     open fun handleFinish(event: Any?) {
        finish()
    }

    fun observeEvents() {
        observe(viewModel._loadingEvent, this) {
            // Index 0 says whether to show the loading indicator and index 1 whether it can be
            // cancelled, the order in which showLoadingUI packs them.
            handleLoading(it[0],it[1])
        }
        observe(viewModel._emptyPageEvent, this){
            onShowEmptyPage(it)
        }
        observe(viewModel._toastEvent, this) {
            handleToast(it)
        }
        observe(viewModel._pageNavigationEvent, this) {
            // The non-null assertion holds for pages sent through navigateTo, whose parameter type
            // is non-nullable.
            handleNavigation(it!!)
        }
        singleObserve(viewModel._backPressEvent, this) {
            handleBackPress(it)
        }
        singleObserve(viewModel._finishPageEvent, this) {
            handleFinish(it)
        }
    }

    open fun handleNavigation(page: Any) {
        // The page's string form is used as the route path, so a page object must render its route
        // through toString.
        RouteNavigator.build(page.toString()).navigation(this)
    }

    open fun onShowEmptyPage(isShow: Boolean) {

    }

    fun showToast(text: String) {
        Display.getInstance().showToast(this,text)
    }

    /**
     * For example, [true, false] shows a progress dialog the user cannot cancel, and [false,
     * false] dismisses it.
     */
    open fun handleLoading(isShow: Boolean, canCancel: Boolean) {
        if (isShow) {
            showProgressDialog(canCancel)
        } else {
            dismissLoading()
        }

    }

    fun showToastRes(resId: Int){
        Display.getInstance().showToastRes(this,resId)
    }

    // Dispatches on the payload keys written by BaseSimpleViewModel
    open fun handleToast(map: Map<String, Any>) {
        // Text payload. A present error code takes precedence and produces an error toast carrying
        // both the code and the text.
        if (map.get("simple_toast_content_type") == "simple_toast_content_type_str") {
            if (map.get("simple_toast_errorcode") == null) {
                if (map.get("simple_toast_success") == null) {
                    Display.getInstance().showToast(this, map.get("simple_toast_content") as String)
                } else {
                    Display.getInstance().showToast(
                        this,
                        map.get("simple_toast_content") as String
                    )
                }
            } else {
                Display.getInstance().showErrorToast(
                    this, map.get("simple_toast_errorcode") as Int,
                    map.get("simple_toast_content") as String
                )
            }
        } else if (map.get("simple_toast_content_type") == "simple_toast_content_type_resid") {
            // Resource payload, checked in the same order as text: error code first, then a plain
            // toast of the resource id. A map with any other content type shows nothing.
            if (map.get("simple_toast_errorcode") == null) {
                if (map.get("simple_toast_success") == null) {
                    Display.getInstance().showToastRes(this, map.get("simple_toast_content_id") as Int)
                } else {
                    Display.getInstance().showToastRes(
                        this,
                        map.get("simple_toast_content_id") as Int
                    )
                }
            } else {
                Display.getInstance().showErrorToast(this, map.get("simple_toast_errorcode") as Int, map.get("simple_toast_content_id") as Int)
            }

        }

    }


}
