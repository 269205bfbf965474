/*
 * Hosts the daily mission screen. The base activity asks createModelGroup for one
 * DailymissionViewModel, bindViewModels puts it on the binding, and handler messages are forwarded
 * to it. initData fills routed fields and sets the header parallax. onCreate, onCreateView and
 * lcpEnd feed AutoLcpMonitor, which is configured before the base onCreate and may supply its own
 * content layout.
 */
package com.binance.home.activity

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityDailymissionBinding
import com.binance.home.model.DailymissionViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout

class DailymissionActivity : BaseAppActivity<ActivityDailymissionBinding>() {

    /**
     * Holds the last negative height passed to updateNavigationPadding and starts at 0.
     */
    private var keyboardHeight = 0

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Only one group is added, so bindViewModels can read it at index 0. getBinding()!! throws
        // if the binding does not exist yet.
        DailymissionViewModel(this, getBinding()!!, handler).also {
            viewModels.add(ModelGroup(it, BaseAppViewModel.createFactory(it)))
        }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as DailymissionViewModel?
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dailymission
    }

    override fun initData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
        initParallaxValues()
    }

    override fun handleMessage2(msg: Message?) {
        // Does nothing if there is no binding or view model, but msg!! throws on a null message
        // once a view model is bound.
        getBinding()?.viewModel?.handlerMessage(msg!!)
    }

    override fun updateNavigationPadding(height: Int) {
        // Only negative heights are stored, and any other value is replaced by the stored one. For
        // example, -300 followed by 120 passes -300 both times, while 120 on its own passes 0.
        if (height < 0) {
            keyboardHeight = height
        }
        super.updateNavigationPadding(keyboardHeight)
    }

    override fun onViewReady() {}

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * 设置头部视差系数
     */
    private fun initParallaxValues() {
        // The cast throws if the placeholder is missing or is not a child of
        // CollapsingToolbarLayout. A value of 0.9 moves it at 90% of the scroll when its collapse
        // mode is parallax.
        var layoutParams = (getBinding()?.mainIvPlaceholder?.layoutParams as CollapsingToolbarLayout.LayoutParams)
        layoutParams.parallaxMultiplier = 0.9f
        // Assigning the params back makes the view apply the new multiplier.
        getBinding()?.mainIvPlaceholder?.layoutParams = layoutParams
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the monitor exists before the base builds the screen. The
        // config names this class and lcpEnd as its end method.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.home.activity.DailymissionActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Dailymission\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val monitorLayout: LcpMonitorFrameLayout? =
            AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        // A non-null monitor layout replaces the view that would otherwise be created for this
        // name.
        if (monitorLayout != null) {
            return monitorLayout
        }
        return super.onCreateView(name, context, attrs)
    }

}
