/*
 * Reads the cached new-user KYC features from KycService and turns them into UI: a button label, a
 * navigation action, or one of several guide dialogs. startKycCompletionCheck is the entry point:
 * it fetches the features, runs handleKycGuide on the main dispatcher, and returns true when the
 * caller may proceed, false otherwise, and null when no features were obtained. handleKycGuide
 * first splits on bankVerified, then on idVerified and addressVerified, then on videoCallPassed,
 * and picks a standalone or step dialog from that. performStepAction and getStepButtonText instead
 * switch on currentStep alone.
 */
package com.cloud.kyc.guide

import kyc.KycChannel
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.cloud.kyc.R
import com.cloud.kyc.guide.dialog.KycFirstFiatDepositGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyAddressGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyAddressGuideStepDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyIdentityGuideStepDialogFragment
import com.cloud.kyc.guide.dialog.KycVerifyVideoCallGuideDialogFragment
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * KYC 检测器 - 检测 KYC 状态并弹出对应的引导
 */
object KycGuideDetector {

    // 获取按钮文案
    suspend fun getKycVerifyBtnText(context: Context): String {
        // Stays empty when the fetch fails, returns null, or the step has no label, so callers get
        // an empty string rather than null.
        var btnText: String = ""

        KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            .onSuccess {
                if (it != null) {
                    btnText = getStepButtonText(context, it)
                }
            }
        return btnText
    }

    /**
     * Only the four actionable steps map to labels; ALL_COMPLETED and every other step fall into
     * else and give an empty string.
     */
    fun getStepButtonText(context: Context, kycFeatures: NewUserKycFeaturesDto): String {
        return when (kycFeatures.currentStep) {
            KycStep.ID_VERIFY -> context.getString(R.string.kyc_verify_identity)
            KycStep.ADDRESS_VERIFY -> context.getString(R.string.kyc_verify_address)
            KycStep.VIDEO_CALL -> context.getString(R.string.kyc_verify_video_call)
            KycStep.ADD_FUND -> context.getString(R.string.kyc_add_fund)
            else -> "" // 未知状态
        }
    }

    // 执行步骤对应的操作
    fun performStepAction(
        context: Context,
        kycFeatures: NewUserKycFeaturesDto?,
        callback: (() -> Unit)?
    ): Boolean {
        // Returns false for missing features and unhandled steps, and true once a navigation was
        // started.
        if (kycFeatures == null) {
            return false
        }

        // 根据当前步骤执行不同操作
        when (kycFeatures?.currentStep) {
            // For identity and video steps the callback runs right after navigation starts, while
            // for address and deposit steps it is handed to the navigator to run later.
            KycStep.ID_VERIFY -> {
                // 身份验证 - 跳转到 KYC 验证页面
                KycNavigator.showKycDialog(context)
                callback?.invoke()
            }

            KycStep.ADDRESS_VERIFY -> {
                // 地址验证 - 跳转到地址验证页面
                KycNavigator.navigateToOccupation(context) {
                    // KYC 验证完成后的回调
                    callback?.invoke()
                }
            }

            KycStep.VIDEO_CALL -> {
                // 视频验证 - 开始视频通话验证
                KycNavigator.startOrJoinVideoCall(context)
                callback?.invoke()
            }

            KycStep.ADD_FUND -> {
                // 添加资金 - 跳转到充值页面
                KycNavigator.navigateToFiatDeposit(context) {
                    // KYC 验证完成后的回调
                    callback?.invoke()
                }
            }

            else -> {
                // 未知步骤，不执行任何操作
                return false
            }
        }
        return true
    }

    // =======================================================
    // 分步骤进行验证，首充引导
    // =======================================================
    /**
     * 确保首充
     */
    fun showFiatDepositGuide(fragmentManager: FragmentManager, channel: KycChannel) {
        // The fragment tag is the dialog's class name.
        KycFirstFiatDepositGuideDialogFragment.newInstance()
            .showDialog(fragmentManager, "KycFirstFiatDepositGuideDialogFragment")
    }

    /**
     * 展示地址认证引导
     */
    fun showAddressVerifyGuide(fragmentManager: FragmentManager, isIndependent: Boolean, channel: KycChannel) {
        // isIndependent chooses the standalone dialog over the step dialog.
        if (isIndependent) {
            KycVerifyAddressGuideDialogFragment.newInstance()
                .showDialog(fragmentManager, "KycVerifyIDCardGuideStepDialogFragment")
        } else {
            KycVerifyAddressGuideStepDialogFragment.newInstance()
                .showDialog(fragmentManager, "KycVerifyIDCardGuideStepDialogFragment")
        }

    }

    /**
     * 展示身份认证引导
     */
    fun showIdentityVerifyGuide(fragmentManager: FragmentManager, isIndependent: Boolean, channel: KycChannel) {
        if (isIndependent) {
            KycVerifyIdentityGuideDialogFragment.create()
                .showDialog(fragmentManager, "KycVerifyIDCardGuideStepDialogFragment")
        } else {
            KycVerifyIdentityGuideStepDialogFragment.create()
                .showDialog(fragmentManager, "KycVerifyIDCardGuideStepDialogFragment")
        }

    }

