/*
 * Fills the submit-confirmation screen: the back button (when checkClick() allows it) and the
 * return text both finish the activity, and setUIData switches texts and styling for the
 * personal-verification and Amani cases.
 */
package binance.app.kyc.module.model

import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserSubmitBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity

//信息提交
class KycUserSubmitViewModel(view: BaseFragmentActivity, val mBinding: ActivityKycUserSubmitBinding):
        BaseAppViewModel() {

    private var userOrId: Boolean = false
    private val view: BaseFragmentActivity = view

    init {
        mBinding.titleBar.setLeftClick{
            if(checkClick()) view.finish()
        }

        // Unlike the title-bar button, this listener does not consult checkClick().
        mBinding.tvReturn.setOnClickListener {
            view.finish()
        }
    }


    /**
     * Order matters: the isAmani block runs second and overwrites tvContent. For example, (true,
     * true) gives the personal-verification title with kyc_security_personal_verify as content,
     * and (false, false) leaves the layout's default texts.
     */
    fun setUIData(userOrId: Boolean, isAmani: Boolean){
        this.userOrId = userOrId
        if(userOrId){
            mBinding.titleBar.setTitle(view.getString(R.string.kyc_personal_verification))
            mBinding.tvTitle.text = view.getText(R.string.kyc_identity_verification_completed)
            mBinding.tvContent.text = view.getText(R.string.kyc_submit_id_document)
        }

        if(isAmani){
            mBinding.tvContent.text =view.getText(R.string.kyc_security_personal_verify)
            mBinding.tvReturn.setBackgroundResource(R.mipmap.bg_return_amani)
            mBinding.tvReturn.setTextColor(view.resources.getColor(R.color.return_text_amani))
        }
    }


}
