/*
 * Lets the user choose which functions appear on the home screen. Six slot views get positions 0
 * to 5, and a list of candidate function views is filled with fixed entries plus up to three
 * optional ones, chosen by a view model check and two gray flags. The saved selection is loaded
 * last. Saving is allowed only while viewModel.isFull() is true; it writes the joined function
 * names to LocalStore and returns RESULT_OK. Restoring defaults goes through a confirmation
 * dialog.
 */
package com.cloud.lite.main.view

import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lite.R
import com.cloud.lite.databinding.ActivityFunctionSettingBinding
import com.cloud.lite.main.viewmodel.FunctionViewModel
import kotlinx.coroutines.launch
import model.FunctionType
import app.ui.ext.hide
import app.ui.ext.show

class FunctionSettingActivity : BaseMidActivity<ActivityFunctionSettingBinding>() {

    override val viewModel: FunctionViewModel by viewModels()

    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }
        binding.tvSave.click {
            if (viewModel.isFull()) {
                // The current list is turned into one stored string by
                // LiteMainFragment.joinFunctionNames; the non-null assertion throws if the
                // LiveData holds no value yet.
                val data = LiteMainFragment.joinFunctionNames(viewModel.functions.value!!)
                LocalStore.getInstance().put("key_functions_home_new", data)
                // The result is set before finish() so the caller receives RESULT_OK. Leaving
                // through the title bar sets no result, so the caller gets the Android default of
                // RESULT_CANCELED.
                this@FunctionSettingActivity.setResult(RESULT_OK)
                finish()
            }
        }
        // isFull is checked again on every emission, so the save button's enabled state follows
        // each change to the selection.
        viewModel.functions.observe(this) {
            binding.tvSave.isEnabled = viewModel.isFull()
        }
        binding.tvRestore.click {
            val dialogHelper: TipDialog = TipDialog(
                this@FunctionSettingActivity,
                getString(R.string.restore_default_tip),
                R.drawable.ic_dialog_tip
            )
            val dialog = dialogHelper
            val context = this@FunctionSettingActivity
            dialog.apply {
                getContentView()?.gravity = Gravity.START
                // Since the dialog cannot be cancelled by back or an outside tap, it closes only
                // through one of its two buttons.
                setCancelable(false)
                hideCancelBtn(false)
                setButtonOrientation(ButtonOrientation.HORIZONTAL)
                setBtnTexts(
                    context.getString(R.string.common_cancel),
                    context.getString(R.string.common_confirm),
                )
                setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        dismiss()
                    }

                    // The dialog is dismissed first, and the reset happens only on confirm.
                    override fun onConfirmClick(view: View) {
                        dismiss()
                        viewModel.resetToDefault()
                    }
                })
            }
            dialogHelper.show()
        }
    }

    override fun initView() {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before setup ends.
        lifecycleScope.launch {
            // Each slot view gets its fixed position, from 0 to 5.
            binding.function1.curIndex = 0
            binding.function2.curIndex = 1
            binding.function3.curIndex = 2
            binding.function4.curIndex = 3
            binding.function5.curIndex = 4
            binding.function6.curIndex = 5
            // The binding names do not follow the order of the function types (for example,
            // functionList10 is set between 4 and 5), so match entries by type, not by number.
            binding.functionList1.setFunction(FunctionType.FIAT_DEPOSIT)
            binding.functionList2.setFunction(FunctionType.FIAT_WITHDRAW)
            binding.functionList3.setFunction(FunctionType.CRYPTO_DEPOSIT)
            binding.functionList4.setFunction(FunctionType.CRYPTO_WITHDRAW)
            binding.functionList10.setFunction(FunctionType.BINANCE_TRANSFER)
            binding.functionList5.setFunction(FunctionType.TRADE)
            binding.functionList6.setFunction(FunctionType.MARKET)
            binding.functionList7.setFunction(FunctionType.CONVERT)
            binding.functionList8.setFunction(FunctionType.EASY_BUY_SELL)
            binding.functionList14.setFunction(FunctionType.AUTO_INVEST)
            binding.functionList15.setFunction(FunctionType.STAKING)
            binding.functionList9.setFunction(FunctionType.WALLET)
            binding.functionList11.setFunction(FunctionType.SUPPORT_CENTER)
            binding.functionList12.setFunction(FunctionType.BLOG)

            // All three optional views are hidden first, so any view not claimed below stays
            // hidden.
            binding.functionList13.hide()
            binding.functionList16.hide()
            binding.functionList17.hide()

            val learnStatus = viewModel.checkLearnEarnOpen()
            val launchpoolEnable = GrayCenter.getGrayResult("LAUNCHPOOL")
            val holderEnable = GrayCenter.getGrayResult("HOLDER")

            // Optional entries fill the slots 13, 16 and 17 in order
            if (learnStatus) {
                binding.functionList13.show()
                binding.functionList13.setFunction(FunctionType.LEARN_EARN)
            }
            if (launchpoolEnable) {
                if (learnStatus) {
                    binding.functionList16.show()
                    binding.functionList16.setFunction(FunctionType.LAUNCHPOOL)
                } else {
                    binding.functionList13.show()
                    binding.functionList13.setFunction(FunctionType.LAUNCHPOOL)
                }
            }
            // The else branch covers exactly one earlier flag being true. Example: learn off,
            // launchpool on, holder on gives LAUNCHPOOL in 13 and HOLDER in 16, with 17 hidden.
            if (holderEnable) {
                if (learnStatus && launchpoolEnable) {
                    binding.functionList17.show()
                    binding.functionList17.setFunction(FunctionType.HOLDER)
                } else if (!learnStatus && !launchpoolEnable) {
                    binding.functionList13.show()
                    binding.functionList13.setFunction(FunctionType.HOLDER)
                } else {
                    binding.functionList16.show()
                    binding.functionList16.setFunction(FunctionType.HOLDER)
                }
            }
            // Saved functions load only after every candidate view has its type.
            viewModel.loadSavedFunctions()
        }
    }
}
