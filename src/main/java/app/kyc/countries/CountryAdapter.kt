/*
 * Renders Country rows and highlights those that match a selected code. When a row binding is
 * created, one AdapterOnClickListener is stored in the row view's tag. Every bind updates that
 * listener's position, so a click maps to the row being shown. Colouring reads filterCode at bind
 * time, so setFilterCode must be called before rows are drawn.
 */
package app.kyc.countries

import android.content.Context
import android.view.View
import binance.app.constants.data.Country
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ItemCountryListBinding
import binance.app.kyc.module.utils.CountryListUtilsActivity
import com.binance.common.library.base.BindingListAdapter
import com.x.library.base.BaseXAdapter.AdapterOnClickListener

class CountryAdapter(context: Context?, list: MutableList<Country>) :
    BindingListAdapter<Country, ItemCountryListBinding>(context, list) {

    lateinit var activity: CountryListUtilsActivity
    @JvmField
    var filterCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.item_country_list
    }

    override fun getVariableId(): Int {
        return 1
    }

    override fun onBindingCreated(mBinding: ItemCountryListBinding) {
        // Throws ClassCastException unless the adapter's context is a CountryListUtilsActivity.
        activity = context as CountryListUtilsActivity

        mBinding.rlItem.tag = AdapterOnClickListener<Country>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }


    override fun onBind(mBinding: ItemCountryListBinding, position: Int) {
        (mBinding.rlItem.tag as AdapterOnClickListener<*>).setPosition(position)

        val item = dataList[position]


        // The colour is reset before the highlight test so that a binding reused for another
        // position does not keep an earlier highlight.
        mBinding.tvName.setTextColor(context.resources.getColor(R.color.textNormal))

        if (!filterCode.isNullOrEmpty()) {
            // This is a substring test on filterCode: with filterCode "44", rows whose pcode is
            // "44" or "4" are both highlighted.
            if (filterCode!!.contains(item.pcode)) {
                mBinding.tvName.setTextColor(context.resources.getColor(R.color.textHighlight))
            }
        }


    }

    fun setFilterCode(code: String) {
        filterCode = code
    }
}
