/*
 * Fills each reused item_empty row from a TradeItem, where list[0] is the price and list[1] is the
 * quantity. init runs once per binding: it creates a click listener, stores it in the parent
 * view's tag and attaches it. onChange reads that tag back to set the row position, then fills the
 * text. For every type except 3, it also colors the row and sets a progress bar to the quantity's
 * share of baseQuantity.
 */
package com.binance.home.adapter

import android.content.Context
import android.view.View
import com.binance.common.library.base.BaseAppAdapter
import com.binance.common.library.utils.Util
import com.binance.home.BR
import com.binance.home.R
import com.binance.home.TradeItem
import com.binance.home.databinding.ItemEmptyBinding
import com.x.library.base.BaseXAdapter
import com.x.library.utils.Parse

class TradeAdapter(
    context: Context,
    private var type: Int,//0:ask 1:bid 3:最新成交记录
    private var baseQuantity: Double //进度条显示依据的数量
) : BaseAppAdapter<TradeItem, ItemEmptyBinding>(context) {
    override fun getLayout(): Int {
        return R.layout.item_empty
    }

    override fun getVariableId(): Int {
        return BR.tradeitembeanmodel
    }

    override fun init(mBinding: ItemEmptyBinding) {
        // The tag is the only place onChange finds this listener, so init must run on a binding
        // before onChange does, or the cast there has nothing to cast.
        mBinding.prlParent.tag=AdapterOnClickListener<TradeItem>()
        mBinding.prlParent.setOnClickListener(mBinding.prlParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemEmptyBinding, position: Int) {
        (mBinding.prlParent.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        // Type 3 rows copy price and quantity as they are, with no color, progress or formatting
        // applied.
        if(type==3){//最新成交记录
            mBinding.tvPrice.setText(list.get(position).list[0])
            mBinding.tvNum.setText(list.get(position).list[1])
        }else {
            var percentage = 0.0f
            // Any type other than 0 and 3 takes the else branch, with the sell text color and the
            // bid progress color.
            if (type == 0) {
                mBinding.tvPrice.setTextColor(context.resources.getColor(R.color.home_trade_list_text_color))
                // Example: quantity "2.5" with baseQuantity 10.0 gives 2.5 / 10 * 100 = 25.0f; a
                // baseQuantity of 0 yields Infinity or NaN rather than an exception.
                percentage =
                    (Parse.getInstance().parseDouble(list.get(position).list[1]) / baseQuantity * 100).toFloat();
                mBinding.prlParent.setProgressCollor(context.resources.getColor(R.color.home_percentage_relativelayout_ask_color))
            } else {
                mBinding.tvPrice.setTextColor(context.resources.getColor(R.color.home_trade_list_text_sell_color))
                percentage =
                    (Parse.getInstance().parseDouble(list.get(position).list[1]) / baseQuantity * 100).toFloat();
                mBinding.prlParent.setProgressCollor(context.resources.getColor(R.color.home_percentage_relativelayout_bid_color))
            }
            mBinding.tvPrice.setText(list.get(position).list[0])
            // Only the shown quantity goes through deleteRMBZero; the percentage above is computed
            // from the raw string.
            mBinding.tvNum.setText(Util.getInstance().deleteRMBZero(list.get(position).list[1]))
            mBinding.prlParent.setProgress(percentage)
        }

    }
}
