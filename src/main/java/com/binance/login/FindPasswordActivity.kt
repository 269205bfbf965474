/*
 * Hosts the password-recovery screen around one FindPasswordViewModel that createModelGroup
 * registers with its factory and bindViewModels attaches to the layout binding. Keyboard height
 * reported through updateNavigationPadding is passed on to that view model, and isSecureWindow
 * returns true.
 */
package com.binance.login

import android.os.Bundle
import android.os.Message
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.databinding.ActivityFindpasswordBinding
import com.binance.login.viewmodel.FindPasswordViewModel

class FindPasswordActivity : BaseAppActivity<ActivityFindpasswordBinding>() {

    /**
     * binding!! throws a NullPointerException if the base class calls this before the layout
     * binding exists.
     */
    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The same view model instance backs both the group and its factory
        val model = FindPasswordViewModel(this, binding!!)
        viewModels.add(
            ModelGroup(
                model,
                BaseAppViewModel.createFactory(model)
            )
        )
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast assumes index 0 holds the model added in createModelGroup.
        binding?.viewModel = viewModels[0] as FindPasswordViewModel
    }

    override fun getLayoutId() = R.layout.activity_findpassword

    override fun handleMessage2(msg: Message) {
    }

    override fun onViewReady() {}

    override fun updateNavigationPadding(height: Int) {
        super.updateNavigationPadding(height)
        if (binding != null) {
            // Only binding is null-checked; viewModel!! throws if bindViewModels has not yet run.
            binding!!.viewModel!!.onKeyboardHeight(height)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun isSecureWindow(): Boolean {
        return true
    }
}
