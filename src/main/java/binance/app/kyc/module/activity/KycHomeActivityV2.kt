/*
 * Shows a two-step identity and address verification progress screen and refreshes it from the
 * network every time the page resumes. onResume calls fetchKycInfo, which on success hands the
 * returned features object to renderKycInfo, and that in turn updates the step icons, the bottom
 * card, the per-step status rows, the user id line and the exposure tracking, in that order. Every
 * render re-derives each view property from the current step, so whatever an earlier render left
 * on the reused views is overwritten. The two step buttons open their verification flows and
 * record click events.
 */
package binance.app.kyc.module.activity

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ActivityKycHomeV2Binding
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setImageResourceWithTint
import kyc.AccountAuthHelper
import kotlinx.coroutines.launch

/**
 * Registers this screen under the router path "/kyc/home" so it can be opened by path string.
 */
@Route(path = "/kyc/home")
class KycHomeActivityV2 : BaseMidActivity<ActivityKycHomeV2Binding>() {

    /**
     * Shows the nickname, or an empty string when there is no user, before any network data
     * arrives; the back icon only finishes the page.
     */
    override fun initView() {
        setStatusBarColorWithPageBg()

        val userInfo = UserManager.getInstance().getUser()
        binding.tvName.text = userInfo?.nickname ?: ""
        binding.titleBar.setLeftIconClick { finish() }
    }

    override fun initEvent() {
        // If getKycApi returns null the safe call skips navigation, but the click event is still
        // tracked. Both element ids match the exposure ids sent by trackExposureEvents.
        binding.step1Verify.clickWithTrigger {
            AccountAuthHelper.getKycApi(this@KycHomeActivityV2)?.navigationToKycHome(this@KycHomeActivityV2, false)
            ClickEvent().setElementId("app_KYC_IDverify").track()
        }
        binding.step2Verify.clickWithTrigger {
            Router.path("/kyc3/occupation").navigation(this@KycHomeActivityV2)
            ClickEvent().setElementId("app_KYC_addressverify").track()
        }
    }

