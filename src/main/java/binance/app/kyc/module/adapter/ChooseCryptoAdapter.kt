/*
 * Shows a list of strings as tappable rows, one name per row, with a divider under every row
 * except the last. init puts a click listener object in the row's tag, and onChange reads that tag
 * back to record the current position, so init must have run on a binding before onChange.
 */
package binance.app.kyc.module.adapter

import android.content.Context
import android.view.View

import binance.app.kyc.module.R
import binance.app.kyc.module.activity.ChooseCryptoActivity
import binance.app.kyc.module.databinding.ItemChooseCryptoBinding

import com.binance.common.library.base.BaseAppAdapter

class ChooseCryptoAdapter(context: Context?, list: MutableList<String>) :
    BaseAppAdapter<String, ItemChooseCryptoBinding>(context, list) {

    var chooseCryptoActivity: ChooseCryptoActivity? = null

    override fun getLayout(): Int = R.layout.item_choose_crypto
    override fun init(mBinding: ItemChooseCryptoBinding) {
        // The context must be a ChooseCryptoActivity; any other context, or null, makes this cast
        // throw.
        chooseCryptoActivity = context as ChooseCryptoActivity
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemChooseCryptoBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position
        // 当只有一条数据是
        if (list.size == 1) {
            mBinding.vLine.visibility = View.GONE
        } else {
            // With three items, rows 0 and 1 keep the divider and row 2 hides it.
            if (position == list.size-1) {
                mBinding.vLine.visibility = View.GONE
            } else {
                mBinding.vLine.visibility = View.VISIBLE
            }
        }
        mBinding.tvName.text = list[position]
    }

    override fun getVariableId(): Int = 3
}
