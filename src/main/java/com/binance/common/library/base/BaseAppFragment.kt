/*
 * Fragment counterpart of the activity base, built on `BaseLazyFragment`. It resolves view models
 * in the fragment's own scope, hands them to `bindViewModels`, and forwards lifecycle, lazy-load
 * and visibility events to every holder's `viewModel`. The binding is kept for the fragment's
 * whole life. Each time `onCreateView` runs, it returns the same root after detaching it from any
 * earlier parent. `onDestroy` unbinds the views and cancels the `MainScope` coroutines.
 */
package com.binance.common.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.binance.common.library.listener.OnCreateModelGroup
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.ext.showToast
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.x.library.base.BaseLazyFragment

import ui.image.ViewModelHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment 基类
 */
abstract class BaseAppFragment<VB : ViewDataBinding> : BaseLazyFragment(), OnCreateModelGroup,
    CoroutineScope by MainScope() {

    var viewModels = mutableListOf<ViewModelHolder>()
    /**
     * Survives view destruction, so a later `onCreateView` reuses it. It is released only in
     * `onDestroy`.
     */
    private var binding: VB? = null
    var savedState: Bundle? = null

    abstract override fun createModelGroup(viewModels: MutableList<ViewModelHolder>)
    abstract fun bindViewModels(viewModels: List<BaseAppViewModel>)

    override fun onSafeClick(view: View?) {

    }

    override fun initEvent() {

    }

    /**
     * Providers are keyed to this fragment, so these instances are not shared with the hosting
     * activity.
     */
    private fun createViewModels(): MutableList<BaseAppViewModel> {
        createModelGroup(viewModels)
        val appModels = mutableListOf<BaseAppViewModel>()

        viewModels.forEach {
            val baseModel = it.modelFactory?.let { factory ->
                ViewModelProviders.of(this, factory).get(it.viewModel.javaClass)
            } ?: ViewModelProviders.of(this).get(it.viewModel.javaClass)
            appModels.add(baseModel)
        }
        binding?.lifecycleOwner = this

        return appModels
    }

    /**
     * Gives each view model the state captured in `onCreate`, which is null on a first launch.
     */
    override fun onLoadData() {
        viewModels.forEach {
            it.viewModel.onSaveInstanceStateRestore(savedState)
        }
    }

    /**
     * Called by the lazy base class; this is where each view model starts loading its data.
     */
    override fun onLazyLoad() {
        viewModels.forEach {
            it.viewModel.loadData()
        }
    }

    /**
     * Each view model learns whether the fragment has just become visible or hidden.
     */
    override fun logVisibilityChange(isVisible: Boolean) {
        super.logVisibilityChange(isVisible)
        viewModels.forEach {
            it.viewModel.onShowFragment(isVisible)
        }
    }

    fun getBinding(): VB? {
        return binding
    }

    override fun initView() {
        bindViewModels(createViewModels())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    /**
     * Only the first call inflates, trying a pre-inflated view before normal inflation. A view can
     * have only one parent, so the reused root is removed from its old parent before it is
     * returned. If that removal fails, the error is recorded, a toast is shown, and the superclass
     * view is returned instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            val view = AsyncLayoutInflaterManager.getInflatedViewSync(layoutId, requireContext())
            binding = if (view != null) {
                DataBindingUtil.bind(view)
            } else {
                DataBindingUtil.inflate(inflater, layoutId, container, false)
            }
        }

        rootView = binding?.root

        try {
            rootView?.let {
                val parent = it.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(rootView)
                }
            }
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
            context?.showToast("Init error.")

            return super.onCreateView(inflater, container, savedInstanceState)
        }

        // Once removed from any old parent, the root has no ancestor, so `rootView` is the root
        // itself.
        return binding?.root?.rootView
    }

    /**
     * Same teardown order as the activity: view models, unbind, cancel coroutines, then `super`.
     */
    override fun onDestroy() {
        viewModels.forEach {
            it.viewModel.onDestroy()
        }
        binding?.unbind()
        cancel()
        super.onDestroy()
    }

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
}
