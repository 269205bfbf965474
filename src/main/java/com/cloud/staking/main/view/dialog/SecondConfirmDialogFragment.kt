/*
 * Full-page second confirmation dialog that keeps its confirm button inactive until all three
 * agreement checkboxes are checked. Each checkbox and its label both feed refreshConfirmState, and
 * the confirm button runs the callback given to newInstance.
 */
package com.cloud.staking.main.view.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.selection.NuiImgCheckBox
import com.cloud.staking.databinding.StakingDialogSecondConfirmationBinding

/**
 * Second confirm dialog.
 */
internal class SecondConfirmDialogFragment : BasePageDialogFragment<StakingDialogSecondConfirmationBinding>() {

    private var confirmCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupListeners() {
        binding.titleBar.setLeftIconClick {
            dismissAllowingStateLoss()
        }

        // Checkbox changes pass null, so refreshConfirmState only recomputes the button state and
        // toggles nothing.
        binding.ivAgreement1.setOnCheckedChangeListener { _, _ ->
            refreshConfirmState(null)
        }
        binding.tvAgreement1.clickWithTrigger {
            // Passing the checkbox makes a tap on the label toggle that box, the same as tapping
            // the box itself.
            refreshConfirmState(binding.ivAgreement1)
        }
        binding.ivAgreement2.setOnCheckedChangeListener { _, _ ->
            refreshConfirmState(null)
        }
        binding.tvAgreement2.clickWithTrigger {
            refreshConfirmState(binding.ivAgreement2)
        }
        binding.ivAgreement3.setOnCheckedChangeListener { _, _ ->
            refreshConfirmState(null)
        }
        binding.tvAgreement3.clickWithTrigger {
            refreshConfirmState(binding.ivAgreement3)
        }

        binding.btnConfirm.clickWithTrigger {
            // Confirm does not dismiss this dialog; closing is left to the callback or the close
            // icon.
            confirmCallback?.invoke()
        }
    }

    private fun setupViews() {
        // Starts inactive; the listeners only update the state after a later change.
        binding.btnConfirm.setInactive(true)
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        super.showDialog(manager, "SecondConfirmDialogFragment")
    }

    /**
     * With a non-null view the box is flipped first, then the button is active only if all three
     * are checked; for example checked, checked, unchecked leads to setInactive(true).
     */
    private fun refreshConfirmState(view: NuiImgCheckBox?) {
        with(binding) {
            view?.let { it.isChecked = !it.isChecked }

            btnConfirm.setInactive(
                !(
                    ivAgreement1.isChecked &&
                    ivAgreement2.isChecked &&
                    ivAgreement3.isChecked
                )
            )
        }
    }

    companion object {
        fun newInstance(confirmCallback: () -> Unit) =
            SecondConfirmDialogFragment().also {
                it.confirmCallback = confirmCallback
            }
    }
}
