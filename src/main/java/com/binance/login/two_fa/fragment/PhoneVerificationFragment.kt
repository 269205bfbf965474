/*
 * Collects the type, verify token, phone and SMS type through chained setters and passes all four
 * to a PhoneVerificationViewModel when the model group is built, then binds that model into the
 * layout. The fields are read only inside createModelGroup, so values set after it runs do not
 * reach the view model.
 */
package com.binance.login.two_fa.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.FragmentPhoneVerificationBinding
import com.binance.login.two_fa.viewmodel.PhoneVerificationViewModel

class PhoneVerificationFragment : BaseAppFragment<FragmentPhoneVerificationBinding>() {

    private var type = 0
    private var verifyToken: String? = null
    private var phone: String? = null
    private var smsType = 0

    fun setType(type: Int): PhoneVerificationFragment {
        this.type = type
        return this
    }

    fun setVerifyToken(verifyToken: String?): PhoneVerificationFragment {
        this.verifyToken = verifyToken
        return this
    }

    fun setPhone(phone: String?): PhoneVerificationFragment {
        this.phone = phone
        return this
    }

    fun setSmsType(smsType: Int): PhoneVerificationFragment {
        this.smsType = smsType
        return this
    }

    override fun getLayoutId(): Int = R.layout.fragment_phone_verification

    override fun onHandleMessage(msg: Message) {}
    override fun initParams(savedInstanceState: Bundle?) {}

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val viewModel = PhoneVerificationViewModel(this, getBinding()!!, type, verifyToken, phone, smsType)
        val factory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ModelGroup(viewModel, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast takes the first entry, so it relies on createModelGroup having put this view
        // model first; any other model in that slot would fail the cast.
        getBinding()!!.viewModel = viewModels[0] as PhoneVerificationViewModel
    }
}
