/*
 * Shares the activity's PasskeyViewModel and watches its result; each emitted value dismisses any
 * open dialog, shows the verified toast and runs the optional success callback.
 */
package com.cloud.twofa.passkey.view

import androidx.activity.viewModels
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.ext.showToast
import com.cloud.twofa.R
import com.cloud.twofa.passkey.viewmodel.PasskeyViewModel

class SignPasskeyController(private val activity: BaseActivity) {
    private var dialog: BasePageDialogFragment<*>? = null

    /**
     * Scoped to the activity, so every user of viewModels() in that activity gets this same
     * instance.
     */
    private val viewModel: PasskeyViewModel by activity.viewModels()

    init {
        activity.injectExtraViewModel(viewModel)
        initObserver()
    }

    private fun initObserver() {
        viewModel.state.result.observe(activity) {
            // With no dialog set, this step does nothing.
            dialog?.dismissAllowingStateLoss()
            activity.showToast(R.string.twofa_passkey_verified)
            onSuccess?.invoke()
        }
    }

    private var onSuccess: (() -> Unit)? = null
}
