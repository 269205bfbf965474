/*
 * Backs the verification result screen. setUIData stores userOrId and type, and the click
 * listeners read them later. When type is "userinfo_up", the verify-ID row is hidden, the return
 * button is restyled, and both back paths route to "/kyc/home" before finishing. The verify-ID row
 * returns RESULT_OK with an empty intent and closes the activity.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Intent
import android.view.View
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserSuccessBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import app.route.RouteNavigator

//验证结果
class KycUserSuccessViewModel(view: BaseFragmentActivity, val mBinding: ActivityKycUserSuccessBinding):
        BaseAppViewModel() {

    private var userOrId: Boolean = false
    private var type: String? = null
    private val view: BaseFragmentActivity = view

    init {

        mBinding.titleBar.setLeftOnClickListener {
            if(checkClick()) {
                // equals on a nullable String is Kotlin's null-safe extension, so a null type
                // compares false and the activity just finishes without navigating.
                if(type.equals("userinfo_up")){
                    RouteNavigator.build("/kyc/home").navigation(view)
                }
                view.finish()
            }
        }

        // Same routing as the title-bar button, but without the checkClick() gate.
        mBinding.llReturn.setOnClickListener {
            if(type.equals("userinfo_up")){
                RouteNavigator.build("/kyc/home").navigation(view)
            }
            view.finish()
        }

        mBinding.llVerifyId.setOnClickListener {
            // Both branches behave the same: they set RESULT_OK with an empty Intent and finish.
            if(userOrId){
                val intent = Intent()
                view.setResult(Activity.RESULT_OK, intent)
                view.finish()
            }else {
                val intent = Intent()
                view.setResult(Activity.RESULT_OK, intent)
                view.finish()
            }
        }
    }

    fun setUIData(userOrId: Boolean, type: String?){
        this.userOrId = userOrId
        this.type = type
        // Hiding the verify-ID row with GONE also removes it from layout, leaving only the
        // restyled return button.
        if(type.equals("userinfo_up")){
            mBinding.llVerifyId.visibility = View.GONE
            mBinding.llReturn.background = view.resources.getDrawable(R.mipmap.bg_return_user_info)
            mBinding.tvReturn.setTextColor(view.resources.getColor(R.color.return_text_user_info))
        }

        if(userOrId){
            mBinding.titleBar.setTitle(view.getString(R.string.kyc_personal_verification))
            mBinding.tvVerify.text = view.getText(R.string.kyc_successfully_complete)
        }
    }

}
