/*
 * Binds a list of year strings to item views and highlights the one equal to the checked value.
 */
package app.calendar

import android.content.Context
import android.view.View
import com.binance.common.library.R
import com.binance.common.library.base.BindingListAdapter
import com.binance.common.library.databinding.ItemYearBinding
import com.x.library.base.BaseXAdapter

class YearItem(context: Context, private var oldCheck: String) : BindingListAdapter<String, ItemYearBinding>(context, ArrayList()) {

    override fun getLayoutId(): Int =
        R.layout.item_year

    override fun getVariableId(): Int =
        1

    override fun onBindingCreated(mBinding: ItemYearBinding) {
        // One click listener is created per binding and kept in the view tag, so onBind only
        // updates its position and attaches no new listener on each rebind.
        mBinding.tvItem.tag = BaseXAdapter.AdapterOnClickListener<String>()
        mBinding.tvItem.setOnClickListener(mBinding.tvItem.tag as View.OnClickListener)
    }

    override fun onBind(mBinding: ItemYearBinding, position: Int) {
        (mBinding.tvItem.tag as BaseXAdapter.AdapterOnClickListener<*>).position = position
        val data = getItem(position)
        mBinding.tvItem.text = data
        // The match is an exact string comparison; with no match every row uses the normal color.
        if (data == oldCheck) {
            mBinding.tvItem.setTextColor(context.resources.getColor(R.color.text_selected))
        } else {
            mBinding.tvItem.setTextColor(context.resources.getColor(R.color.text_normal))
        }
    }
}
