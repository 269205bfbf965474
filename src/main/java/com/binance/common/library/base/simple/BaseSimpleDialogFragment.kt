/*
 * Dialog fragment base that binds its layout with data binding and acts as its own CoroutineScope,
 * backed by a MainScope. Coroutines launched from it therefore run on the main thread. onDestroy
 * cancels them before the base teardown. onCreateView uses a view inflated ahead of time when one
 * is ready and otherwise inflates the layout itself.
 */
package com.binance.common.library.base.simple

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.x.library.base.BaseDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseSimpleDialogFragment<B : ViewDataBinding> : BaseDialogFragment(), CoroutineScope {
    lateinit var binding: B
    private val scope = MainScope()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Prefer a view pre-inflated asynchronously, fall back to inflating here
        val view = AsyncLayoutInflaterManager.getInflatedViewSync(getLayoutId(), requireContext())
        binding = if (view != null) {
            // The non-null assertion throws if the layout is not a data-binding layout. Both
            // branches rely on this.
            DataBindingUtil.bind<B>(view)!!
        } else {
            DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)!!
        }
        // The root is stored in rootView as well as returned, so code in the base class can reach
        // the same view.
        rootView = binding.root
        return rootView!!
    }

    override fun onDestroy() {
        // cancel() acts on the scope's job through coroutineContext, so coroutines launched from
        // this fragment stop before super.onDestroy runs.
        cancel()
        super.onDestroy()
    }


    override fun getThemeOrNull(): Int? {
        return null
    }

    override fun getStyleOrNull(): Int? {
        return null
    }

    /**
     * Delegating to the private scope means that launch calls and the cancel in onDestroy act on
     * the same job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


}
