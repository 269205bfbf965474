/*
 * Lets the user redeem an amount from a flexible staking position. The page shows the asset and
 * available balance from redeemParams, requests the product's daily redemption quota, and checks
 * the typed amount against both limits before enabling confirm. The quota LiveData in
 * viewModel.quotaEvents feeds the note text, the auto-fill and updateConfirmState. A true value on
 * the result LiveData opens the result page and then closes this one. onCreate and onCreateView
 * connect the page to AutoLcpMonitor, and lcpEnd reports once the quota note is drawn.
 */
package com.cloud.staking.main.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.doAfterTextChange
import com.cloud.lib.uikit.ext.setAssetUnit
import com.cloud.staking.R
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.staking.databinding.StakingActivityRedeemFlexibleBinding
import com.cloud.staking.main.model.data.RedeemResultParams
import com.cloud.staking.main.viewmodel.StakingFlexibleRedeemViewModel
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout
import formatter.DateFormatter
import java.math.BigDecimal

@Route(path = "/staking/redeem/flexible")
class StakingFlexibleRedeemActivity : BaseMidActivity<StakingActivityRedeemFlexibleBinding>() {

    override var pageName: String = "staking_redeem_flexible"

    /**
     * Filled from the intent extra with the same key. When it is null, bindRedeemData and the
     * click and result handlers return early, and updateConfirmState skips its limit checks.
     */
    @JvmField
    @Autowired(name = "key_staking_flexible_redeem")
    var redeemParams: FlexibleRedeemParams? = null

    override val viewModel: StakingFlexibleRedeemViewModel by viewModels()

    override fun initView() {
        bindRedeemData()
        bindClickListeners()
    }

    override fun initEvent() {
        val quotaEvents = viewModel.quotaEvents
        quotaEvents.getQuota().observe(this) { quota ->
            binding.groupNote1.visibility = View.VISIBLE
            // A quota with a null dailyQuota is shown as "0" followed by the asset.
            binding.tvFastRedemptionNote1.text = String.format(
                getString(R.string.staking_fast_redemption_note),
                "${DateFormatter.formatAmount(quota.dailyQuota ?: "0")} ${redeemParams?.asset}"
            )
            // Reports the LCP point on each quota emission; the method name matches the lcpMethod
            // entry passed in onCreate.
            lcpEnd()
        }
        quotaEvents.getResult().observe(this) { success ->
            if (success) {
                // A success result is ignored when there are no params, so the page stays open.
                val params = redeemParams?: return@observe
                // The amount is read from the input when the result arrives, not when redeem was
                // called.
                Router.path("/staking/redeem/result").withParcelable(
                    "key_staking_redeem_result",
                    RedeemResultParams(
                        isFlexible = true,
                        asset = params.asset,
                        amount = binding.inputAmount.getCleanNum(),
                    )
                ).navigation(this) {
                    // Finishes only in the navigation callback, so this page closes after the
                    // result page has been requested.
                    finish()
                }
            }
        }
    }

