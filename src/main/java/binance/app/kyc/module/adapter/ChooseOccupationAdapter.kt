/*
 * Shows a list of Occupation items as tappable rows, each displaying the item's occupation text.
 * init stores a click listener in the row's tag and onChange updates that listener's position, so
 * the row's click is tied to the item it currently shows.
 */
package binance.app.kyc.module.adapter

import android.content.Context
import android.view.View

import binance.app.kyc.module.Occupation
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ItemChooseOccuBinding

import com.binance.common.library.base.BaseAppAdapter

class ChooseOccupationAdapter(context: Context?, list: MutableList<Occupation>) :
    BaseAppAdapter<Occupation, ItemChooseOccuBinding>(context, list) {

    override fun getLayout(): Int = R.layout.item_choose_occu
    override fun init(mBinding: ItemChooseOccuBinding) {
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemChooseOccuBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).position = position
        mBinding.tvName.text = list[position].occupation
    }

    override fun getVariableId(): Int = 4
}
