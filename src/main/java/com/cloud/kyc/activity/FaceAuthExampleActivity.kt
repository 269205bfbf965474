/*
 * Face authentication tips screen: the next button asks for camera and phone-state permissions and
 * opens FaceAuthActivity when both are granted, with page view, back, next and leave events
 * tracked.
 */
package com.cloud.kyc.activity

import android.content.Intent
import com.cloud.kyc.databinding.KycActivityFaceauthTipsBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.permissionx.guolindev.PermissionX

class FaceAuthExampleActivity : BaseMidActivity<KycActivityFaceauthTipsBinding>() {
    /**
     * 初始化界面
     */
    override fun initView() {
        TrKYC2Tracker.trackKYC2SelfieguidePageView()
    }


    /**
     * 返回按钮
     */
    override fun onBackPressed() {
        // Back is tracked after the base handling runs.
        super.onBackPressed()

        TrKYC2Tracker.trackKYC2SelfieguideBackClick()
    }


    /**
     * 初始化事件
     */
    override fun initEvent() {
        binding.btnNext.clickWithTrigger {
            // Any denied permission shows the camera permission toast instead of opening the next
            // screen.
            PermissionX
                    .init(this@FaceAuthExampleActivity)
                    .permissions("android.permission.CAMERA", "android.permission.READ_PHONE_STATE")
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            startActivity(Intent(this@FaceAuthExampleActivity, FaceAuthActivity::class.java))
                        } else {
                            showToast(getString(R.string.common_permission_request_camera))
                        }
                    }
            // Outside the permission callback, so it is tracked on each click whatever the result.
            TrKYC2Tracker.trackKYC2SelfieguideNextClick()
        }
    }

    override fun onStop() {
        // Also fires when FaceAuthActivity covers this screen, not only on exit.
        super.onStop()
        TrKYC2Tracker.trackKYC2SelfieguidePageLeave()
    }
}
