/*
 * Hosts the register screen. ARouter injection fills inviteLink from the Intent in initData.
 * createModelGroup then builds a RegisterViewModel from that value and the inflated binding. The
 * view model's factory is registered as the only model group, and bindViewModels casts it back
 * onto the binding. onCreate and onCreateView hook the screen into AutoLcpMonitor. inviteLink only
 * reaches the view model if the base class calls initData before createModelGroup.
 */
package com.binance.cloud.login.ui

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityRegisterVBinding
import com.binance.cloud.login.viewmodel.RegisterViewModel
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.getColorRes
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout

/**
 * 注册
 */
class RegisterActivity :
    BaseAppActivity<ActivityRegisterVBinding>() {


    //注册来源ID
    @JvmField
    var inviteLink: String? = null


    override fun getLayoutId() = R.layout.activity_register_v

    /**
     * Runs the generated RegisterActivity injector, which copies the "inviteLink" extra into the
     * field.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun isSecureWindow(): Boolean = true

    /**
     * Index 0 is the RegisterViewModel added in createModelGroup. The cast fails if another model
     * is put ahead of it.
     */
    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        binding?.viewModel = viewModels[0] as RegisterViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Needs binding already inflated, otherwise the non-null assertion throws.
        val model = RegisterViewModel(this, inviteLink, binding!!)
        val factory = BaseAppViewModel.createFactory(model)
        viewModels.add(ModelGroup(model, factory))
    }


    override fun handleMessage2(msg: Message) {

    }

    override fun onViewReady() {}


    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.Color_CardBg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the monitor is set up before the base class creates any
        // view that goes through onCreateView.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.binance.cloud.login.ui.RegisterActivity\",\"desc\":\"Register\"}"
        )
        super.onCreate(savedInstanceState)
    }

    // Wraps the content layout so the LCP monitor can measure it
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // A non-null layout replaces the view being created. Null falls back to normal view
        // creation.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }


}
