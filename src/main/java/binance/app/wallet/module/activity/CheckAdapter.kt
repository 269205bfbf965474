/*
 * Lists capitals with section headers, showing legal-money items under one fixed label and others
 * by asset name. `getLetterPosition` maps an index letter to the row to scroll to.
 */
package binance.app.wallet.module.activity

import android.content.Context
import android.view.View
import binance.app.constants.data.Capital
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemCheckListBinding
import com.binance.common.library.base.BaseAppAdapter

class CheckAdapter(context: Context?, list: List<Capital>) : BaseAppAdapter<Capital, ItemCheckListBinding>(context, list) {

    override fun getLayout(): Int {
        return R.layout.item_check_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun init(mBinding: ItemCheckListBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemCheckListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position
        // Returns early after only updating the click position, leaving the row's previous texts
        // in place.
        if (list[position] == null)
            return
        // `legalMoney == 1` marks fiat. Fiat rows show the `select_coin_lira` label instead of the
        // asset name.
        if (list[position].legalMoney == 1) { // 法币
            mBinding.tvSybmol.setText(context.resources.getString(R.string.select_coin_lira))
            // `isShowTop` decides whether the row carries the section title above it.
            if (list[position].isShowTop) {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.setText(context.resources.getString(R.string.select_coin_lira))
            } else {
                mBinding.tvTitle.visibility = View.GONE
            }
        } else {
            mBinding.tvSybmol.setText(list[position].assetName)
            if (list[position].isShowTop) {
                mBinding.tvTitle.visibility = View.VISIBLE
                mBinding.tvTitle.setText(context.resources.getString(R.string.select_coin_crypto))
            } else {
                mBinding.tvTitle.visibility = View.GONE
            }
        }
    }

    fun getLetterPosition(header: String): Int {
        // "TRY" always maps to row 0, whatever the list holds.
        if (header == "TRY") {
            return 0
        }
        for (i in list.indices) {
            // This finds the first non-fiat item whose asset's first character equals `header`, or
            // returns -1. For example, with [fiat, BTC, BNB] and header "B" the result is 1.
            var sortStr = list[i].asset.substring(0, 1)
            if (sortStr == header && list[i].legalMoney == 0) {
                return i
            }
        }
        return -1
    }

}
