/*
 * Runs the withdrawal address page. createModelGroup wraps this activity and its binding in a
 * WithdrawAddressViewModel, and bindViewModels reads it back and sets it on the binding, so the
 * binding must already exist when createModelGroup runs. initData colours the status bar and
 * listens for a successful add elsewhere, which triggers a loading indicator and a forced address
 * reload. Results from the multi-verification screen, request code 2, pass the email, SMS and
 * Google codes to the view model.
 */
package com.binance.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityWithdrawAddressBinding
import com.binance.mine.viewmodel.WithdrawAddressViewModel
import com.binance.mine.viewmodel.WithdrawAddressViewModelFactory
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import ui.image.ViewModelHolder

@Route(path = "/mine/withdraw/address")
class WithdrawAddressActivity : BaseAppActivity<ActivityWithdrawAddressBinding>() {

    override fun handleMessage2(msg: Message?) {

    }


    override fun bindViewModels(viewmodels: List<BaseAppViewModel?>) {
        // Index 0 holds the model added in createModelGroup; the cast fails if another model comes
        // first.
        binding!!.viewModel = viewmodels[0] as WithdrawAddressViewModel
    }

    override fun createModelGroup(viewmodels: MutableList<ViewModelHolder?>) {
        val viewModel = WithdrawAddressViewModel(this, binding!!)
        val factory = WithdrawAddressViewModelFactory(viewModel)
        viewmodels.add(ViewModelHolder(viewModel, factory))
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_address


    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarColorWithPageBg()

        //添加页  添加完成刷新数据
        val key = "lbkey_addSuccess_from_addAddress"
        // Any value posted under this key triggers the reload; the posted string itself is
        // ignored.
        EventBus.with<String>(key).observeInLifecycle(this) {
            showLoading()
            // Loading is shown first, then true is passed to loadAddresses; if the binding or view
            // model is null, only the loading indicator appears.
            binding?.viewModel?.loadAddresses(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                }
            }

            2 -> {
                if (resultCode == Activity.RESULT_OK && resultCode == Activity.RESULT_OK) {
                    val email = data!!.getStringExtra("VERIFY_EMAIL_CODE")
                    val mobile = data.getStringExtra("VERIFY_SMS_CODE")
                    val google = data.getStringExtra("VERIFY_GOOGLE_CODE")
                    // The email code is asserted non-null, while the SMS and Google codes may be
                    // null.
                    binding?.viewModel?.onMultiVerified(email!!, mobile, google)
                }
            }
        }
    }

    override fun getStatusBarColor(): Int = getColorRes(R.color.pageBackground)
}
