/*
 * Binds each coin transfer option to a row with its asset, available amount, BNB estimate and a
 * check image. init keeps the row's click listener in the view tag, and onChange updates its
 * position before filling the views. A null list entry shows the gg string resource in all three
 * text fields and hides tvYys.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.TransferSmall
import binance.app.wallet.module.databinding.ItemTransferSmallBinding
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils

/**
 * 币种划转适配器
 */
class TransferSmallAdapter(context: Context, list: MutableList<TransferSmall>): BaseAppAdapter<TransferSmall, ItemTransferSmallBinding>(context, list) {

    override fun getLayout(): Int {
        return R.layout.item_transfer_small
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    public override fun init(mBinding: ItemTransferSmallBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    public override fun onChange(mBinding: ItemTransferSmallBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener).position = position
        val item = list!![position]

        if( item != null ){
            mBinding.tvSymbol.text = item.asset
            // amount is passed to deleteEndZero with 2 and amountOfBnb with 8, so the two columns
            // use different second arguments.
            mBinding.tvAvailable.text = StockUtils.getInstance().deleteEndZero(item.amount, 2)
            mBinding.tvApprox.text = StockUtils.getInstance().deleteEndZero(item.amountOfBnb, 8)
            // It is set visible here because the null branch hides it; otherwise a rebound binding
            // would stay hidden.
            mBinding.tvYys.visibility = View.VISIBLE

            // The image is set only from isClick during a bind, so changing the item's selection
            // needs a rebind of the row before the check updates.
            if( item.isClick ){
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.transfer_check_true))
            } else{
                mBinding.ivSelect.setImageDrawable(context.resources.getDrawable(R.mipmap.transfer_check_false))
            }
        } else{
            mBinding.tvSymbol.text = context.getString(R.string.gg)
            mBinding.tvAvailable.text = context.getString(R.string.gg)
            mBinding.tvApprox.text = context.getString(R.string.gg)
            mBinding.tvYys.visibility = View.GONE
        }

    }

}
