/*
 * Fills a failed-verification screen from a KycIdInfo and wires its two buttons. Status -1 sets a
 * fixed title, content and icon and hides the update-info row. Status 1 shows the errorMsg when it
 * is non-empty. Any other status, or null info, leaves the layout unchanged. Back finishes only
 * when checkClick passes, while update-info returns RESULT_OK to the caller and finishes.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Intent
import android.view.View
import binance.app.constants.data.KycIdInfo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycAmaniFailedBinding
import com.binance.common.library.base.BaseAppViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity

class KycAmaniFailedViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityKycAmaniFailedBinding) :
    BaseAppViewModel() {

    private var kycIdInfo: KycIdInfo? = null

    fun initData(kycIdInfo: KycIdInfo?) {
        this.kycIdInfo = kycIdInfo

        kycIdInfo?.let {
            when (kycIdInfo.status) {
                -1 -> {
                    mBinding.tvCotent.text = view.getText(R.string.kyc_amani_status_content)
                    mBinding.ivIcon.setImageDrawable(view.resources.getDrawable(R.drawable.kyc_amani_status_icon))
                    mBinding.llUpdateInfo.visibility = View.GONE
                    mBinding.tvStatus.text = view.getText(R.string.kyc_amani_status_title)
                }
                1 -> {
                    // Both checks are needed: for a null errorMsg the length test gives null != 0,
                    // which is true, so only the null test excludes it.
                    if (it.errorMsg?.length != 0 && it.errorMsg != null) {
                        mBinding.tvCotent.text = it.errorMsg
                    }
                }
            }
        }

        mBinding.titleBar.setLeftOnClickListener(View.OnClickListener { v ->
            run {
                // The activity finishes only when checkClick returns true, but the click is
                // tracked either way.
                if (checkClick()) {
                    view.finish()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mBinding.llUpdateInfo.setOnClickListener(View.OnClickListener { v ->
            run {
                val intent = Intent()
                // The launching activity receives RESULT_OK with an empty Intent before this
                // screen closes.
                view.setResult(Activity.RESULT_OK, intent)
                view.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
