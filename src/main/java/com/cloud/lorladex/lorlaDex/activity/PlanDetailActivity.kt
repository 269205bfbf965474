/*
 * Shows one investment plan handed over by the router and lets the user remove it after
 * confirming. `initView` copies fields of `planInfo` into the layout, colouring the status badge
 * by whether the plan is ongoing. `initEvent` wires the back button and a remove button that opens
 * a confirmation dialog. Confirming sends a "REMOVED" status through the plan API. On success,
 * that posts a `"remove_plan"` event and closes the screen; on failure, it shows the returned
 * message.
 */
package com.cloud.lorladex.lorlaDex.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lorladex.R
import com.cloud.lorladex.api.model.PlanInfo
import com.cloud.lorladex.lorlaDex.adapter.LogoUrls.PlanFormatter
import com.cloud.lorladex.databinding.LorladexActivityDetailBinding
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import kotlinx.coroutines.launch
import lorladex.ApiProvider

@Route(path = "/lorladex/plan/detail")
class PlanDetailActivity : BaseMidActivity<LorladexActivityDetailBinding>() {
    /**
     * Filled from the "plan" route extra; when it stays null, `initView` binds nothing and removal
     * sends id -1.
     */
    @Autowired(name = "plan")
    @JvmField
    var planInfo: PlanInfo? = null

    private val currencyName by lazy { CurrencyManager.getInstance().getCurrentCurrency().name }

    override fun initEvent() {
        binding.titleBar.setLeftClick { finish() }
        // No request is made until the user confirms in the dialog below.
        binding.btnRemove.click {
            val tipDialog =
                TipDialog(this@PlanDetailActivity, getString(R.string.lorladex_remove_plan_tip), R.drawable.lorladex_ic_remove_plan)
            tipDialog.getContentView()?.gravity = Gravity.START
            tipDialog.setHeader(getString(R.string.lorladex_remove_plan_title))
            tipDialog.setCancelable(false)
            // The dialog cannot be dismissed by back or outside taps, so the user must pick one of
            // the two buttons.
            tipDialog.hideCancelBtn(false)
            tipDialog.getConfirmBtn()?.setTextSize(14f)
            tipDialog.setBtnTexts(
                getString(R.string.lorladex_remove_plan_left_btn),
                getString(R.string.lorladex_remove_plan_right_btn)
            )
            tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    tipDialog.dismiss()
                    tipDialog.lifecycleScope.launch {
                        ApiProvider.getPlanApi(AppUtils.getContext())?.run {
                            // A missing plan or id falls back to -1 rather than skipping the call;
                            // if `getPlanApi` returns null, nothing happens and no toast appears.
                            editPlanStatus(planInfo?.id ?: -1L, "REMOVED")
                                ?.onSuccess {
                                    showToast("success")
                                    // Broadcasts true on the `"remove_plan"` channel so other
                                    // screens can react before this one finishes.
                                    EventBus.with<Boolean>("remove_plan").post(value = true)
                                    finish()
                                }
                                ?.onFailure { code, msg ->
                                    showToast(msg ?: "error $code")
                                }
                        }
                    }
                }

                override fun onCancelClick(view: View) {
                    // Cancelling only closes the dialog; the plan is left unchanged.
                    tipDialog.dismiss()
                }
            })
            tipDialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        planInfo?.run {
            binding.ivAsset.loadUrl(logoUrl)
            binding.tvAsset.text = targetAsset
            // A null status is passed to the label formatter as an empty string.
            binding.tvStatus.text = PlanFormatter.statusLabel(status ?: "")
            // Only the exact value "ONGOING" gets green; every other status, including null, is
            // shown in red.
            val statusColor = if (status == "ONGOING") {
                getColorRes(R.color.green)
            } else {
                getColorRes(R.color.red)
            }
            binding.tvStatus.setTextColor(statusColor)
            // The badge background follows the same ONGOING test as the text colour.
            val bgColor: Int = if (status == "ONGOING") {
                Color.parseColor("#1A2EBD85")
            } else {
                Color.parseColor("#1AF6465D")
            }
            // Only a `GradientDrawable` background is recoloured; any other background, or none,
            // is left as is.
            binding.tvStatus.background.let { drawable ->
                if (drawable is GradientDrawable) {
                    drawable.setColor(bgColor)
                }
            }
            binding.tvValue.text =
                "≈ ${PlanFormatter.formatAmount(cumulativeAmount ?: "", false, true)}" // 累计买入
            binding.tvValue2.text = "$totalTargetAmount $targetAsset" // 总投资数量
            binding.tvValue5.text = "$averageCost $investAsset" // 资产均价
            binding.tvValue6.text =
                PlanFormatter.formatAmount(unrealizedProfitLoss ?: "",
                    true,
                    true
                ) // 未实现盈亏
            binding.tvValue7.text = roiToPercent() // 收益率
        }
    }
}
