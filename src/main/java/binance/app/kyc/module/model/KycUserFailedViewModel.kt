/*
 * Configures a KYC failure screen whose update button branches on two inputs. With userOrId true
 * it sets a failed title and returns RESULT_OK. Otherwise a type starting with "userinfo_up" just
 * closes the screen, and any other type opens the step-one route with kycInfo.
 */
package binance.app.kyc.module.model

import android.app.Activity
import android.content.Intent

import binance.app.constants.data.KycInfo
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycUserFailedBinding

import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity

import app.route.RouteNavigator

class KycUserFailedViewModel(private val view: BaseFragmentActivity,
                             val mBinding: ActivityKycUserFailedBinding) : BaseAppViewModel() {
    private var userOrId = false
    private var type: String? = null
    fun initData(kycInfo: KycInfo?, userOrId: Boolean, type: String?) {
        this.userOrId = userOrId
        this.type = type
        if (userOrId) {
            mBinding.titleBar.setTitle(view.getString(R.string.kyc_verify_failed))
        }
        mBinding.titleBar.setLeftOnClickListener { if (checkClick()) view.finish() }
        // The listener captures the parameters, not the fields, so later field changes do not
        // affect it.
        mBinding.llUpdateInfo.setOnClickListener {
            if (userOrId) {
                val intent = Intent()
                view.setResult(Activity.RESULT_OK, intent)
                view.finish()
            } else {
                // type must be non-null whenever userOrId is false, or the !! throws on tap.
                if (type!!.startsWith("userinfo_up")) { //用户信息审核未通过，关闭页面
                    view.finish()
                } else {
                    RouteNavigator.build("/kycstep1/home").withSerializable("kycInfo", kycInfo).navigation(view)
                }
            }
        }
    }


}
