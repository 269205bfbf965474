/*
 * Binds conversion detail rows that show the source asset, the amount and an approximate converted
 * amount, with placeholder text in all three fields for null entries. As in the other binding
 * adapters, a click listener is stored in the row tag when the row is created, and its position is
 * refreshed on each bind.
 */
package wallet.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemTsHistoryDetailBinding
import binance.app.wallet.module.entity.TransferSmallDetails
import com.binance.common.library.base.BindingListAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseXAdapter
import binance.app.wallet.module.BR

class TransferDetailsAdapter(context: Context, list: List<TransferSmallDetails>) :
    BindingListAdapter<TransferSmallDetails, ItemTsHistoryDetailBinding>(context, list.toMutableList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_ts_history_detail
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun onBindingCreated(mBinding: ItemTsHistoryDetailBinding) {
        // The listener is kept in the tag so onBind can update its position for whichever item the
        // recycled row now shows.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<TransferSmallDetails>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemTsHistoryDetailBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        val data = dataList[position]
        // Entries in dataList can be null, and such rows show placeholder strings instead of
        // values.
        if (data != null) {
            mBinding.tvSymbol.text = data.fromAsset
            mBinding.tvAmount.text = NumberUtils.removeInvalidZero(data.amount)

            // The "≈" prefix marks transferAmount as an approximate converted value, not an exact
            // one.
            mBinding.tvCovertedBnb.text =
                "≈ ${NumberUtils.removeInvalidZero(data.transferAmount)}"
        } else {
            // Every field is overwritten, so a recycled row does not keep values from a previous
            // item.
            mBinding.tvSymbol.text = context.getString(R.string.placeholder)
            mBinding.tvAmount.text = context.getString(R.string.placeholder)
            mBinding.tvCovertedBnb.text = context.getString(R.string.placeholder)
        }

    }
}
