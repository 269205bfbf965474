/*
 * Lists invoices grouped by year, with a horizontal year strip above a vertical list of that
 * year's months. initialize sets up the views, listeners and observer before it asks the view
 * model for data, so the first result is already observed. When the list arrives, it is sorted
 * with the newest year first, the first year is selected and its months are shown. Tapping a year
 * swaps the subtitle and the month list, and tapping a month hands that item to startBrowser.
 */
package binance.app.wallet.module.newui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.WalletActivityInvoiceBinding
import binance.app.wallet.module.newui.adapter.WalletInvoiceMonthAdapter
import binance.app.wallet.module.newui.adapter.WalletInvoiceYearAdapter
import binance.app.wallet.module.newui.dto.InvoiceYearDto
import binance.app.wallet.module.newui.modle.InvoiceViewModel
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.velnenor.android.uikit.dialogs.KitOkDialog
import com.velnenor.android.uikit.dialogs.TIPSize
import com.x.library.extensions.observeNonNull

class InvoiceActivity : BaseSimpleActivity<WalletActivityInvoiceBinding, InvoiceViewModel>() {

    /**
     * Both adapters are created lazily on first use in initUI and are then kept for the life of
     * the activity.
     */
    private val yearAdapter by lazy { WalletInvoiceYearAdapter() }
    private val monthAdapter by lazy { WalletInvoiceMonthAdapter() }

    override fun getLayout(): Int {
        return R.layout.wallet_activity_invoice
    }

    override fun createViewModel(): InvoiceViewModel {
        return InvoiceViewModel()
    }

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initialize() {
        initUI()
        addListener()
        addObserver()
        // The request goes out last so the observer from addObserver is already attached when the
        // list comes back.
        viewModel.getInvoiceList_2()
    }

    private fun initUI() {
        mBinding!!.rvYear.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding!!.rvYear.adapter = yearAdapter

        mBinding!!.rvMonth.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding!!.rvMonth.adapter = monthAdapter
    }

    private fun addListener() {
        mBinding!!.titlebar.setLeftClick {
            finish()
        }
        mBinding!!.titlebar.setRightIconClick {
            // This is an information-only dialog: the cancel button is hidden, and both button
            // callbacks only dismiss it.
            val dialog = KitOkDialog(this, getString(R.string.wallet_anout_invoice_tip), -1, TIPSize.MEDIUM).apply {
                setCancelable(true)
                hideTipIcon(true)
                setHeader(getString(R.string.wallet_anout_invoice))
                hideCancelBtn(true)
                setBtnTexts(getString(R.string.common_ok), "")
                setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
                    override fun onCancelClick(contentView: View) {
                        dismiss()
                    }

                    override fun onOkClick(contentView: View) {
                        dismiss()
                    }

                })
            }
            dialog.show()
        }

        // Tapping a year replaces the subtitle and the whole month list with that year's data.
        yearAdapter.setItemClick {
            mBinding!!.tvSubtitle.text = it.year
            monthAdapter.refreshItems(it.list)
        }

        monthAdapter.setItemClick {
            startBrowser(it)
        }
    }

    private fun addObserver() {
        viewModel.invoiceList.observeNonNull(this){
            var dto: InvoiceYearDto
            //冒泡排序
            //第一轮遍历共遍历length-1次
            for (i in 0 until it.size-1) {
                //遍历length-i-1次下标
                for (j in 0 until it.size-i-1) {
                    if (it[j].year.toDouble() < it[j + 1].year.toDouble()) {
                        //前面的下标j的year小于后面下标j+1的，进行交换
                        dto = it[j]
                        it[j] = it[j + 1]
                        it[j + 1] = dto
                    }
                }
            }
            // The selection is reset to the first position so the highlight matches the newest
            // year after sorting. With an empty list, the subtitle and month list keep their old
            // contents.
            yearAdapter.setSelectedPos(0)
            yearAdapter.refreshItems(it)
            if (it.isNotEmpty()) {
                mBinding!!.tvSubtitle.text = it[0].year
                monthAdapter.refreshItems(it[0].list)
            }
        }
    }
}
