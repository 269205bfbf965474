/*
 * Reacts to the result of a biometric prompt started to switch the biometric setting on or off,
 * where enabled is the state the user asked for. Success applies that state through the shared
 * BiometricPromptUtils instance. Error and cancel set the switch in the view model's binding back
 * to !enabled, so the UI matches the setting that was not changed.
 */
package com.binance.mine.viewmodel

import com.binance.mine.R
import com.cloud.lib.common.biometric.BiometricPromptManager
import com.cloud.lib.common.biometric.BiometricPromptUtils
import com.cloud.lib.uikit.dialog.TipDialog

/**
 * 生物识别回调
 */
class BiometricAuthenticateCallback(
    private val enabled: Boolean,
    private val viewModel: SecurityViewModel
) : BiometricPromptManager.OnBiometricIdentifyCallback {
    override fun onSucceeded() {
        if (enabled) {
            BiometricPromptUtils.getInstance().open()
        } else {
            BiometricPromptUtils.getInstance().close()
        }
    }

    /**
     * A failed attempt changes nothing here; only onError and onCancel revert the switch.
     */
    override fun onFailed() {

    }

    override fun onError(code: Int, reason: String?) {
        // Only error code 7 shows the dialog, but every error, including 7, still reverts the
        // switch below.
        if (code == 7) {
            val dialog = TipDialog(
                viewModel.activity,
                viewModel.activity.getString(R.string.biometric_error_message)
            )
            dialog.hideTipIcon(true)
            // The dialog cannot be cancelled and the cancel button is hidden, so confirm is its
            // only way out, handled by BiometricDialogClickListener.
            dialog.setCancelable(false)
            dialog.setTitle(viewModel.activity.getString(R.string.biometric_error_title))
            dialog.hideCancelBtn(true)
            dialog.setBtnTexts(viewModel.activity.getString(R.string.confirm), "")
            dialog.setDialogBtnClickListener(BiometricDialogClickListener(dialog))
            dialog.show()
        }
        // 出错时还原开关状态
        viewModel.binding.xSwitchView.setChecked(!enabled, false)
    }

    override fun onCancel() {
        // 还原生物识别开关状态
        viewModel.binding.xSwitchView.setChecked(!enabled, false)
    }
}
