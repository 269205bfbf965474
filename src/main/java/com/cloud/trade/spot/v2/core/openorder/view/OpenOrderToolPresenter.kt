/*
 * Drives the tool bar above the spot open-order list: it restores and saves the "hide other pairs"
 * choice, handles order history, cancel, deposit, support and KYC taps, and shows either a KYC
 * prompt or a zero-balance deposit prompt. The host feeds in state through updateCounts,
 * setTradeSide, setBalance, filterBySymbol and setKycFeatures. Each of these stores its value in a
 * field and recomputes which prompt is visible. The KYC prompt takes precedence over the deposit
 * prompt. The listener, once set, is told whether either prompt is visible.
 */
package com.cloud.trade.spot.v2.core.openorder.view

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.annotation.SuppressLint
import android.view.View
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.expendTouchArea
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTradeTracker
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.uikit.ext.toSafeBigDecimal
import com.cloud.trade.spot.R
import com.cloud.trade.spot.databinding.TradeSpotV2LayoutOpenOrderToolBinding
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.core.exchange.view.dialog.DepositGuideDialogFragment
import com.cloud.wallet.api.dto.SpotAsset
import navigation.DepositNavigator
import app.trade.limitation.TradeMath
import order.OrderSide2
import java.math.BigDecimal

class OpenOrderToolPresenter(
    private val fragment: BaseFragment,
    private val binding: TradeSpotV2LayoutOpenOrderToolBinding
) : OpenOrderToolView {

    /**
     * Created on first use, which happens in setupViews during init.
     */
    private val repository by lazy {
        SpotTradeRepository()
    }

    private var toolListener: OnOpenOrderToolFunctionListener? = null
    /**
     * Quote part of the current symbol. It stays empty until filterBySymbol runs, and both the
     * balance match and the deposit dialog read it.
     */
    private var currentAsset: String = ""

    init {
        // The checkbox is restored before its listener is attached, so restoring the saved value
        // neither writes it back nor notifies the listener.
        setupViews()
        bindClickListeners()
    }

    /**
     * Given its own JVM name so that it does not clash with the getter the delegated property
     * generates.
     */
    @JvmName("repositoryOrCreate")
    private fun getRepository() = repository

    private fun bindClickListeners() {
        // A change is saved to the repository before the listener hears of it, so a reader called
        // back from the listener sees the new value.
        binding.checkboxHideOthers.setOnCheckedChangeListener { _, isChecked ->
            getRepository().setHideOtherPairs(isChecked)
            toolListener?.onHiddenChanged(isChecked)
        }

        // Only records the tap for tracking; the checked-change listener above does the state
        // work.
        binding.checkboxHideOthers.setClickListener {
            TrTradeTracker.trackTradeHideOtherOrderClick()
        }

        binding.ivOrderHistory.clickWithTrigger {
            TrTradeTracker.trackTradeOrderHistoryClick()
            // Guests are sent to login through the fragment, which is cast to BaseBindingFragment.
            if (UserManager.getInstance().isLogin()) {
                DepositNavigator.openOrderList(fragment.requireActivity())
            } else {
                (fragment as BaseBindingFragment<*>).navigateToLogin()
            }
        }

        binding.btnCancelAll.clickWithTrigger {
            toolListener?.onRefresh()
        }

        binding.btnIncreaseBalance.clickWithTrigger {
            TrTradeTracker.trackTrade0BalanceIncreaseBalanceClick()
            // If filterBySymbol has not run yet, the dialog receives an empty asset.
            DepositGuideDialogFragment.newInstance(currentAsset).showDialog(
                fragment.childFragmentManager,
                "DepositGuideDialogFragment"
            )
        }

        binding.btnSupportCenter.clickWithTrigger {
            TrTradeTracker.trackTrade0BalanceSupportCenterClick()
            val service = fragment.requireContext().hybridApiService()
            // When no hybrid service is available, the tap does nothing.
            if (service != null) {
                service.open(
                    fragment.requireContext(),
                    "https://www.tradedesk.example/chat",
                    false,
                    "",
                    service.bardActivity_PROGRESS,
                    true
                )
            }
        }

        binding.btnKycVerify.clickWithTrigger {
            // Passes the latest kycFeatures as they are, which may be null; nothing happens if the
            // helper cannot be obtained.
            AccountAuthHelper.from(fragment.requireContext())?.checkKycCompletion(
                fragment.childFragmentManager,
                kycFeatures,
                false,
                KycChannel.TRADE
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateCounts(num: Int, totalSize: Int) {
        // The title shows totalSize, while num alone drives the cancel button and the deposit
        // check. For example, num 0 with totalSize 5 shows "(5)" and hides the button. INVISIBLE
        // keeps the button's space in the layout.
        binding.tvOpenOrders.text = "${fragment.getString(R.string.trade_spot_open_orders)} (${totalSize})"
        binding.btnCancelAll.visibility = if (num == 0) View.INVISIBLE else View.VISIBLE
        openOrderCount = num
        updateDepositVisibility()
    }

    override fun setTradeSide(tradeSide: OrderSide2) {
        this.tradeSide = tradeSide
        updateDepositVisibility()
    }

    override fun setBalance(balance: SpotAsset?) {
        currentBalance = balance
        updateDepositVisibility()
    }

    @SuppressLint("SetTextI18n")
    override fun filterBySymbol(symbol: String) {
        // The stored balance belongs to the previous symbol, so it is dropped. The deposit prompt
        // then stays hidden until setBalance supplies a balance for the new asset.
        currentBalance = null
        currentAsset = TradeMath.splitSymbol(symbol).second
        binding.tvZeroFunds.text = String.format(fragment.getString(R.string.trade_spot_zero_funds), currentAsset)
        updateDepositVisibility()
    }

    private var kycFeatures: NewUserKycFeaturesDto? = null

    override fun setKycFeatures(features: NewUserKycFeaturesDto?) {
        this.kycFeatures = features
        updateKycVisibility()
        // If KYC is shown, the deposit prompt is hidden directly; updateKycVisibility has already
        // notified the listener.
        if (binding.groupKyc.visibility == View.VISIBLE) {
            binding.groupDeposit.visibility = View.GONE
        } else {
            updateDepositVisibility()
        }
    }

    /**
     * Starts at 0, so the deposit check treats the bar as having no open orders until updateCounts
     * runs.
     */
    private var openOrderCount = 0
    private var currentBalance: SpotAsset? = null
    private var tradeSide: OrderSide2 = OrderSide2.BUY

    /**
     * Free balance is compared with compareTo rather than equals, so that "0.00" counts as zero
     * even though its scale differs from BigDecimal.ZERO.
     */
    private fun updateDepositVisibility() {
        // The deposit prompt needs a logged-in buyer without open orders whose free balance of the current asset is zero,
        // and it never shows together with the KYC prompt.
        val haveZero = UserManager.getInstance().isLogin() && openOrderCount == 0 && currentBalance != null &&
                currentBalance?.asset == currentAsset && currentBalance!!.free.toSafeBigDecimal().compareTo(BigDecimal.ZERO) == 0 &&
                tradeSide == OrderSide2.BUY && binding.groupKyc.visibility != View.VISIBLE
        // The view is only written when the wanted state differs from the current one.
        if ((binding.groupDeposit.visibility == View.VISIBLE) != haveZero) {
            binding.groupDeposit.visibility = if (haveZero) View.VISIBLE else View.GONE
        }
        // The listener is notified on every call, even when nothing changed.
        toolListener?.onVisibilityChanged(haveZero || binding.groupKyc.visibility == View.VISIBLE)
    }

    private fun updateKycVisibility() {
        // The !! below depends on isNeedToVerifyKyc returning true only when features are present.
        if (UserManager.getInstance().isLogin() && KycService.getInstance().isNeedToVerifyKyc(kycFeatures)) {
            var kycTitleText: String
            var kycTipText: String
            var kycBtnText: String
            when (kycFeatures!!.currentStep) {
                KycStep.ADDRESS_VERIFY -> {
                    kycTitleText = fragment.getString(R.string.kyc_address_verify_title)
                    kycTipText = fragment.getString(R.string.kyc_address_verify_tip)
                    kycBtnText = fragment.getString(R.string.kyc_address_verify_button)
                }
                KycStep.VIDEO_CALL -> {
                    kycTitleText = fragment.getString(R.string.kyc_video_call_title)
                    kycTipText = fragment.getString(R.string.kyc_video_call_tip)
                    kycBtnText = fragment.getString(R.string.kyc_video_call_button)
                }
                KycStep.ID_VERIFY -> {
                    kycTitleText = fragment.getString(R.string.kyc_id_verify_title)
                    kycTipText = fragment.getString(R.string.kyc_id_verify_tip)
                    kycBtnText = fragment.getString(R.string.kyc_id_verify_button)
                }
                KycStep.ADD_FUND -> {
                    kycTitleText = fragment.getString(R.string.kyc_add_fund_title)
                    kycTipText = fragment.getString(R.string.kyc_add_fund_tip)
                    kycBtnText = fragment.getString(R.string.kyc_add_fund_button)
                }
                else -> {
                    kycTitleText = ""
                    kycTipText = ""
                    kycBtnText = ""
                }
            }
            binding.groupKyc.visibility = View.VISIBLE
            binding.tvKycTitle.text = kycTitleText
            binding.tvKycTip.text = kycTipText
            binding.btnKycVerify.text = kycBtnText
        } else {
            binding.groupKyc.visibility = View.GONE
        }
        // Reads groupDeposit as it was before this call; setKycFeatures corrects the deposit
        // prompt afterwards.
        toolListener?.onVisibilityChanged(binding.groupKyc.visibility == View.VISIBLE || binding.groupDeposit.visibility == View.VISIBLE)
    }

    private fun setupViews() {
        // Extends the tappable area of the small history icon by a dimension resource.
        binding.ivOrderHistory.expendTouchArea(fragment.requireContext().getDimenRes(R.dimen.orderHistoryTouchExtra).toInt())
        val isHide = getRepository().isHideOtherPairs()
        binding.checkboxHideOthers.isChecked = isHide
    }

    /**
     * Replaces any earlier listener. State changes made before this call are not reported.
     */
    override fun setOnOpenOrderToolFunctionListener(listener: OnOpenOrderToolFunctionListener) {
        this.toolListener = listener
    }
}
