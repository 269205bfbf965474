/*
 * Keeps the login type and verify token for the Google code step and passes them to a
 * GoogleVerificationViewModel when the model group is built, then binds that model into the
 * layout. The setters return the fragment for chaining, and they must run before createModelGroup
 * reads the fields.
 */
package com.binance.login.two_fa.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.FragmentGoogleVerificationBinding
import com.binance.login.two_fa.viewmodel.GoogleVerificationViewModel

/**
 * Google 验证码
 */
class GoogleVerificationFragment : BaseAppFragment<FragmentGoogleVerificationBinding>() {

    /**
     * This value goes straight to the view model. There, 0 makes a completed code send the login
     * request, and any other value returns the code to the calling activity.
     */
    private var type = 0// 0 登录
    private var verifyToken: String? = null

    fun setType(type: Int): GoogleVerificationFragment {
        this.type = type
        return this
    }

    fun setVerifyToken(verifyToken: String?): GoogleVerificationFragment {
        this.verifyToken = verifyToken
        return this
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel = GoogleVerificationViewModel(this, getBinding()!!, type, verifyToken)
        val factory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as GoogleVerificationViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_google_verification

    override fun onHandleMessage(msg: Message) {

    }

    override fun initParams(savedInstanceState: Bundle?) {

    }
}
