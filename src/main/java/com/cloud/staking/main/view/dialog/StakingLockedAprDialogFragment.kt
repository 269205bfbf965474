/*
 * Shows a fixed explanation dialog for locked-staking APR, which the user closes with either the
 * close icon or the OK button. It carries no data and always registers under its own class name as
 * its tag. It also turns on the base dialog's show-and-hide mode when it is constructed.
 */
package com.cloud.staking.main.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.databinding.StakingDialogLockedAprBinding

internal class StakingLockedAprDialogFragment : NuiBaseDialogFragment2() {
    private lateinit var binding: StakingDialogLockedAprBinding

    init {
        setUseShowAndHideMode(true)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = StakingDialogLockedAprBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
    }

    private fun setupListeners() {
        // Both controls only dismiss the dialog; no result is passed back.
        binding.ivClose.clickWithTrigger { dismissDialog() }
        binding.btnOk.clickWithTrigger { dismissDialog() }
    }

    override fun showDialog(manager: FragmentManager?, tag: String?) {
        // The caller's tag is ignored, so every instance uses the same fixed tag.
        super.showDialog(manager, "StakingLockedAprDialogFragment")
    }

    companion object {
        fun newInstance(): StakingLockedAprDialogFragment {
            return StakingLockedAprDialogFragment()
        }
    }
}
