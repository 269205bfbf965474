/*
 * Shows invoices grouped by year in a horizontal year strip and a vertical month list, and opens a
 * month's link in a browser when it is tapped. initView wires both lists and their listeners, then
 * asks the view model to load. The observer in initEvent either shows the empty layout or sorts
 * the years newest first, selects the first one and fills the month list from it. Later year taps
 * replace the subtitle and the months straight from the tapped item.
 */
package com.cloud.wallet.internal.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.internal.R
import com.cloud.wallet.internal.adapter.InvoiceMonthAdapter
import com.cloud.wallet.internal.adapter.InvoiceYearAdapter
import com.cloud.wallet.internal.databinding.WalletActivityInvoiceBinding
import com.cloud.wallet.internal.viewmodel.InvoiceViewModel

@Route(path = "/wallets/invoice")
class InvoiceActivity : BaseMidActivity<WalletActivityInvoiceBinding>() {

    private val invoiceViewModel: InvoiceViewModel by viewModels()

    private val yearAdapter by lazy { InvoiceYearAdapter() }

    private val monthAdapter by lazy { InvoiceMonthAdapter() }

    private fun bindListeners() {
        binding.titlebar.setLeftClick {
            finish()
        }
        binding.titlebar.setRightIconClick {
            showConfirmDialog()
        }

        // Only the subtitle and the month list are refreshed here, from the tapped year's own
        // month list, with no new load from the view model.
        yearAdapter.onYearClick = { yearItem ->
            binding.tvSubtitle.text = yearItem.year
            monthAdapter.setList(yearItem.list)
        }
        monthAdapter.onMonthClick = { url ->
            startBrowser(url)
        }
    }

    override fun initEvent() {
        // Each emission rebuilds both lists, so a reload also moves the selection back to the
        // newest year.
        invoiceViewModel.invoiceList.observe(this) { year ->
            if (year.isEmpty()) {
                binding.layoutNoData.root.isVisible = true
                binding.llContent.isVisible = false
            } else {
                binding.layoutNoData.root.isVisible = false
                binding.llContent.isVisible = true

                // Sort years in descending order
                for (i in 0 until year.size - 1) {
                    for (j in 0 until year.size - i - 1) {
                        if (year[j].year.toDouble() < year[j + 1].year.toDouble()) {
                            val temp = year[j]
                            year[j] = year[j + 1]
                            year[j + 1] = temp
                        }
                    }
                }
                // Set before setList so the highlighted year is the same first entry whose
                // subtitle and months are shown below.
                yearAdapter.selectedPosition = 0
                yearAdapter.setList(year)

                if (year.isNotEmpty()) {
                    binding.tvSubtitle.text = year[0].year
                    monthAdapter.setList(year[0].list)
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        val rvYear = binding.rvYear
        rvYear.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvYear.adapter = yearAdapter

        val rvMonth = binding.rvMonth
        rvMonth.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvMonth.adapter = monthAdapter
    }

    override fun initView() {
        setupRecyclerViews()
        bindListeners()

        invoiceViewModel.loadInvoiceList()
    }


    private fun showConfirmDialog() {
        val dialog = TipDialog(this, getString(R.string.wallet_invoice_tip_message))
        dialog.setCancelable(true)
        dialog.hideTipIcon(true)
        dialog.setHeader(getString(R.string.wallet_invoice_tip_title))
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.wallet_confirm), "")

        // Both buttons only dismiss the dialog, so it shows the tip and changes nothing else.
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                dialog.dismiss()
            }

            override fun onConfirmClick(view: View) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Gives the base class the same instance delegated above, so both work on one view model.
     */
    override val viewModel: InvoiceViewModel
        get() = invoiceViewModel
}
