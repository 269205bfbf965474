/*
 * Builds the subclass's view binding in onCreateView by reflection, but walks up the class chain
 * to the first parameterized superclass, so intermediate base fragments still resolve the binding
 * type. The binding exists only from onCreateView to onDestroyView, and reading binding outside
 * that window throws. initEvent and initView run in onViewCreated. onDestroyView reports page
 * tracking, calls onRelease, then drops the binding.
 */
package com.cloud.lib.common.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cloud.lib.common.monitor.sensors.event.PageTrackEvent
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null
    val binding: VB
        get() = checkNotNull(_binding)

    open var pageName: String = ""
    val pageTrackEvent = PageTrackEvent()

    abstract fun initView()
    abstract fun initEvent()
    open fun getLayoutId(): Int = -1 // 子类重写此值，如R.layout.xxx

    private fun findParameterizedType(): Type? {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            // For MyFragment : MidFragment where MidFragment : BaseBindingFragment<FooBinding>,
            // the first pass sees plain MidFragment and the second returns
            // BaseBindingFragment<FooBinding>.
            if (cls.genericSuperclass is ParameterizedType) {
                return cls.genericSuperclass
            }
            cls = cls.superclass // gets the super class.
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set on every view creation, replacing any value assigned before.
        pageName = javaClass.name

        val type = findParameterizedType()
        if (type is ParameterizedType) {
            val dbClass = type.actualTypeArguments[0] as Class<*>
            // With a layout id, a pre-inflated view is bound if the manager has one; otherwise the
            // binding inflates itself without a parent.
            _binding = if (getLayoutId() != -1) {
                val view = AsyncLayoutInflaterManager.getInflatedViewSync(getLayoutId(), requireContext())
                if (view != null) {
                    dbClass.getMethod("bind", View::class.java)
                        .invoke(null, view) as VB
                } else {
                    dbClass.getMethod("inflate", LayoutInflater::class.java)
                        .invoke(null, layoutInflater) as VB
                }
            } else {
                dbClass.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            }
            return binding.root
        }

        // No parameterized superclass was found, so _binding stays null and the base fragment
        // supplies the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        pageTrackEvent.report(pageName)
        super.onDestroyView()
        // Runs before _binding is cleared, so overrides can still read binding.
        onRelease()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        pageTrackEvent.pageInVisible(System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        pageTrackEvent.pageVisible(System.currentTimeMillis())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvent()
        initView()
    }

    /**
     * fragment销毁时的主动释放资源
     */
    open fun onRelease() {}
}
