/*
 * Binds a list of Capital entries into checkable rows using the item_check_list layout, with each
 * row's data bound through the bean variable. Rows with legalMoney 1 show the legal-money label
 * and title, and all others show the asset name under a digital-assets title. isShowTop decides
 * whether a row draws its section title. getHeaderPosition maps an index letter to a list
 * position. A click handler is attached once per row view and gets its position updated on every
 * bind.
 */
package binance.app.wallet.module.activity

import android.content.Context
import android.view.View
import binance.app.constants.data.Capital
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemCheckListBinding
import com.binance.common.library.base.BindingListAdapter
import com.x.library.base.BaseListAdapter
import binance.app.wallet.module.BR

class CapitalListAdapter(context: Context?, list: MutableList<Capital>) :
    BindingListAdapter<Capital, ItemCheckListBinding>(context, list) {
    override fun getLayoutId(): Int {
        return R.layout.item_check_list
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    /**
     * Position of the first non-legal-money asset starting with [header], or -1 if there is none.
     */
    fun getHeaderPosition(header: String): Int {
        // "TRY" always maps to position 0 without scanning the list.
        if (header == "TRY") {
            return 0
        }
        for (i in dataList.indices) {
            // Only the first character of the asset code is compared with the header.
            val s = dataList[i].asset.substring(0, 1)
            if (s == header) {
                if (dataList[i].legalMoney == 0) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onBindingCreated(mBinding: ItemCheckListBinding) {
        // The handler is kept in the view's tag so that onBind can reuse it for recycled views and
        // only update its position, instead of creating a new listener on each bind.
        mBinding.rlItem.tag = ItemClickHandler()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    /**
     * For example, an entry with legalMoney 0 and isShowTop true shows its assetName plus a
     * visible digital_assets title.
     */
    override fun onBind(mBinding: ItemCheckListBinding, position: Int) {
        (mBinding.rlItem.tag as BaseListAdapter<*>.ItemClickHandler).position = position
        if (dataList[position] != null) {
            if (dataList[position].legalMoney == 1) {
                mBinding.tvSybmol.text = context.resources.getString(R.string.legal_money)
                if (dataList[position].isShowTop) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTitle.text = context.resources.getString(R.string.legal_money)
                } else {
                    mBinding.tvTitle.visibility = View.GONE
                }
            } else {
                mBinding.tvSybmol.text = dataList[position].assetName
                if (dataList[position].isShowTop) {
                    mBinding.tvTitle.visibility = View.VISIBLE
                    mBinding.tvTitle.text = context.resources.getString(R.string.digital_assets)
                } else {
                    mBinding.tvTitle.visibility = View.GONE
                }
            }
        }
    }
}
