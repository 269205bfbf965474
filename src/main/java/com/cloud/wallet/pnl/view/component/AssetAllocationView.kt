/*
 * Drives an asset-allocation card made of a pie chart and a list built from the same allocation
 * entries. `render` is the entry point: it switches between a loading placeholder, an empty hint
 * and the chart content, and on success it restyles the chart and feeds the data to both the pie
 * and the list adapter. Tapping a list row marks it selected and highlights the pie slice at the
 * same index. A delayed runnable posted on the root view clears both the selection and the
 * highlight.
 */
package com.cloud.wallet.pnl.view.component

import android.content.Context
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.api.dto.pnl.AssetAllocation
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.databinding.WalletPnlLayoutPnlAssetAllocationBinding
import com.cloud.wallet.internal.databinding.WalletPnlListItemAssetAllocationBinding
import com.cloud.wallet.pnl.charting.stylePieChart
import com.cloud.wallet.pnl.charting.stylePieData
import com.cloud.wallet.pnl.charting.PnlChartBuilder
import com.cloud.wallet.pnl.data.PnlAssetAllocationInfo
import com.github.mikephil.charting.data.PieData

import com.github.mikephil.charting.highlight.Highlight


import viewext.gone
import com.velnenor.android.uikit.ext.visible

class AssetAllocationView(
    private val context: Context,
    isScreenshotMode: Boolean,
    private val binding: WalletPnlLayoutPnlAssetAllocationBinding
) {
    private var screenshotMode: Boolean = false
    private val adapter: AssetAllocationAdapter = AssetAllocationAdapter()

    init {
        this.screenshotMode = isScreenshotMode
        with(binding.rvBreakdown) {
            adapter = this@AssetAllocationView.adapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
        bindListeners()
    }

    /**
     * Any state other than the three listed falls back to the empty hint, the same as
     * `EmptyState`.
     */
    fun render(viewState: PnlViewState<PnlAssetAllocationInfo>) {
        when (viewState) {
            is PnlViewState.EmptyState -> showEmptyHint()
            is PnlViewState.LoadingState -> showPlaceholder()
            is PnlViewState.SuccessState -> {
                showContent()
                // The chart is invalidated and styled before `bindData` sets the new `PieData`.
                refreshChart()
                bindData(viewState.data.chart)
            }
            else -> showEmptyHint()
        }
    }

    /**
     * The pie and the list get the same list in the same order, so a row position can serve as a
     * slice index in the click handler.
     */
    fun bindData(data: List<AssetAllocation>) {
        with(binding.pieChartAssetAllocation) {
            val pieDataSet = PnlChartBuilder.buildAllocationPieDataSet(this@AssetAllocationView.context, data, "AssetAllocation")
            setData(PieData(pieDataSet).apply {
                stylePieData(this@AssetAllocationView.context)
            })
        }
        adapter.setList(data)
    }

    private fun bindListeners() {
        binding.ivAssetAllocationTip.clickWithTrigger {
            showTipDialog()
        }

        adapter.setOnItemClickListener(object : OnItemClickListener<WalletPnlListItemAssetAllocationBinding> {
            override fun onItemClick(binding: WalletPnlListItemAssetAllocationBinding, position: Int) {
                with(binding) {
                    // For a pie chart the x value is the entry index, so tapping row 2 highlights
                    // the third slice of data set 0.
                    val highlight = Highlight(position.toFloat(), 0f, 0)
                    adapter.setSelectedItem(adapter.dataList[position])
                    this@AssetAllocationView.binding.pieChartAssetAllocation.highlightValue(highlight)
                    scheduleRelease()
                }
            }
        })
    }

    fun showContent() {
        with(binding) {
            if (layoutPlaceholder.root.isVisible) {
                layoutPlaceholder.root.gone()
            }
            // `showContent` hides the whole placeholder and shows the chart group; the visibility
            // checks only skip calls that would change nothing.
            if (!groupChart.isVisible) {
                groupChart.visible()
            }
        }
    }

    fun showPlaceholder() {
        with(binding) {
            if (!layoutPlaceholder.root.isVisible) {
                layoutPlaceholder.root.visible()
            }
            // Loading shows the placeholder with its hint text, while `showEmptyHint` shows the
            // same placeholder with the hint hidden; the two methods differ only in that.
            layoutPlaceholder.tvHint.visible()
            if (groupChart.isVisible) {
                groupChart.gone()
            }
        }
    }

    fun showEmptyHint() {
        with(binding) {
            if (!layoutPlaceholder.root.isVisible) {
                layoutPlaceholder.root.visible()
            }
            if (layoutPlaceholder.tvHint.isVisible) {
                layoutPlaceholder.tvHint.gone()
            }
            if (groupChart.isVisible) {
                groupChart.gone()
            }
        }
    }

    private fun showTipDialog() {
        // The dialog has only a confirm button and can also be closed with back or an outside tap.
        with(TipDialog(context, context.getString(R.string.wallet_pnl_asset_allocation_tip_content))) {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            hideTipIcon(true)
            hideCancelBtn(true)
            setHeader(context.getString(R.string.wallet_pnl_asset_allocation_tip_title))
            getConfirmBtn()?.text = context.getString(R.string.wallet_pnl_tip_confirm)
            setDialogBtnClickListener(DialogButtonListener(this))
            show()
        }
    }

    private fun refreshChart() = with(binding.pieChartAssetAllocation) {
        invalidate()
        stylePieChart()
    }

    /**
     * Also resets the touch listener's last highlight, so the chart's tap handling stops comparing
     * new touches against the slice that was cleared.
     */
    private val releaseRunnable = Runnable {
        adapter.setSelectedItem(null)
        binding.pieChartAssetAllocation.run {
            onTouchListener.setLastHighlighted(null)
            highlightValue(null)
        }
    }

    // Clears the selected item and the chart highlight after a short delay.
    private fun scheduleRelease() {
        // Runs 2000 ms after the latest row tap. Each tap removes the pending reset before
        // posting a new one, so only the newest selection is cleared.
        binding.root.removeCallbacks(releaseRunnable)
        binding.root.postDelayed(releaseRunnable, 2000)
    }

    /**
     * Keeps a reference to the dialog so that confirm can dismiss it; cancel does nothing, because
     * the cancel button is hidden.
     */
    private class DialogButtonListener(
        private val dialog: TipDialog
    ) : TipDialog.ButtonClickListener {
        override fun onConfirmClick(view: View) {
            dialog.dismiss()
        }

        override fun onCancelClick(view: View) = Unit
    }
}
