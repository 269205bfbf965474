/*
 * Binds a list of crypto names to rows. Each row shows its name and a divider line below it, and
 * the divider is hidden on the last row. A row's click listener is made once, when its binding is
 * created, and stored in the row's tag. Each later bind only updates that listener's position.
 */
package app.kyc.crypto

import android.content.Context
import android.view.View
import binance.app.kyc.module.R
import binance.app.kyc.module.activity.ChooseCryptoActivity
import binance.app.kyc.module.databinding.ItemChooseCryptoBinding
import com.binance.common.library.base.BindingListAdapter
import com.x.library.base.BaseXAdapter

class ChooseCryptoAdapter(context: Context?, list: MutableList<String>) :
    BindingListAdapter<String, ItemChooseCryptoBinding>(context, list) {

    override fun getLayoutId(): Int {
        return R.layout.item_choose_crypto
    }

    override fun getVariableId(): Int {
        return 3
    }

    lateinit var activity: ChooseCryptoActivity

    override fun onBindingCreated(mBinding: ItemChooseCryptoBinding) {
        // The cast fails unless the adapter was built with a ChooseCryptoActivity as its context.
        activity = context as ChooseCryptoActivity
        // Keeping the listener in the tag lets onBind reuse it across recycled rows instead of
        // building a new one each time.
        mBinding.rlItem.tag = BaseXAdapter.AdapterOnClickListener<String>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemChooseCryptoBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        // Only the last row hides the divider. With one item, row 0 is also the last, so it hides
        // too. For example, with 3 items, rows 0 and 1 show the line and row 2 does not.
        if (dataList.size == 1) {
            mBinding.vLine.visibility = View.GONE
        } else if (position == dataList.size - 1) {
            mBinding.vLine.visibility = View.GONE
        } else {
            mBinding.vLine.visibility = View.VISIBLE
        }
        mBinding.tvName.text = dataList[position]
    }

}