    /**
     * Falls into three cases: a finished stage (ALL_COMPLETED, ADD_FUND or VIDEO_CALL) marks both
     * steps passed, ADDRESS_VERIFY marks step 1 passed and step 2 actionable, and anything else,
     * including a null kycInfo, leaves step 1 actionable. In every case each step's title colour,
     * button, status group and time row is set explicitly, so nothing carries over from an earlier
     * render.
     */
    private fun updateStepStatus(kycInfo: NewUserKycFeaturesDto?) {
        val currentStep = kycInfo?.currentStep
        if (currentStep == KycStep.ALL_COMPLETED || currentStep == KycStep.ADD_FUND || currentStep == KycStep.VIDEO_CALL) {
            // 验证完成状态
            binding.step1Title.setTextColor(getColor(R.color.text_tertiary))
            binding.step1Decs.setTextColor(getColor(R.color.text_tertiary))
            binding.step1TimeGroup.isVisible = false
            binding.step1Verify.isVisible = false
            binding.step1StatusGroup.isVisible = true
            binding.step1Status.setText(getString(R.string.kyc_status_passed))
            binding.step1Status.setTextColor(getColor(R.color.text_passed))
            binding.step1StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_passed, R.color.icon_passed) // 校验通过
            binding.step2Title.setTextColor(getColor(R.color.text_tertiary))
            binding.step2Decs.setTextColor(getColor(R.color.text_tertiary))
            setStep2TimeVisibility(false, 1.0f) // 隐藏
            binding.step2Verify.isVisible = false
            binding.step2StatusGroup.isVisible = true
            binding.step2Status.setText(getString(R.string.kyc_status_passed))
            binding.step2Status.setTextColor(getColor(R.color.text_passed))
            binding.step2StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_passed, R.color.icon_passed) // 校验通过
        } else if (currentStep == KycStep.ADDRESS_VERIFY) {
            // 第一步显示【校验通过】
            binding.step1Title.setTextColor(getColor(R.color.text_tertiary))
            binding.step1Decs.setTextColor(getColor(R.color.text_tertiary))
            binding.step1TimeGroup.isVisible = false
            binding.step1Verify.isVisible = false
            binding.step1StatusGroup.isVisible = true
            binding.step1Status.setText(getString(R.string.kyc_status_passed))
            binding.step1Status.setTextColor(getColor(R.color.text_passed))
            binding.step1StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_passed, R.color.icon_passed) // 校验通过

            // 第二步：【审核中】或【校验】按钮
            val isAuditing = kycInfo?.addressVerified == -1
            binding.step2Title.setTextColor(getColor(R.color.text_primary))
            binding.step2Decs.setTextColor(getColor(R.color.text_primary))
            setStep2TimeVisibility(true, 1.0f) // 显示且不透明
            binding.step2Verify.isVisible = true
            binding.step2Verify.text = if (isAuditing) getString(R.string.kyc_verify_reviewing) else getString(R.string.kyc_verify_now)
            binding.step2StatusGroup.isVisible = isAuditing
            binding.step2Status.setText(getString(R.string.kyc_status_reviewing))
            binding.step2Status.setTextColor(getColor(R.color.text_primary))
            binding.step2StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_reviewing, R.color.icon_reviewing) // 审核中
        } else {
            // Example: currentStep null, idVerified -1 and addressVerified 0 give a step 1 button
            // reading "reviewing" with a visible status group, while step 2 keeps its time row at
            // half opacity and a hidden status group.
            val isStep2Completed = kycInfo?.addressVerified == 1 // 地址验证是否完成

            // 第一步校验状态
            val isAuditing = kycInfo?.idVerified == -1
            binding.step1Title.setTextColor(getColor(R.color.text_primary))
            binding.step1Decs.setTextColor(getColor(R.color.text_primary))
            binding.step1TimeGroup.isVisible = true
            binding.step1Verify.isVisible = true
            binding.step1Verify.text = if (isAuditing) getString(R.string.kyc_verify_reviewing) else getString(R.string.kyc_verify_now)
            binding.step1StatusGroup.isVisible = isAuditing
            binding.step1Status.setText(getString(R.string.kyc_status_reviewing))
            binding.step1Status.setTextColor(getColor(R.color.text_primary))
            binding.step1StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_reviewing, R.color.icon_reviewing) // 审核中

            // 第二步文字
            binding.step2Title.setTextColor(getColor(R.color.text_tertiary))
            binding.step2Decs.setTextColor(getColor(R.color.text_tertiary))
            binding.step2Verify.isVisible = false // 隐藏第二步的校验按钮
            // 地址验证完成时显示第二步的状态区域
            binding.step2StatusGroup.isVisible = isStep2Completed
            // 地址验证完成后隐藏第二步的时间区域
            setStep2TimeVisibility(!isStep2Completed, 0.5f)

            if (isStep2Completed) {
                binding.step2Status.setText(getString(R.string.kyc_status_passed))
                binding.step2Status.setTextColor(getColor(R.color.text_passed))
                binding.step2StatusIcon.setImageResourceWithTint(R.drawable.ic_kyc_status_passed, R.color.icon_passed) // 校验通过
            }
        }
    }

    /**
     * The alpha is applied even when the group is hidden. Because it persists on the views, every
     * branch passes a value, which undoes the 0.5 that the default branch sets.
     */
    private fun setStep2TimeVisibility(isShow: Boolean, alpha: Float) {
        binding.step2TimeGroup.isVisible = isShow
        binding.step2Time.alpha = alpha
        binding.step2TimeIcon.alpha = alpha
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled when the activity is destroyed. On
     * failure only a toast appears and renderKycInfo is not called, so the mask hidden there stays
     * visible.
     */
    private fun fetchKycInfo() {
        lifecycleScope.launch {
            KycService.getInstance().fetchNewUserKycFeatures()
                .onSuccess { kycInfo ->
                    renderKycInfo(kycInfo)
                }.onFailure { errorCode, errorMessage ->
                    showToast(errorCode, errorMessage ?: "Unknown error")
                }
        }
    }

    /**
     * Uses the same three cases as updateStepStatus. Only the default case looks at
     * addressVerified: a value of 1 gives a completed step 2 icon and a primary-coloured
     * connector, and any other value gives the inactive icon and line colour.
     */
    private fun updateStepIcons(kycInfo: NewUserKycFeaturesDto?) {
        val currentStep = kycInfo?.currentStep
        // 情况1: 所有验证完成、入金或视频通话阶段
        if (currentStep == KycStep.ALL_COMPLETED || currentStep == KycStep.ADD_FUND || currentStep == KycStep.VIDEO_CALL) {
            setStepIcons(
                R.drawable.ic_kyc_step_completed, // 第一步完成图标
                R.drawable.ic_kyc_step_completed, // 第二步完成图标
                R.color.text_primary // 连接线颜色 (完成)
            )
            return
        }

        // 情况2: 只有地址验证步骤未完成
        if (currentStep == KycStep.ADDRESS_VERIFY) {
            setStepIcons(
                R.drawable.ic_kyc_step_completed, // 第一步完成图标
                R.drawable.ic_kyc_step2_active, // 第二步待处理图标（地址验证的图标）
                R.color.text_primary // 连接线颜色
            )
            return
        }

        // 情况3: 默认或初始状态
        val isStep2Completed = kycInfo?.addressVerified == 1
        setStepIcons(
            R.drawable.ic_kyc_step1_active, // 第一步待处理图标（身份认证的图标）
            if (isStep2Completed) R.drawable.ic_kyc_step_completed else R.drawable.ic_kyc_step2_inactive,
            if (isStep2Completed) R.color.text_primary else R.color.line_inactive
        )
    }

    /**
     * 设置步骤图标和连接线颜色。
     * @param step1Icon 第一个步骤的图标资源
     * @param step2Icon 第二个步骤的图标资源
     * @param lineColor 连接线的颜色资源
     */
    private fun setStepIcons(step1Icon: Int, step2Icon: Int, lineColor: Int) {
        binding.step1Icon.setImageResource(step1Icon)
        binding.step2Icon.setImageResource(step2Icon)
        // lineColor is a resource id; it is resolved to a colour value before being passed to
        // setBackgroundColor.
        val color = ContextCompat.getColor(this, lineColor)
        binding.stepConnectorLine.setBackgroundColor(color)
    }

    /**
     * The video-call-completed banner depends only on videoCallVerified == 1 and is set before any
     * early return, so it can show even when currentStep is ALL_COMPLETED.
     */
    private fun updateBottomArea(kycInfo: NewUserKycFeaturesDto?) {
        binding.videoCallCompletedContainer.isVisible = (kycInfo?.videoCallVerified == 1)
        val currentStep = kycInfo?.currentStep
        if (currentStep == KycStep.ALL_COMPLETED) {
            binding.nextStepContainer.isVisible = false
            binding.stepDetailContainer.isVisible = false
            return
        }
        val isAddFund = currentStep == KycStep.ADD_FUND
        val isVideoCall = currentStep == KycStep.VIDEO_CALL
        // Every step other than ADD_FUND and VIDEO_CALL, including null, shows the detail panel.
        // Its title, step texts and icons come from the address set for ADDRESS_VERIFY and from
        // the ID set for anything else.
        if (!isAddFund && !isVideoCall) {
            val isStep2 = currentStep == KycStep.ADDRESS_VERIFY
            binding.nextStepContainer.isVisible = false
            binding.stepDetailContainer.isVisible = true
            binding.stepDetailTitle.text = if (isStep2) getString(R.string.kyc_address_detail_title) else getString(R.string.kyc_id_detail_title)
            binding.stepDetailS1Title.text = if (isStep2) getString(R.string.kyc_address_detail_step1) else getString(R.string.kyc_id_detail_step1)
            binding.stepDetailS2Title.text = if (isStep2) getString(R.string.kyc_address_detail_step2) else getString(R.string.kyc_id_detail_step2)
            binding.stepDetailS1Icon.setImageResource(if (isStep2) R.drawable.ic_kyc_address_detail_step1 else R.drawable.ic_kyc_id_detail_step1)
            binding.stepDetailS2Icon.setImageResource(if (isStep2) R.drawable.ic_kyc_address_detail_step2 else R.drawable.ic_kyc_id_detail_step2)
            return
        }
        // From here on only ADD_FUND and VIDEO_CALL remain, and one card serves both. A single
        // flag picks its icon, texts and exposure id.
        binding.nextStepContainer.isVisible = true
        binding.stepDetailContainer.isVisible = false
        binding.addFundIcon.setImageResource(if (isAddFund) R.drawable.ic_kyc_add_fund else R.drawable.ic_kyc_video_call)
        binding.addFundTitle.text = if (isAddFund) getString(R.string.kyc_add_fund_title) else getString(R.string.kyc_video_call_title)
        binding.addFundDesc.text = if (isAddFund) getString(R.string.kyc_add_fund_desc) else getString(R.string.kyc_video_call_desc)
        binding.addFundButton.text = if (isAddFund) getString(R.string.kyc_add_fund_button) else getString(R.string.kyc_video_call_button)
        val exposureName = if (isAddFund) "app_KYC_trydeposit" else "app_KYC_videocall"
        // This runs on every render, so each resume that lands on these steps sends another
        // exposure event.
        ExposureEvent().setElementId(exposureName).track()
        // The handler gets the same element id as the exposure event, together with the flag and
        // this activity.
        binding.addFundButton.clickWithTrigger(block = ButtonClickHandler(exposureName, isAddFund, this))
    }

    /**
     * Refreshing here rather than in initView updates the steps after the user returns from a
     * verification screen.
     */
    override fun onResume() {
        super.onResume()
        fetchKycInfo()
    }

    /**
     * trackExposureEvents must stay after updateStepStatus because it reads the button visibility
     * that call sets.
     */
    private fun renderKycInfo(kycInfo: NewUserKycFeaturesDto?) {
        binding.mask.isVisible = false
        updateStepIcons(kycInfo)
        updateBottomArea(kycInfo)
        updateStepStatus(kycInfo)
        updateUserId(kycInfo)
        trackExposureEvents()
    }

    /**
     * uid falls back to an empty string and is passed as the format argument. A candidate user
     * gets a different string resource for the same uid.
     */
    private fun updateUserId(kycInfo: NewUserKycFeaturesDto?) {
        val userInfo = UserManager.getInstance().getUser()
        val uid = userInfo?.uid ?: ""
        // isCandidateUser=true 时使用候选用户的文案
        val userIdText = if (kycInfo?.isCandidateUser() == true) {
            getString(R.string.kyc_candidate_user_id, uid)
        } else {
            getString(R.string.kyc_user_id, uid)
        }
        binding.tvId.text = userIdText
    }

    /**
     * Because visibility comes from updateStepStatus, no exposure fires in finished stages. Only
     * the address event fires in ADDRESS_VERIFY, and only the ID event fires in the default case.
     */
    private fun trackExposureEvents() {
        if (binding.step1Verify.isVisible) ExposureEvent().setElementId("app_KYC_IDverify").track()
        if (binding.step2Verify.isVisible) ExposureEvent().setElementId("app_KYC_addressverify").track()
    }
}