    private fun bindRedeemData() {
        val redeemParams = this.redeemParams ?: return
        binding.titleBar.setCustomTitle(String.format(getString(R.string.staking_flexible_redeem_title), redeemParams.asset))
        binding.titleBar.titleIconView.loadUrlWithCircle(
            redeemParams.assetIcon
        )
        binding.titleBar.titleIconView.visibility = View.VISIBLE
        binding.inputAmount.setAssetUnit(redeemParams.asset, "asset")
        // Fills in the largest amount allowed by the balance and the daily quota
        binding.inputAmount.doAfterTextChange { _, _ ->
            val redeemParams = this.redeemParams ?: return@doAfterTextChange
            // An empty string means no quota has arrived yet.
            val maxQuota = viewModel.quotaEvents.getQuota().value?.dailyQuota.orEmpty()
            if (maxQuota.isEmpty()) {
                binding.inputAmount.setText(NumberUtils.removeInvalidZero(redeemParams.amount))
            } else {
                // Keeps the smaller of the two limits by comparing them as doubles. For example,
                // with a balance of "5" and a quota of "3", 3 >= 5 is false, so "3" is used.
                binding.inputAmount.setText(if (maxQuota.toDoubleSafely() >= redeemParams.amount.toDoubleSafely()) {
                    NumberUtils.removeInvalidZero(redeemParams.amount)
                } else {
                    NumberUtils.removeInvalidZero(maxQuota)
                })
            }
            // Moves the cursor to the end, because setText would otherwise leave it at the start.
            binding.inputAmount.setSelection(binding.inputAmount.getText().length)
        }
        binding.tvAvailableRedemptionValue.text =
            "${DateFormatter.formatAmount(redeemParams.amount)} ${redeemParams.asset}"
        // Confirm stays inactive until updateConfirmState accepts an amount.
        binding.btnConfirm.setInactive(true)
        // The response reaches this page only through the quota observer in initEvent.
        viewModel.getFlexibleRedeemQuota(redeemParams.productId)
    }

    private fun bindClickListeners() {
        binding.titleBar.setLeftIconClick {
            finish()
        }
        // Confirm is re-validated on every change to the number.
        binding.inputAmount.setOnNumChangedListener { _, _ ->
            updateConfirmState()
        }
        binding.btnConfirm.clickWithTrigger {
            val redeemParams = this@StakingFlexibleRedeemActivity.redeemParams ?: return@clickWithTrigger
            viewModel.redeem(
                productId = redeemParams.productId,
                amount = binding.inputAmount.getCleanNum(),
                asset = redeemParams.asset
            )
        }
    }

    fun updateConfirmState() {
        // An empty field is not an error; it only disables confirm.
        if (binding.inputAmount.getText().isNullOrEmpty()) {
            binding.inputAmount.hideError()
            binding.btnConfirm.setInactive(true)
            return
        }
        val redeemParams = this.redeemParams
        if (redeemParams != null) {
            // Unparsable text counts as zero on either side, so it never exceeds a limit.
            val currentAmount = binding.inputAmount.getCleanNum().toBigDecimalOrNull() ?: BigDecimal.ZERO
            val maxAmount = redeemParams.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            if (currentAmount > maxAmount) {
                binding.inputAmount.showError(
                    String.format(
                        getString(R.string.staking_redeem_amount_exceeded),
                        NumberUtils.removeInvalidZero(redeemParams.amount)
                    )
                )
                binding.btnConfirm.setInactive(true)
                return
            }
            // The quota check applies only once a quota has loaded. For example, with a balance of
            // 10, a quota of 4 and an input of 6, the balance check passes but the quota check
            // shows an error with 4 and disables confirm.
            val dailyQuota: String = viewModel.quotaEvents.getQuota().value?.dailyQuota.orEmpty()
            if (dailyQuota.isNotEmpty()) {
                val dailyQuotaAmount = dailyQuota.toBigDecimalOrNull() ?: BigDecimal.ZERO
                if (currentAmount > dailyQuotaAmount) {
                    binding.inputAmount.showError(
                        String.format(
                            getString(R.string.staking_redeem_amount_exceeded),
                            NumberUtils.removeInvalidZero(dailyQuota)
                        )
                    )
                    binding.btnConfirm.setInactive(true)
                    return
                }
            }
        }
        // Reached when the input is non-empty and within every loaded limit, or when redeemParams
        // is null.
        binding.inputAmount.hideError()
        binding.btnConfirm.setInactive(false)
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The monitor is set up before super.onCreate, using a config that names this class and
        // lcpEnd.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"com.cloud.staking.main.view.StakingFlexibleRedeemActivity\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"StakingFlexibleRedeem\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Returns the monitor's wrapper layout when it supplies one for this view name; otherwise
        // normal inflation is used.
        val layout: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
        if (layout != null) {
            return layout
        }
        return super.onCreateView(name, context, attrs)
    }
}
