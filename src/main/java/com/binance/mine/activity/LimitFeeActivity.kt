/*
 * Renders a screen of maker and taker fee rates plus deposit and withdrawal limits, with a switch
 * that turns a fee discount on or off, or shows a step-by-step KYC guide when fees may not be
 * viewed yet. initContent runs setup in a fixed order: the label and discount strings are filled
 * first, then click handlers and LiveData observers are attached, and only then is the view model
 * asked to load. A change to payFeeStatus updates the stored user and the switch, then re-emits
 * the four rate values so their observers recompute the percentages for the new switch state. The
 * lottie animation created for the guide is kept in a field so finishActivity can stop it.
 */
package com.binance.mine.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.library.utils.ValueConverter
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.common.library.utils.PayFeeDiscount
import com.binance.hybrid.api.hybridApiService
import com.binance.mine.R
import com.binance.mine.databinding.MineActivityLimitFeeBinding
import com.binance.mine.viewmodel.LimitFeeViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.common.monitor.sensors.standard.base.event.ExposureEvent
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.minus
import com.cloud.lib.common.utils.multiply
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.lottie.AddressLottieView
import com.cloud.lib.uikit.lottie.BaseLottieView
import com.cloud.lib.uikit.lottie.DepositLottieView
import com.cloud.lib.uikit.lottie.RocketLottieView
import com.cloud.lib.uikit.lottie.VideoCallLottieView
import extension.clickWithDebounce
import extensions.observeValue

/**
 * Registers this activity with the ARouter router under this path so other modules can open it by
 * path.
 */
@Route(path = "/mine/limitfee")
class LimitFeeActivity : BaseSimpleActivity<MineActivityLimitFeeBinding, LimitFeeViewModel>() {

    /**
     * Text shown in place of an amount when the server sends -1 as a limit; set in initViews
     * before any observer can read it.
     */
    lateinit var unlimited: String
    /**
     * Label placed before the total in the fiat limit rows built by updateLimitViews.
     */
    lateinit var total: String
    /**
     * Discount as display text, the percent from PayFeeDiscount with a "%" appended, inserted into
     * the discount description strings.
     */
    lateinit var discount: String
    /**
     * Discount as a fraction, for example percent "20" becomes 0.2, used by formatDiscountText to
     * compute the discounted rate.
     */
    lateinit var discountReal: String

    // Lottie view，finishActivity 时停止
    var lottieView: BaseLottieView? = null

    override fun createViewModel(): LimitFeeViewModel = LimitFeeViewModel()

