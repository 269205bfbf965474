/*
 * Hosts the 2FA verification screen, which is driven by a single TwoFAViewModel. createModelGroup
 * first injects the routing extras into the autowired fields and clamps index. It then builds the
 * view model from those values and registers it with its factory. bindViewModels later binds
 * list[0] to the layout, so it relies on this model being the first entry. initData, onViewReady
 * and handleMessage2 do nothing here.
 */
package com.binance.login.two_fa.activity

import android.os.Bundle
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.binance.common.library.ModelGroup
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityTwoFaBinding
import com.binance.login.two_fa.viewmodel.TwoFAViewModel

/**
 * 2FA认证
 */
class TwoFAActivity : BaseAppActivity<ActivityTwoFaBinding>() {

    @JvmField
    @Autowired(name = "type")
    var type = 0

    @JvmField
    @Autowired(name = "index")
    var index: Int = 0

    @JvmField
    @Autowired(name = "verifyToken")
    var verifyToken: String? = null

    @JvmField
    @Autowired(name = "phone")
    var phone: String? = null

    /**
     * Keeps 3 when the route supplies no smsType extra.
     */
    @JvmField
    @Autowired(name = "smsType")
    var smsType:Int = 3

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onViewReady() {}

    override fun createModelGroup(list: MutableList<ModelGroup>) {
        // Injection must run before the fields are read below, or the view model would get only
        // the defaults.
        Router.inject(this);
        // 将 index 限制在 -1..1 之间
        index=if (index >1){
            1
        }else if (index<-1){
            -1
        }else{
            index
        }

        val model = TwoFAViewModel(
            this,
            binding!!,
            type,
            index,
            verifyToken,
            phone,
            smsType
        )
        list.add(
            ModelGroup(
                model,
                BaseAppViewModel.createFactory(model)
            )
        )
    }

    override fun bindViewModels(list: List<BaseAppViewModel>) {
       // The cast holds because createModelGroup added a TwoFAViewModel as the only entry.
       binding!!.viewModel = list[0] as TwoFAViewModel

    }

    override fun handleMessage2(msg: Message) {

    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_two_fa
    }
}