    /**
     * 展示视频认证引导
     */
    fun showVideoCallGuide(fragmentManager: FragmentManager, channel: KycChannel) {
        // The channel is passed into the dialog's factory here.
        KycVerifyVideoCallGuideDialogFragment.create(channel)
            .showDialog(fragmentManager, "KycVerifyVideoCallGuideDialogFragment")
    }


    // =======================================================
    // 外部统一调用，并且处理对应的结果，是外层，也是最核心流程
    // =======================================================
    suspend fun startKycCompletionCheck(fragmentManager: FragmentManager, isNavToFiatDeposit: Boolean, channel: KycChannel): Boolean? {

        // Only a successful fetch with non-null features can set this; on failure, exception or
        // null data it stays null.
        var isKycCompleted: Boolean? = null  // 声明一个变量存储结果

        // Failures go to KycCompletionCheckStep and exceptions to KycCompletionErrorHandler,
        // neither of which can assign the local result.
        KycService.getInstance().fetchNewUserKycFeaturesWithCache()
            .onSuccess {
                if (it != null) {
                    // handleKycGuide shows dialogs through the FragmentManager, so it runs on the
                    // main dispatcher; withContext suspends until it finishes, so the result is
                    // set before the return.
                    withContext(Dispatchers.Main) {
                        isKycCompleted = handleKycGuide(fragmentManager, it, isNavToFiatDeposit, channel = channel)
                    }
                }
            }
            .onFailure(KycCompletionCheckStep())
            .onCatch(KycCompletionErrorHandler())

        return isKycCompleted  // 返回结果
    }

    /**
     * 处理 KYC 状态，决定是否需要弹出引导，并返回是否可以导航到下一页
     */
    fun handleKycGuide(
        fragmentManager: FragmentManager,
        features: NewUserKycFeaturesDto?,
        isNavToFiatDeposit: Boolean,
        channel: KycChannel
    ): Boolean? {
        // Null features give null, which callers see the same as a failed fetch.
        if (features == null) {
            return null
        }
        // Kyc 全部流程完成，直接导航到下一页
        if (features?.currentStep == KycStep.ALL_COMPLETED) {
            return true
        }

        // 检查当前状态并根据实际数据决定显示哪个弹窗
        if (features?.bankVerified != 1) {
            // Without bank verification: when identity and address are both done, a passed video
            // call gives true if the caller wants deposit navigation, otherwise the first deposit
            // guide; an unpassed call shows the video guide.
            if (features.idVerified == 1 && features.addressVerified == 1) {

                // 检查 视频引导，确保交易下单
                if (features.videoCallPassed) {
                     //所有 KYC 流程都已完成，不显示弹窗，执行下单逻辑
                    if (isNavToFiatDeposit == true) {
                        return true
                    } else {
                        showFiatDepositGuide(fragmentManager, channel = channel)
                    }
                } else {
                    showVideoCallGuide(fragmentManager, channel = channel)
                }
            } else if (features.idVerified == 1 || features.addressVerified == 1) {
                // 渐进验证过程，两者任何一个没有完成，就开始弹窗显示
                if (features.idVerified != 1) {
                    // Example: idVerified=1 and addressVerified=0 skip this branch, show the
                    // address step guide and reach return false.
                    showIdentityVerifyGuide(fragmentManager, false, channel = channel)
                } else if (features.addressVerified != 1) {
                    showAddressVerifyGuide(fragmentManager, false, channel = channel)
                } else if (!features.videoCallPassed) {
                    // 身份和地址验证都通过了，接下来显示视频引导
                    showVideoCallGuide(fragmentManager, channel = channel)
                }
            } else {
                // Neither check done: start with the identity step guide.
                showIdentityVerifyGuide(fragmentManager, false, channel = channel)
                return false
            }
        } else {
            // 检查是否身份和地址验证都完成了
            if (features.idVerified == 1 && features.addressVerified == 1) {
                // 身份和地址都验证通过了
                if (!features.videoCallPassed) {
                    // With bank verified and both checks done, only an unpassed video call shows a
                    // guide; otherwise nothing is shown and the method still returns false.
                    showVideoCallGuide(fragmentManager, channel = channel);
                }
            } else if (features.idVerified == 1 || features.addressVerified == 1) {
                // 身份和地址验证还没有都完成，需要独立引导
                // 确定是展示哪个引导
                if (features.idVerified != 1) {
                    // Bank-verified users with one of the two checks get the standalone dialogs
                    // instead of step dialogs.
                    showIdentityVerifyGuide(fragmentManager, true, channel = channel)
                } else if (features.addressVerified != 1) {
                    showAddressVerifyGuide(fragmentManager, true, channel = channel)
                }else if(!features.videoCallPassed){
                    showVideoCallGuide(fragmentManager, channel = channel);
                }
            } else {
                // With bank verified but neither check done, the step identity guide is used, not
                // the standalone one.
                showIdentityVerifyGuide(fragmentManager, false, channel = channel)
                return false
            }
        }
        // Only ALL_COMPLETED, or a passed video call with isNavToFiatDeposit while not
        // bank-verified, yields true.
        return false
    }

}
