/*
 * Bottom sheet that picks between two history product tabs by writing index 0 or 1 into the
 * activity-scoped view model's selectedTabIndex, then closing. It observes that same LiveData to
 * highlight the current title, so a change made elsewhere in the activity updates the highlight
 * while the sheet is open.
 */
package com.cloud.staking.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.staking.databinding.StakingFragmentProductSheetBinding

class StakingHistoryProductsSheetDialog : NuiBaseDialogFragment2() {
    private lateinit var binding: StakingFragmentProductSheetBinding

    private val viewModel by activityViewModels<StakingHistoryViewModel>()

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = StakingFragmentProductSheetBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismissAllowingStateLoss closes the sheet even after the host state is saved, rather
        // than throwing.
        binding.flexibleTitle.setOnClickListener {
            viewModel.selectedTabIndex.value = 0
            dismissAllowingStateLoss()
        }
        binding.lockedTitle.setOnClickListener {
            viewModel.selectedTabIndex.value = 1
            dismissAllowingStateLoss()
        }

        viewModel.selectedTabIndex.observe(this) {
            val value = viewModel.selectedTabIndex.value

            // A null index or any index other than 0 highlights the locked title; for example,
            // index 2 still shows locked.
            if (value == null || value != 0) {
                binding.flexibleTitle.isSelected = false
                binding.lockedTitle.isSelected = true
            } else {
                binding.flexibleTitle.isSelected = true
                binding.lockedTitle.isSelected = false
            }
        }
    }

    companion object {
        fun newInstance(): StakingHistoryProductsSheetDialog {
            return StakingHistoryProductsSheetDialog()
        }
    }
}
