/*
 * Lets the user choose between two verification options by tapping one of two rows, which
 * highlights the tapped row and clears the other. Pressing next routes to the screen for the
 * chosen option and closes the dialog.
 */
package com.binance.common.library.dialog

import android.os.Bundle
import android.view.View
import app.route.RouteNavigator
import com.binance.common.library.R
import com.binance.common.library.base.simple.BaseSimpleDialogFragment
import com.binance.common.library.databinding.DialogTwoFaBinding
import com.cloud.lib.uikit.ext.onDebouncedClick

/**
 * 双重验证方式选择弹窗
 * **/
class TwoFADialog : BaseSimpleDialogFragment<DialogTwoFaBinding>() {
    //1 google验证器;2 短信验证码
    private var selectedType: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.dialog_two_fa
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The width is the dimension's size in pixels.
        width = requireContext().resources.getDimension(R.dimen.dialogWidthSmall).toInt()
        binding.llGoogle.onDebouncedClick{
            it.setBackgroundResource(R.drawable.bg_selected_tab)

            binding.llSms.background = null
            selectedType = 1
        }
        binding.llSms.onDebouncedClick {
            it.setBackgroundResource(R.drawable.bg_selected_tab)

            binding.llGoogle.background = null
            selectedType = 2
        }
        // Because selectedType starts at 1, pressing next without tapping either row follows the
        // first route.
        binding.tvNext.onDebouncedClick {
            //下一步
            if (selectedType == 1) {
                RouteNavigator.build("/mine/google/auth")
                    .navigation(context)
            } else {
                RouteNavigator.build("/account2/sms/auth")
                    .navigation(context)
            }
            // This is called after navigation starts, with state loss allowed, so it does not fail
            // if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
