/*
 * Shows the ID capture guide and, when Next is tapped, asks for camera and phone-state permissions
 * before opening the OCR screen. The document type from this screen's intent is passed on to
 * IDOcrActivity unchanged. Tracking events record the page view, leaving via back, the Next tap,
 * the permission prompt and whether access was granted.
 */
package com.cloud.kyc.activity

import android.Manifest
import android.content.Intent
import com.cloud.kyc.databinding.KycActivityCardExampleBinding
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrKYC2Tracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.permissionx.guolindev.PermissionX

class IDCardExampleActivity : BaseMidActivity<KycActivityCardExampleBinding>() {

    override fun initView() {
        TrKYC2Tracker.trackKYC2IDcaptureguidePageView()
    }

    override fun initEvent() {
        // The activity is finished first, and the leave and back-click events are still sent
        // afterwards from the same click handler.
        binding.titleBar.setLeftIconClick {
            finish()
            //点伪后退
            TrKYC2Tracker.trackKYC2IDcaptureguidePageLeave()
            TrKYC2Tracker.trackKYC2IDcaptureguideBackClick()
        }

        binding.btnNext.clickWithTrigger {
            //先请求相机权限
            PermissionX.init(this@IDCardExampleActivity)
                .permissions(
                    //多个权限修改此处即可
                    Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
                )
                .request { allGranted, grantedList, deniedList ->
                    onCameraPermissionResult(
                        this@IDCardExampleActivity,
                        allGranted,
                        grantedList,
                        deniedList
                    )
                }

            //点Next
            TrKYC2Tracker.trackKYC2IDcaptureguideNextClick()

            // This check runs right after the request is issued, not in its callback, so it reads
            // the state from before the user answers; the prompt exposure is tracked only when
            // both permissions are currently missing, and if just one is missing no exposure event
            // is sent.
            if (!PermissionX.isGranted(
                    this@IDCardExampleActivity,
                    Manifest.permission.CAMERA
                ) && !PermissionX.isGranted(
                    this@IDCardExampleActivity,
                    Manifest.permission.READ_PHONE_STATE
                )) {
                //当前未被授予 / 当前权限组未被授予
                TrKYC2Tracker.trackKYC2AskcameraExposure()
            }
        }
    }

    private fun onCameraPermissionResult(
        activity: IDCardExampleActivity,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // allGranted is true only when both CAMERA and READ_PHONE_STATE are granted, so denying
        // either one leads to the toast and no navigation.
        if (allGranted) {
            // 相机权限已授予，可以开始使用相机
            activity.startActivity(Intent(activity, IDOcrActivity::class.java)
                .putExtra(KycHomeIHSActivity.EXTRA_DOCUMENT_TYPE, activity.intent.getSerializableExtra(KycHomeIHSActivity.EXTRA_DOCUMENT_TYPE)))
            TrKYC2Tracker.trackKYC2AllowcameraClick()
        } else {
            // 相机权限被拒绝，提示用户权限用途
            val message = activity.getString(R.string.common_permission_request_camera)
            activity.showToast(message)
            TrKYC2Tracker.trackKYC2DonotallowcameraClick()
        }
    }
}
