/*
 * Shows a bottom dialog listing IBANs in a SelectIbanAdapter and reports the chosen entry on
 * confirm. Confirm reads the adapter's selectedPosition, which the adapter changes whenever a row
 * is tapped. The delete icon on a row closes the dialog and passes that row's item to
 * onItemSelectListener.
 */
package com.binance.cloud.fiat.tr.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.adapter.SelectIbanAdapter
import com.binance.cloud.fiat.tr.databinding.FiatDialogSelectIbanBinding
import com.binance.cloud.fiat.tr.databinding.FiatListItemSelectIbanBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.recyclerview.binding.OnItemClickListener
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve

/**
 *
 * 选择IBAN
 *
 */
class SelectIBANDialog : BaseDialogFragment<FiatDialogSelectIbanBinding>() {


    init {
        //设置位置为底部
        customGravity = Gravity.BOTTOM
        //设置 Dialog 动画
        customWindowAnimations = R.style.a
    }

    private var ibanList: ArrayList<FiatWithdrawIBANDto>? = null
    private var selectedIban: FiatWithdrawIBANDto? = null

    private val adapter: SelectIbanAdapter by lazy {
        SelectIbanAdapter()
    }



    var onConfirmListener: ((FiatWithdrawIBANDto) -> Unit)? = null
    var onItemSelectListener: ((FiatWithdrawIBANDto) -> Unit)? = null

    private fun initView() {

        // The adapter receives ibanList only here, once, when the view is created.
        adapter.setList(ibanList)
        binding.rvList.improve()
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
    }

    private fun setupListeners() {

        adapter.setOnItemClickListener(object : OnItemClickListener<FiatListItemSelectIbanBinding> {
            override fun onItemClick(binding: FiatListItemSelectIbanBinding, position: Int) {
                selectedIban = adapter.getItem(position)
            }
        })
        // The delete action goes out through onItemSelectListener after the dialog closes, and
        // this dialog's own list is left unchanged.
        adapter.deleteListener = {
            dismissAllowingStateLoss()
            onItemSelectListener?.invoke(it)
        }
        binding.ivClose.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.clickWithTrigger {
            dismissAllowingStateLoss()
            // The bounds check covers a null list or a position beyond the list's end. In either
            // case nothing is sent, although the dialog has already closed.
            if (ibanList != null && ibanList!!.size > adapter.selectedPosition) {
                onConfirmListener?.invoke(ibanList!![adapter.selectedPosition])
            }
        }

    }

    // 数据初始化
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        initView()
        setupListeners()
    }

    /**
     * Only stores the reference. A call made after the view exists never reaches the adapter,
     * which was filled in initView.
     */
    fun updateIbanList(list: ArrayList<FiatWithdrawIBANDto>) {
        ibanList = list
    }

}
