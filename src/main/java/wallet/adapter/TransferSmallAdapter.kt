/*
 * Binds selectable small-balance rows showing the asset, the available amount, the approximate
 * target-asset amount and a checked or unchecked icon taken from isClick. Null entries show
 * placeholders and hide tvYys. The adapter never changes isClick itself, so toggling a selection
 * means updating the item and rebinding its row.
 */
package wallet.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemTransferSmallBinding
import binance.app.wallet.module.entity.TransferSmall
import com.binance.common.library.base.BindingListAdapter
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.base.BaseXAdapter
import binance.app.wallet.module.BR

class TransferSmallAdapter(context: Context, list: List<TransferSmall>) :
    BindingListAdapter<TransferSmall, ItemTransferSmallBinding>(context, list.toMutableList()) {
    override fun getLayoutId(): Int {
        return R.layout.item_transfer_small
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    override fun onBindingCreated(mBinding: ItemTransferSmallBinding) {
        // The listener is kept in the tag so onBind can give it the position of the item that the
        // recycled row now shows.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<TransferSmall>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemTransferSmallBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        val data = dataList[position]
        if (data != null) {
            mBinding.tvSymbol.text = data.asset
            // Both amounts use the same formatINT arguments, so the two columns are formatted the
            // same way.
            mBinding.tvAvailable.text = NumberUtils.formatINT(data.amount, 8, 2)

            mBinding.tvApprox.text = NumberUtils.formatINT(data.amountOfTargetAsset, 8, 2)
            // tvYys is made visible explicitly because a recycled row may have been hidden by the
            // null branch.
            mBinding.tvYys.visibility = View.VISIBLE
            // The icon reflects only the item's isClick flag at bind time; a tap does not change
            // it until the item is updated and rebound.
            if(data.isClick){
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.ic_checked))
            }else{
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.ic_unchecked))
            }
        } else {
            // All fields get placeholders, and tvYys is hidden, so nothing from an earlier item
            // remains in a recycled row.
            mBinding.tvSymbol.text = context.getString(R.string.placeholder)
            mBinding.tvAvailable.text = context.getString(R.string.placeholder)
            mBinding.tvApprox.text = context.getString(R.string.placeholder)
            mBinding.tvYys.visibility = View.GONE
        }

    }
}