    // ==================== 初始化 ====================

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * initViews must run first because the observers read the lateinit strings it fills; observers
     * are attached before initData so the loaded values reach them.
     */
    override fun initContent() {
        initViews()
        bindClickListeners()
        observeViewModel()
        viewModel.initData()
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_limit_fee

    override fun onViewReady() {}

    /**
     * Stops and clears the guide animation, if one was created, once the activity finishes.
     */
    override fun finishActivity() {
        super.finishActivity()
        lottieView?.stopAndClear()
    }

    // ==================== 视图初始化 ====================

    private fun initViews() {
        setStatusBarColorWithPageBg()
        unlimited = getString(R.string.us_kyc_no_limit)
        total = getString(R.string.hybrid_balances_balance)

        // 折扣相关信息
        discount = PayFeeDiscount.getFeeDiscountPercent() + "%"
        // Divides the percent by 100 to get the multiplier used later: for "20" this stores "0.2".
        discountReal = NumberUtils.divide(PayFeeDiscount.getFeeDiscountPercent(), "100").toString()

        // 初始化 SwitchCompat 按钮状态
        val user = UserManager.getInstance().getUser()
        // The switch starts on unless a user exists whose specificAssetPay is 0, so a missing user
        // also shows it on.
        val switchOn = !(user != null && user.specificAssetPay == 0)
        binding!!.xSwitchView.isChecked = switchOn

        // 更新折扣说明文字
        val indicateStr = String.format(getString(R.string.us_kyc_discount_indicate), discount)
        val highlightStr = String.format(getString(R.string.us_kyc_discount_highlight), discount)
        val spannableString = SpannableString(indicateStr)

        // The highlight string is searched for inside the full sentence, and the span covers
        // exactly that substring from its start index to start plus its length.
        val highlightStart = indicateStr.indexOf(highlightStr)
        val highlightEnd = highlightStart + highlightStr.length

        val highlightColor = ContextCompat.getColor(this, R.color.highlight)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            highlightStart,
            highlightEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding?.let { b ->
            b.tvDiscount.text = spannableString

            val oldUserKycTip = b.oldUserKycTip
            val drawable = GradientDrawable()
            // 10% opacity: 0.1 times 255 is 25.5, truncated to 25.
            drawable.alpha = (0.1f * 255).toInt() // 10%
            drawable.setColor(getColor(R.color.highlight))
            // 圆角
            drawable.cornerRadius = getDimenPxRes(R.dimen.cornerRadius).toFloat()
            oldUserKycTip.background = drawable
        }
    }

    // ==================== 点击事件 ====================

    private fun bindClickListeners() {
        // The back icon in the title bar closes the screen.
        binding!!.titleBar.setLeftIconClick { finish() }

        // The switch is not flipped here; the view model is asked to change the setting and the
        // switch follows through the payFeeStatus observer. When the switch is off, the request to
        // turn it on goes out with no dialog.
        binding!!.viewOpen.clickWithDebounce {
            if (binding!!.xSwitchView.isChecked) {
                // 当前已开启，显示确认弹窗再关闭
                val feeDialog = TipDialog(this, getString(R.string.us_kyc_informed), R.mipmap.dialog_icon)
                feeDialog.setHeader(getString(R.string.us_kyc_hybrid_closed_discount))
                // Not cancelable, so the dialog leaves only through one of its two buttons.
                feeDialog.setCancelable(false)
                feeDialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
                feeDialog.setBtnTexts(
                    getString(R.string.us_kyc_keep_opening),
                    getString(R.string.us_kyc_close)
                )
                // The cancel button is labeled to keep the discount and sends 1; the confirm
                // button is labeled to close it and sends 0.
                feeDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        feeDialog.dismiss()
                        viewModel.useSpecificAssetPayFee(1)
                    }

                    override fun onConfirmClick(view: View) {
                        feeDialog.dismiss()
                        viewModel.useSpecificAssetPayFee(0)
                    }
                })
                feeDialog.show()
            } else {
                viewModel.useSpecificAssetPayFee(1)
            }
        }

        // 收费明细点击
        binding?.let { b ->
            listOf(b.tvCheckSchedule, b.ivFeesArrow).forEach { view ->
                view.clickWithTrigger { openFeeSchedule() }
            }
        }
    }

    // ==================== ViewModel 观察 ====================

    private fun observeViewModel() {
        // Runs after each discount setting change: it stores the new status on the user, sets the
        // switch, then forces the rate views to refresh.
        viewModel.payFeeStatus.observeValue(this) { status ->
            UserManager.getInstance()
                .updateUserField(SetSpecificAssetPayFunction(status))
            // Null or any non-zero status counts as on; only 0 turns the switch off.
            binding?.xSwitchView?.isChecked = status == null || status != 0
            // Assigning each LiveData its own value dispatches it again to its observer, so the
            // four rate texts are recomputed with or without the discount. The switch must be set
            // before these lines, because the observers read isChecked.
            viewModel.payFeeText.value = viewModel.payFeeText.value
            viewModel.feeRateText.value = viewModel.feeRateText.value
            viewModel.deductText.value = viewModel.deductText.value
            viewModel.errorText.value = viewModel.errorText.value

        }

        // feeRateText feeds the fiat maker view, payFeeText the fiat taker view, errorText the
        // crypto maker view and deductText the crypto taker view; each applies the discount only
        // while the switch is checked.
        viewModel.feeRateText.observeValue(this) { feeRateText ->
            if (binding!!.xSwitchView.isChecked) {
                binding!!.tvFiatMaker.text = formatDiscountText(feeRateText, true) + "%"
            }else {
                binding!!.tvFiatMaker.text = formatDiscountText(feeRateText, false) + "%"
            }
        }

        viewModel.payFeeText.observeValue(this) { payFeeText ->
            if (binding!!.xSwitchView.isChecked) {
                binding!!.tvFiatTaker.text = formatDiscountText(payFeeText, true) + "%"
            }else {
                binding!!.tvFiatTaker.text = formatDiscountText(payFeeText, false) + "%"
            }
        }

        viewModel.errorText.observeValue(this) { errorText ->
            if (binding!!.xSwitchView.isChecked) {
                binding!!.tvCryptoMaker.text = formatDiscountText(errorText, true) + "%"
            }else {
                binding!!.tvCryptoMaker.text = formatDiscountText(errorText, false) + "%"
            }
        }

        viewModel.deductText.observeValue(this) { deductText ->
            if (binding!!.xSwitchView.isChecked) {
                binding!!.tvCryptoTaker.text = formatDiscountText(deductText, true) + "%"
            }else {
                binding!!.tvCryptoTaker.text = formatDiscountText(deductText, false) + "%"
            }
        }

        // KYC 信息框
        viewModel.kycFeatures.observeValue(this) { f ->
            // ---------- 加密货币存款 ----------
            val cryptoDepositLimitAmount =
                ValueConverter.getInstance().toDouble(f.cryptoDepositLimitAmount)
            // A limit of -1 means no limit: the amount shows the "unlimited" text and the daily
            // label and monthly row are hidden.
            if (cryptoDepositLimitAmount == -1.0) {
                binding!!.tvCryptoDepositDailyAmount.text = unlimited
                binding!!.tvCryptoDepositDaily.visibility = View.GONE
                binding!!.llCryptoDepositMonthly.visibility = View.GONE
            } else {
                // Crypto limits pass an empty monthly total, which makes updateLimitViews take its
                // daily-only branch and show only the total amount.
                updateLimitViews(
                    "",
                    "",
                    f.cryptoDepositLimitAmount,
                    "",
                    f.cryptoLimitUnit,
                    false,
                    true
                )
            }

            // ---------- 加密货币提币 ----------
            val cryptoWithdrawLimitAmount =
                ValueConverter.getInstance().toDouble(f.cryptoWithdrawLimitAmount)
            if (cryptoWithdrawLimitAmount == -1.0) {
                binding!!.tvCryptoWithdrawDailyAmount.text = unlimited
                binding!!.tvCryptoWithdrawDaily.visibility = View.GONE
                binding!!.llCryptoWithdrawMonthly.visibility = View.GONE
            } else {
                updateLimitViews(
                    "",
                    "",
                    f.cryptoWithdrawLimitAmount,
                    "",
                    f.cryptoLimitUnit,
                    false,
                    false
                )
            }


            // Stablecoin 24-hour and monthly withdrawal limits are formatted with
            // NumberUtils.formatINT using the arguments 16 and 2, and followed by the stable unit.
            // No unlimited check is made for them.
            binding!!.tvStableCoinWithdrawDaily.text =
                NumberUtils.formatINT(f.cryptoStableAsset24hWithdrawLimitAmount, 16, 2) + " " + f.stableUnit
            binding!!.tvStableCoinWithdrawMonthly.text =
                NumberUtils.formatINT(f.cryptoStableAssetMonthWithdrawLimitAmount, 16, 2) + " " + f.stableUnit

            // ---------- KYC 步骤引导 ----------
            bindKycFeatures(f)
        }

        // ---------- 法币存款 ----------
        viewModel.depositLimit.observeValue(this) { d ->
            // 判断限额是否无上限
            val isNoLimit = ValueConverter.getInstance().toDouble(d.limitAmount) == -1.0 ||
                    ValueConverter.getInstance().toDouble(d.limitMonthAmount) == -1.0
            // If either the daily or the monthly limit is -1, the whole fiat deposit block is
            // shown as unlimited and the total line is hidden.
            if (isNoLimit) {
                binding!!.tvFiatDepositDaily.text = unlimited
                binding!!.tvFiatDepositDailyTotal.visibility = View.GONE
            } else {
                // Available amount is the limit minus what is already used: limit 5000 with 1200
                // deposited leaves 3800, and the monthly value is computed the same way.
                val fiatDepositDailyAvailable = NumberUtils.minus(d.limitAmount, d.depositedAmount)
                    .toString()
                val fiatDepositMonthlyAvailable =
                    NumberUtils.minus(d.limitMonthAmount, d.depositedMonthAmount).toString()
                updateLimitViews(
                    fiatDepositDailyAvailable,
                    fiatDepositMonthlyAvailable,
                    d.limitAmount,
                    d.limitMonthAmount,
                    d.unit,
                    true,
                    true
                )
            }
        }

        // ---------- 法币出金 ----------
        viewModel.withdrawLimit.observeValue(this) { w ->
            // 判断限额是否无上限
            val isNoLimit = ValueConverter.getInstance().toDouble(w.limitAmount) == -1.0 ||
                    ValueConverter.getInstance().toDouble(w.limitMonthAmount) == -1.0
            // Same rule as for deposits: -1 in either the daily or the monthly limit marks fiat
            // withdrawals as unlimited.
            if (isNoLimit) {
                binding!!.tvFiatWithdrawDaily.text = unlimited
                binding!!.tvFiatWithdrawDailyTotal.visibility = View.GONE
            } else {
                // Withdrawal availability is limit minus withdrawn amount, for the day and for the
                // month.
                val fiatWithdrawDailyAvailable = NumberUtils.minus(w.limitAmount, w.withdrawnAmount)
                    .toString()
                val fiatWithdrawMonthlyAvailable =
                    NumberUtils.minus(w.limitMonthAmount, w.withdrawnMonthAmount).toString()
                updateLimitViews(
                    fiatWithdrawDailyAvailable,
                    fiatWithdrawMonthlyAvailable,
                    w.limitAmount,
                    w.limitMonthAmount,
                    w.unit,
                    true,
                    false
                )
            }
        }
    }

    // ==================== 辅助方法 ====================

    fun bindKycFeatures(f: NewUserKycFeaturesDto) {
        // 没通过银行卡kyc 无法查看费用
        if (f.newKycFlow && f.bankVerified != 1) {
            // Users on the new KYC flow without bankVerified equal to 1 get the guide in place of
            // the fee content, and the rest of this method is skipped.
            showKycGuide(f)
            return
        }

        binding?.let { b ->
            b.llContent.visibility = View.VISIBLE
            b.kycGuideGroup.visibility = View.GONE

            // The tip for users on the old flow is shown only when they are not on the new flow
            // and their current step is not ALL_COMPLETED.
            b.oldUserKycTip.visibility =
                if (f.newKycFlow || f.currentStep === KycStep.ALL_COMPLETED) View.GONE else View.VISIBLE
        }
    }

    fun showKycGuide(f: NewUserKycFeaturesDto) {
        binding?.let { b ->
            b.llContent.visibility = View.GONE
            b.kycGuideGroup.visibility = View.VISIBLE

            // 查看费用明细入口
            b.checkFeesSchedule.clickWithTrigger { openFeeSchedule() }

            // 曝光埋点标识
            val exposureElementId: String = when (f.currentStep) {
                // The same element id is used for the exposure event and passed to the verify
                // button handler, so both report the same step; any step not listed falls back to
                // the deposit id.
                KycStep.ID_VERIFY -> "app_fee_IDverify"
                KycStep.ADDRESS_VERIFY -> "app_fee_addressverify"
                KycStep.VIDEO_CALL -> "app_fee_videocall"
                else -> "app_fee_trydeposit"
            }

            // 上报曝光埋点
            ExposureEvent().setElementId(exposureElementId).track()

            // 验证按钮点击
            b.verifyButton.clickWithTrigger {
                // The handler receives the exposure id, the features object and this activity when
                // the verify button is tapped.
                KycStepClickHandler(exposureElementId, f, this@LimitFeeActivity)
            }

            // Only VIDEO_CALL gets its own button text and title; every other step shares the
            // deposit wording.
            b.verifyButton.text = when (f.currentStep) {
                KycStep.VIDEO_CALL -> getString(R.string.add_fund)
                else -> getString(R.string.kyc_go_deposit)
            }
            b.stepTitle.text = when (f.currentStep) {
                KycStep.VIDEO_CALL -> getString(R.string.us_binance_deposit_binance_available_guide_title_1)
                else -> getString(R.string.us_binance_deposit_deposit_crypto)
            }
            b.stepDesc.text = when (f.currentStep) {
                KycStep.ID_VERIFY -> getString(R.string.us_binance_deposit_deposit_id_desc)
                KycStep.ADDRESS_VERIFY -> getString(R.string.us_binance_deposit_deposit_address_verify_desc)
                KycStep.VIDEO_CALL -> getString(R.string.us_binance_deposit_one_step_away)
                else -> getString(R.string.us_binance_deposit_deposit_both_three_desc)
            }
            // One animation per step, with the deposit animation for any other step, including
            // ADD_FUND and ALL_COMPLETED.
            val lottie: BaseLottieView = when (f.currentStep) {
                KycStep.ID_VERIFY -> RocketLottieView(this)
                KycStep.ADDRESS_VERIFY -> AddressLottieView(this)
                KycStep.VIDEO_CALL -> VideoCallLottieView(this)
                else -> DepositLottieView(this)
            }
            // The container is emptied before adding, so repeated kycFeatures emissions leave only
            // the latest animation in it.
            b.stepIcon.removeAllViews()
            // Kept so finishActivity can stop this animation.
            lottieView = lottie
            b.stepIcon.addView(lottie, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            lottie.playIfNotAnimating()

            //只存钱和视频认证，隐藏前2步，只展示第3步
            if(f.currentStep !==KycStep.ADD_FUND && f.currentStep != KycStep.VIDEO_CALL){
                // Steps other than ADD_FUND and VIDEO_CALL show the two-step tracker, with icons
                // and text colors set from the current step.
                b.stepDetailContainer.visibility = View.VISIBLE
                b.step3Time.visibility = View.GONE
                b.videoCallGroup.visibility = View.GONE
                setStepIconsForKyc(f)
                updateStep1Status(f)
            }else{
                // For ADD_FUND and VIDEO_CALL the tracker is hidden, a single time line is shown
                // with text chosen by step, and the video call group appears only for VIDEO_CALL.
                b.stepDetailContainer.visibility = View.GONE
                b.step3Time.visibility = View.VISIBLE
                b.stepTimeText.text = if (f.currentStep === KycStep.ADD_FUND) getString(R.string.us_binance_deposit_funding_time) else getString(R.string.us_binance_balance_ui_addnew5)
                b.videoCallGroup.visibility = if (f.currentStep === KycStep.VIDEO_CALL) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Picks both step icons and the connector color from the current step; a null f falls into the
     * else branch.
     */
    fun setStepIconsForKyc(f: NewUserKycFeaturesDto?) {
        when {
            f?.currentStep === KycStep.ALL_COMPLETED || f?.currentStep === KycStep.ADD_FUND -> {
                // Both steps are checked with an active connector once funding is reached or all
                // steps are done.
                setStepIcons(R.drawable.d_check, R.drawable.d_check, R.color.stepActive)
            }
            f?.currentStep === KycStep.ADDRESS_VERIFY -> {
                // At address verification the first step is checked and the second is current.
                setStepIcons(R.drawable.d_check, R.drawable.step2_current, R.color.stepActive)
            }
            else -> {
                // Any other step, such as ID_VERIFY or a null f, shows the first step as current
                // and the second as pending with an inactive connector.
                setStepIcons(R.drawable.step1_current, R.drawable.step2_pending, R.color.stepLineInactive)
            }
        }
    }

    fun updateStep1Status(f: NewUserKycFeaturesDto?) {
        // At ADDRESS_VERIFY the first step is styled as done and its time is hidden, while the
        // second step's text and time are at full opacity.
        if (f?.currentStep === KycStep.ADDRESS_VERIFY) {
            // 第一步已完成
            binding?.let { b ->
                b.step1Title.setTextColor(getColor(R.color.stepTextInactive))
                b.step1Decs.setTextColor(getColor(R.color.stepTextInactive))
                b.step1TimeGroup.visibility = View.GONE
                b.step2Title.setTextColor(getColor(R.color.stepActive))
                b.step2Decs.setTextColor(getColor(R.color.stepActive))
                setStep2TimeVisibility(true, 1.0f)
            }
        } else {
            // In every other case the first step is active and the second step's time stays
            // visible but at half opacity.
            binding?.let { b ->
                b.step1Title.setTextColor(getColor(R.color.stepActive))
                b.step1Decs.setTextColor(getColor(R.color.stepActive))
                b.step1TimeGroup.visibility = View.VISIBLE
                b.step2Title.setTextColor(getColor(R.color.stepTextInactive))
                b.step2Decs.setTextColor(getColor(R.color.stepTextInactive))
                setStep2TimeVisibility(true, 0.5f)
            }
        }
    }

    /**
     * Shows or hides the second step's time group and applies the given alpha to both its text and
     * its icon.
     */
    fun setStep2TimeVisibility(isShow: Boolean, alpha: Float) {
        binding?.let { b ->
            b.step2TimeGroup.visibility = if (isShow) View.VISIBLE else View.GONE
            b.step2Time.alpha = alpha
            b.step2TimeIcon.alpha = alpha
        }
    }

    /**
     * Sets the two step icons from drawable ids and colors the connector line from a color id.
     */
    fun setStepIcons(step1Res: Int, step2Res: Int, connectorColorRes: Int) {
        binding?.let { b ->
            b.step1Icon.setImageResource(step1Res)
            b.step2Icon.setImageResource(step2Res)
            val color = ContextCompat.getColor(this, connectorColorRes)
            b.stepConnectorLine.setBackgroundColor(color)
        }
    }

    /**
     * Fills one of four limit blocks, picked by isFiat and isDeposit. An empty monthlyTotal
     * selects the daily-only layout. Fiat rows show the available amount plus the "total" label
     * and total, while crypto rows show only the total. The binding must be set, since it is
     * accessed with !!.
     */
    fun updateLimitViews(
        dailyAvailable: String,
        monthlyAvailable: String,
        dailyTotal: String,
        monthlyTotal: String,
        unit: String,
        isFiat: Boolean,
        isDeposit: Boolean
    ) = with(binding!!) {
        // The daily total is formatted by NumberUtils.formatINT with the arguments 16 and 2, like
        // every other amount here.
        val dailyTotalStr = NumberUtils.formatINT(dailyTotal, 16, 2)

        // Only the crypto callers pass an empty monthly total; the fiat callers always pass their
        // monthly limit.
        if (monthlyTotal.isEmpty()) {
            // 只展示日限额
            if (isFiat) {
                // The formatted daily availability comes first, and the "total" label then
                // precedes the total amount with its unit.
                val dailyAvailableStr = NumberUtils.formatINT(dailyAvailable, 16, 2)
                if (isDeposit) {
                    tvFiatDepositDaily.text = "$dailyAvailableStr $unit"
                    tvFiatDepositDailyTotal.text = "$total $dailyTotalStr $unit"
                    llFiatDepositMonthly.visibility = View.GONE
                } else {
                    tvFiatWithdrawDaily.text = "$dailyAvailableStr $unit"
                    tvFiatWithdrawDailyTotal.text = "$total $dailyTotalStr $unit"
                    llFiatWithdrawMonthly.visibility = View.GONE
                }
            } else {
                if (isDeposit) {
                    // 只展示日限额
                    tvCryptoDepositDailyAmount.text = "$dailyTotalStr $unit"
                    llCryptoDepositMonthly.visibility = View.GONE
                } else {
                    // 只展示日限额
                    tvCryptoWithdrawDailyAmount.text = "$dailyTotalStr $unit"
                    llCryptoWithdrawMonthly.visibility = View.GONE
                }
            }
        } else {
            // 展示日限额 + 月限额
            val monthlyTotalStr = NumberUtils.formatINT(monthlyTotal, 16, 2)

            if (isFiat) {
                // For fiat, both availabilities are formatted, and the monthly row is filled and
                // made visible.
                val dailyAvailableStr = NumberUtils.formatINT(dailyAvailable, 16, 2)
                val monthlyAvailableStr = NumberUtils.formatINT(monthlyAvailable, 16, 2)
                if (isDeposit) {
                    tvFiatDepositDaily.text = "$dailyAvailableStr $unit"
                    tvFiatDepositDailyTotal.text = "$total $dailyTotalStr $unit"
                    tvFiatDepositMonthly.text = "$monthlyAvailableStr $unit"
                    tvFiatDepositMonthlyTotal.text = "$total $monthlyTotalStr $unit"
                    llFiatDepositMonthly.visibility = View.VISIBLE
                } else {
                    tvFiatWithdrawDaily.text = "$dailyAvailableStr $unit"
                    tvFiatWithdrawDailyTotal.text = "$total $dailyTotalStr $unit"
                    tvFiatWithdrawMonthly.text = "$monthlyAvailableStr $unit"
                    tvFiatWithdrawMonthlyTotal.text = "$total $monthlyTotalStr $unit"
                    llFiatWithdrawMonthly.visibility = View.VISIBLE
                }
            } else {
                // For crypto, only the daily and monthly totals are written; there is no available
                // amount.
                if (isDeposit) {
                    tvCryptoDepositDailyAmount.text = "$dailyTotalStr $unit  "
                    tvCryptoDepositMonthlyAmount.text = "$monthlyTotalStr $unit"
                    llCryptoDepositMonthly.visibility = View.VISIBLE
                } else {
                    tvCryptoWithdrawDailyAmount.text = "$dailyTotalStr $unit"
                    tvCryptoWithdrawMonthlyAmount.text = "$monthlyTotalStr $unit"
                    tvCryptoWithdrawMonthly.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * With the discount on, the rate becomes (1 - discountReal) × numStr × 100. For example,
     * "0.001" with a fraction of 0.2 gives 0.8 × 0.001 × 100 = 0.08. With it off the result is
     * 0.001 × 100 = 0.1. The callers append "%".
     */
    fun formatDiscountText(numStr: String, isOpenDiscount: Boolean): String {
        val multiplied = if (isOpenDiscount) {
            "1"
                .minus(discountReal).toString().let { it.multiply(numStr).toString() }
                .let { it.multiply("100", 16).toString() }
        } else {
            // Without the discount the rate is only scaled to a percentage.
            NumberUtils.multiply(numStr, "100", 16).toString()
        }
        // The product is passed to NumberUtils.formatPrecision with the arguments 16 and 2.
        return NumberUtils.formatPrecision(multiplied, 16, 2)
    }

    /**
     * Builds the fee schedule address from the dev domain in dev builds and the production domain
     * otherwise.
     */
    fun openFeeSchedule() {
        val domain = if (AppProfile.env.isDev) {
            AppProfile.env.domainWithoutEndSep
        } else {
            AppProfile.prodEnv.domainWithoutEndSep
        }
        // For Turkish the path has no language segment; every other language uses the English
        // path.
        val link = if (LanguageUtils.curLanguage == Language.TURKISH) {
            "$domain/fees/schedule"
        } else {
            "$domain/en/fees/schedule"
        }
        // Opens the page in the hybrid web container with a localized title; if hybridApiService
        // returns null, nothing is opened.
        hybridApiService()?.open(this, link, false, getString(R.string.hybrid_mine_fee_schedule))
    }
}
