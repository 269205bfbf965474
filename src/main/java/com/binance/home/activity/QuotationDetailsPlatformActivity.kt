/*
 * Hosts the quotation details screen. ARouter fills symbol, type, isServiceStart and price from
 * the intent, and createModelGroup passes them with the handler into one
 * QuotationDetailsPlatformViewModel that childBind attaches. Clicks and handler messages go to
 * that view model, and back in landscape asks it to switch orientation instead of leaving. finish
 * branches on isServiceStart, and onCreate, onCreateView and lcpEnd feed AutoLcpMonitor.
 */
package com.binance.home.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityQuotationDetailsplatformBinding
import com.binance.home.model.QuotationDetailsPlatformViewModel
import com.cloud.lib.common.ext.getColorRes
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout

class QuotationDetailsPlatformActivity : BaseAppActivity<ActivityQuotationDetailsplatformBinding>() {

    @JvmField
    var symbol: String? = null

    @JvmField
    var type = 1

    /**
     * When true, finish takes the finish(false) path instead of the plain one.
     */
    @JvmField
    var isServiceStart = false


    /**
     * May stay null, in which case createModelGroup passes "0" instead.
     */
    @JvmField
    var price: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_quotation_detailsplatform
    }

    override fun onClickListener(v: View) {
        super.onClickListener(v)
        // The base handler runs first, then the view model if one is bound.
        mBinding?.viewModel?.onClickListener(v)
    }

    override fun init(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // symbol!!, mBinding!! and handler!! each throw if still null at this point.
        val viewModel = QuotationDetailsPlatformViewModel(
            this@QuotationDetailsPlatformActivity,
            mBinding!!,
            handler!!,
            symbol!!,
            type,
            price ?: "0"
        )
        viewModels.add(
            ModelGroup(
                viewModel,
                BaseAppViewModel.createViewModelFactory(viewModel)
            )
        )
    }

    override fun isUserMapNull(): Boolean {
        // Returns a fixed false regardless of any user map.
        return false
    }

    override fun childBind(viewModels: List<BaseAppViewModel>) {
        // Reads index 0, the only group that createModelGroup adds.
        mBinding!!.viewModel = viewModels[0] as QuotationDetailsPlatformViewModel
    }

    override fun handlerMessage(msg: Message?) {
        // msg!! throws on a null message once a view model is bound.
        mBinding?.viewModel?.handlerMessage(msg!!)
    }


    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //当横屏的时候点击是退出全屏 竖屏退出页面
            // If no view model is bound, a landscape back press does nothing.
            mBinding?.viewModel?.switchLandscape()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Uses the base finish(false) overload when the screen was started with isServiceStart
        // set.
        if (isServiceStart) {
            finish(false)
        } else {
            super.finish()
        }

    }

    override fun getStatusBarColor(): Int {
        // Colors the status bar with the card background color.
        return getColorRes(com.binance.home.R.color.Color_CardBg)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set up before super.onCreate, naming this class and lcpEnd as the method that ends the
        // measurement.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.home.activity.QuotationDetailsPlatformActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Kline\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val monitorLayout: LcpMonitorFrameLayout? =
            AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        // A non-null monitor layout is returned in place of the default view for this name.
        if (monitorLayout != null) {
            return monitorLayout
        }
        return super.onCreateView(name, context, attrs)
    }
}
