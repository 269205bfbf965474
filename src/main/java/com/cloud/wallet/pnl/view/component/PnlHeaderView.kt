/*
 * Drives a profit-and-loss header that shows a total value in BTC and fiat, plus today, 7-day and
 * 30-day rates and fiat changes, each switchable between real figures and a masked form. Formatted
 * strings and color ints are cached in the views' tags. renderSuccess fills those tags, showValues
 * copies them into text, and showMaskedValues overwrites the text without touching the tags. The
 * loaded flag gates that copy. Visibility lives both in WalletPnlFormatter's stored setting and in
 * viewModel.balanceVisible, and the eye-button click updates both.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlHeaderBinding
import com.cloud.wallet.pnl.data.PnlHeaderInfo
import com.cloud.wallet.pnl.view.component.PnlViewState.SuccessState
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import app.wallet.WalletPnlFormatter

internal class PnlHeaderView(
    private val context: Context,
    private val binding: WalletPnlLayoutPnlHeaderBinding,
    private val viewModel: PnlAnalysisViewModel,
    private val totalBTC: String,
    private val totalFiat: String,
    private val assetName: String? = null,
) {

    /**
     * Becomes true on the first SuccessState and never resets. While it is false the period tags
     * are unset, so showValues must not read them.
     */
    private var loaded = false

    init {
        initView()
        bindClickListeners()
    }

    fun setViewState(viewState: PnlViewState<PnlHeaderInfo>) {
        // Loading and empty states change nothing, so the header keeps whatever it last showed.
        when (viewState) {
            is SuccessState -> {
                // Set before rendering so that the showValues call below takes the tag path
                // instead of placeholders.
                loaded = true
                renderSuccess(viewState)
                // A null balanceVisible counts as visible; only an explicit false masks.
                if (viewModel.balanceVisible.value != false) {
                    showValues()
                } else {
                    showMaskedValues()
                }
            }
            else -> {
            }
        }
    }

    private fun initView() {
        // Initial visibility is read from the formatter's stored setting, while later
        // SuccessStates consult viewModel.balanceVisible instead.
        val visible = WalletPnlFormatter.isBalanceShown()
        binding.ivShowBalance.isSelected = visible
        // Totals are known at construction, so their tags are filled now; the period tags wait for
        // renderSuccess.
        binding.tvTotalValueBtc.tag = totalBTC
        binding.tvTotalValueFiat.tag = totalFiat
        // The label falls back to BTC when no asset name is given.
        binding.tvTotalValueLabel.text = context.getString(R.string.wallet_pnl_total_value_format, assetName ?: "BTC")
        // Since loaded is still false here, the visible branch shows placeholders for every value.
        if (visible) showValues() else showMaskedValues()
    }

    private fun renderSuccess(viewState: SuccessState<PnlHeaderInfo>) {
        val data = viewState.data
        // A missing today entry or rate is treated as the string "0.0", giving the formatter's
        // zero-change color and percent.
        val todayColorRes = WalletPnlFormatter.getChangeColor(context, data.todayPnl?.dailyPnlRate ?: "0.0")
        // The label's tag holds the color int that showValues applies to both of today's texts.
        binding.tvTodayLabel.tag = todayColorRes
        binding.tvTodayRate.tag = WalletPnlFormatter.formatChangePercent(data.todayPnl?.dailyPnlRate ?: "0.0")
        // An absent or non-numeric daily amount is formatted as 0.0 in fiat.
        binding.tvTodayFiatValue.tag = WalletPnlFormatter.formatFiatBalance(data.todayPnl?.dailyPnl?.toDoubleOrNull() ?: 0.0, data.fiatPrice)

        // Week and month data are non-null here, but their amounts still fall back to 0.0 when
        // unparsable.
        val active7dColorRes = WalletPnlFormatter.getChangeColor(context, data.weekPnl.pnlRate)
        binding.tv7dLabel.tag = active7dColorRes
        binding.tv7dRate.tag = WalletPnlFormatter.formatChangePercent(data.weekPnl.pnlRate)
        binding.tv7dFiatValue.tag = WalletPnlFormatter.formatFiatBalance(data.weekPnl.pnlAmount.toDoubleOrNull() ?: 0.0, data.fiatPrice)

        val active30dColorRes = WalletPnlFormatter.getChangeColor(context, data.monthPnl.pnlRate)
        binding.tv30dLabel.tag = active30dColorRes
        binding.tv30dRate.tag = WalletPnlFormatter.formatChangePercent(data.monthPnl.pnlRate)
        binding.tv30dFiatValue.tag = WalletPnlFormatter.formatFiatBalance(data.monthPnl.pnlAmount.toDoubleOrNull() ?: 0.0, data.fiatPrice)
    }

    private fun showValues() {
        if (!loaded) {
            // 未加载过：显示占位符
            val placeholder = context.getString(R.string.wallet_pnl_value_placeholder)
            binding.tvTotalValueBtc.text = placeholder
            binding.tvTotalValueFiat.text = placeholder
            val grayColorRes = context.getColorRes(R.color.textPrimary)
            binding.tvTodayRate.text = placeholder
            binding.tvTodayRate.setTextColor(grayColorRes)
            binding.tvTodayFiatValue.text = placeholder
            binding.tvTodayFiatValue.setTextColor(grayColorRes)
            binding.tv7dRate.text = placeholder
            binding.tv7dRate.setTextColor(grayColorRes)
            binding.tv7dFiatValue.text = placeholder
            binding.tv7dFiatValue.setTextColor(grayColorRes)
            binding.tv30dRate.text = placeholder
            binding.tv30dRate.setTextColor(grayColorRes)
            binding.tv30dFiatValue.text = placeholder
            binding.tv30dFiatValue.setTextColor(grayColorRes)
            return
        }
        // These casts rely on initView having filled the total tags and on renderSuccess,
        // guaranteed by the loaded check, having filled the rest.
        binding.tvTotalValueBtc.text = binding.tvTotalValueBtc.tag as String
        binding.tvTotalValueFiat.text = binding.tvTotalValueFiat.tag as String
        val todayColor = binding.tvTodayLabel.tag as Int
        binding.tvTodayRate.text = binding.tvTodayRate.tag as String
        binding.tvTodayRate.setTextColor(todayColor)
        binding.tvTodayFiatValue.text = binding.tvTodayFiatValue.tag as String
        binding.tvTodayFiatValue.setTextColor(todayColor)
        val active7dColor = binding.tv7dLabel.tag as Int
        binding.tv7dRate.text = binding.tv7dRate.tag as String
        binding.tv7dRate.setTextColor(active7dColor)
        binding.tv7dFiatValue.text = binding.tv7dFiatValue.tag as String
        binding.tv7dFiatValue.setTextColor(active7dColor)
        val active30dColor = binding.tv30dLabel.tag as Int
        binding.tv30dRate.text = binding.tv30dRate.tag as String
        binding.tv30dRate.setTextColor(active30dColor)
        binding.tv30dFiatValue.text = binding.tv30dFiatValue.tag as String
        binding.tv30dFiatValue.setTextColor(active30dColor)
    }

    private fun bindClickListeners() {
        binding.ivShowBalance.clickWithTrigger {
            // isSelected is the button's own state. Flipping it, storing it and pushing it to the
            // view model keeps all three sources in agreement for later SuccessStates.
            val nowVisible = !isSelected
            WalletPnlFormatter.setBalanceShown(nowVisible)
            isSelected = nowVisible
            viewModel.balanceVisible.value = nowVisible
            if (nowVisible) showValues() else showMaskedValues()
        }
        binding.ivTodayTip.clickWithTrigger {
            showTodayTipDialog()
        }
    }

    private fun showMaskedValues() {
        // Only text and color change. The tags are kept, so showValues can restore the real
        // figures without re-rendering.
        binding.tvTotalValueBtc.text = "******"
        // The BTC total keeps the primary color, while every other masked text uses the secondary
        // color.
        binding.tvTotalValueBtc.setTextColor(context.getColorRes(R.color.textPrimary))
        binding.tvTotalValueFiat.text = "******"
        binding.tvTotalValueFiat.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tvTodayRate.text = "******"
        binding.tvTodayRate.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tvTodayFiatValue.text = "******"
        binding.tvTodayFiatValue.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tv7dRate.text = "******"
        binding.tv7dRate.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tv7dFiatValue.text = "******"
        binding.tv7dFiatValue.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tv30dRate.text = "******"
        binding.tv30dRate.setTextColor(context.getColorRes(R.color.textSecondary))
        binding.tv30dFiatValue.text = "******"
        binding.tv30dFiatValue.setTextColor(context.getColorRes(R.color.textSecondary))
    }
    private fun showTodayTipDialog() {
        val tipContent = context.getString(R.string.wallet_pnl_today_tip_content)
        // Only the confirm button is shown, and it dismisses the dialog; the back key and outside
        // taps also close it.
        val dialog = TipDialog(context, tipContent).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(context.getString(R.string.wallet_pnl_today_tip_title))
            getConfirmBtn()?.text = context.getString(R.string.wallet_pnl_confirm)
            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onConfirmClick(view: View) {
                    dismiss()
                }
                // The cancel button is hidden, so this callback does nothing.
                override fun onCancelClick(view: View) {
                }
            })
        }
        dialog.show()
    }
}
