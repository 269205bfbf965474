/*
 * Lists countries and highlights the row whose pcode equals the code set through putCode or the
 * code property. Each row's click listener is made once in init and kept in the row's tag, so
 * onChange only updates its position for the row being bound.
 */
package binance.app.kyc.module.utils

import android.content.Context
import android.view.View
import binance.app.constants.data.Country
import binance.app.kyc.module.R
import binance.app.kyc.module.databinding.ItemCountryListBinding
import com.binance.common.library.base.BaseAppAdapter
import com.x.library.base.BaseXAdapter

class CountryAdapter(context: Context?, list: MutableList<Country>):
    BaseAppAdapter<Country, ItemCountryListBinding>(context, list) {

    var code: String? = null
    var countryListActivity: CountryListUtilsActivity? = null

    override fun getLayout(): Int {
        return R.layout.item_country_list
    }

    override fun init(mBinding: ItemCountryListBinding) {
        // This cast throws unless the adapter's context is a CountryListUtilsActivity.
        countryListActivity = context as CountryListUtilsActivity
        mBinding.rlItem.tag = AdapterOnClickListener()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemCountryListBinding, position: Int) {
        (mBinding.rlItem.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
        val country = list[position]
        // A null or empty code highlights no row; for example, code "X1" colors only rows whose
        // pcode is "X1", and every other row gets text_color1.
        if (!code.isNullOrEmpty() && code == country.pcode) {
            mBinding.tvName.setTextColor(context.resources.getColor(R.color.futures_F0B90B_F0B90B))
        } else {
            mBinding.tvName.setTextColor(context.resources.getColor(R.color.text_color1))
        }
    }

    fun putCode(code: String) {
        this.code = code
    }

    override fun getVariableId(): Int {
        return 1
    }

}
