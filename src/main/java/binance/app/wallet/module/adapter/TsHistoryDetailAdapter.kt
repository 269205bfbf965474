/*
 * Binds each detail line of a coin exchange record to a row with the source asset, its amount and
 * the converted amount. init keeps one listener in the row tag per binding, and onChange sets its
 * position. A null list entry shows the gg string resource in all three fields.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.TransferSmallDetails
import binance.app.wallet.module.databinding.ItemTsHistoryDetailBinding
import com.binance.common.library.base.BaseAppAdapter
import com.widget.stock.StockUtils

class TsHistoryDetailAdapter(context: Context, list: MutableList<TransferSmallDetails>): BaseAppAdapter<TransferSmallDetails, ItemTsHistoryDetailBinding>(context, list) {

    override fun getLayout(): Int {
        return R.layout.item_ts_history_detail
    }

    override fun getVariableId(): Int {
        return BR.bean
    }

    public override fun init(mBinding: ItemTsHistoryDetailBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    public override fun onChange(mBinding: ItemTsHistoryDetailBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener).position = position
        val item = list!![position]

        if( item != null ){
            mBinding.tvSymbol.text = item.fromAsset
            mBinding.tvAmount.text = StockUtils.getInstance().deleteEndZero(item.amount, 0)
            mBinding.tvCovertedBnb.text = "\u2248 " + StockUtils.getInstance().deleteEndZero(item.transferAmount, 0)
        } else{
            mBinding.tvSymbol.text = context.getString(R.string.gg)
            mBinding.tvAmount.text = context.getString(R.string.gg)
            mBinding.tvCovertedBnb.text = context.getString(R.string.gg)
        }

    }

}
