/*
 * Shows the level-3 KYC status screen, driven by a view model shared with the host activity.
 * Observers on the status, verify-enable and init-finish live data redraw the tip text, icons,
 * verify button and refresh spinner. Pulling to refresh calls initKyc(false), and the spinner
 * stops once initFinishLiveData emits. The verify button opens the occupation route, and the
 * notice icon opens a tip dialog.
 */
package binance.app.kyc.module.fragment

import androidx.fragment.app.activityViewModels
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.FragmentKycLevel3Binding
import binance.app.kyc.module.model.KycHomeViewModelV2
import com.binance.common.library.arouter.Router
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.click
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import android.view.View

class KycFragmentLevel3 : BaseBindingFragment<FragmentKycLevel3Binding>() {
    /**
     * activityViewModels returns the activity-scoped instance, so status loaded by the activity or
     * sibling fragments reaches this screen.
     */
    private val kycViewModel :KycHomeViewModelV2 by activityViewModels()
    override fun initView() {
        binding.layoutRefresh.enableRefresh(true)
        // Only pull-to-refresh is used; there is no paging to load.
        binding.layoutRefresh.enableLoadMore(false)
    }
    override fun initEvent() {
        kycViewModel.level3StatusLiveData.observe(this) {
            // The first value of the pair is the status code, which drives every branch below.
            KycFragmentLevel1.updateKycTips(requireContext(), binding.tvLevelStatus, it.first)
            // Status 2 shows the passed icons; 1 shows the review hint
            when (it.first) {
                // Codes 0, 1 and 3 all restore the default icons; any other code matches no branch
                // and keeps whatever icons were set before.
                0, 1 -> {
                    binding.ivOccInfo.setImageResource(R.drawable.ic_kyc_occ_info)
                    binding.ivLocation.setImageResource(R.drawable.ic_kyc_location)
                }
                2 -> {
                    binding.ivOccInfo.setImageResource(R.drawable.ic_kyc_level3_pass)
                    binding.ivLocation.setImageResource(R.drawable.ic_kyc_level3_pass)
                }
                3 -> {
                    binding.ivOccInfo.setImageResource(R.drawable.ic_kyc_occ_info)
                    binding.ivLocation.setImageResource(R.drawable.ic_kyc_location)
                }
            }
            // For example, status 2 hides the notice, while 0, 1 and 3 show it.
            binding.ivNotice.visibility = if (it.first == 2 ) View.GONE else View.VISIBLE
            binding.tvReview.visibility =
                if (it.first == 1) View.VISIBLE else View.GONE
        }

        kycViewModel.level3VerifyEnable.observe(this) {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            binding.tvVerify.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        binding.tvVerify.click {
            // Request code 900 identifies this launch when its result comes back.
            Router.build("/kyc3/occupation").navigation(requireActivity(), 900)
        }

        binding.ivNotice.click {
            val dialog = KitOkDialog(
                requireContext(),
                getString(R.string.kyc3_dialog_content),
                R.drawable.common_ic_dialog_tip,
                TIPSize.SMALL
            )
            // Not cancelable, so only the dialog's buttons close it.
            dialog.setCancelable(false)
            dialog.hideTipIcon(false)
            dialog.hideCancelBtn(true)
            dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
            dialog.confirmButton.visibility = View.VISIBLE
            dialog.setBtnTexts(getString(R.string.ok), "")
            dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                override fun onOkClick(view: View) {
                    dialog.dismiss()
                }

                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        binding.layoutRefresh.setRefreshListener{
            kycViewModel.initKyc(false)
        }
        kycViewModel.initFinishLiveData.observe(this){
            // Stops the spinner on every emission, whatever its value, including the first load.
            binding.layoutRefresh.finishRefresh()
        }
    }
}
