/*
 * Binds District entries to item_district_list rows and marks the row whose pcode equals the
 * stored code in a highlight color. It also gives each row a click listener that learns its
 * current position on every bind.
 */
package binance.app.kyc.module.utils

import android.content.Context
import android.view.View

import binance.app.constants.data.District
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ItemDistrictListBinding

import com.binance.common.library.base.BaseAppAdapter
import com.x.library.base.BaseXAdapter

//这里直接用第二个参数作为列表的实体，不需要定义
class DistrictAdapter(context: Context?, list: MutableList<District>) :
    BaseAppAdapter<District, ItemDistrictListBinding>(context, list) {

    var countryListActivity:CountryListUtilsActivity? = null
    var code: String? = null

    override fun getLayout(): Int {
        return R.layout.item_district_list
    }

    //数据绑定变量 id
    override fun getVariableId(): Int {
        return 1
    }

    override fun init(mBinding: ItemDistrictListBinding) {
        countryListActivity = context as CountryListUtilsActivity
        // The listener is kept in the row's tag so onChange can read it back and update its
        // position for whatever item the row now shows.
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemDistrictListBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        val item = list[position]
        // Resets the default color first so that a row reused for another item does not keep the
        // highlight from an earlier one.
        mBinding.tvName.setTextColor(context.resources.getColor(R.color.text_color1));
        if(!code.isNullOrEmpty() && code.equals(item.pcode)){
            mBinding.tvName.setTextColor(context.resources.getColor(R.color.futures_F0B90B_F0B90B));
        }
    }

    fun putCode(code: String){
        this.code = code
    }
}
