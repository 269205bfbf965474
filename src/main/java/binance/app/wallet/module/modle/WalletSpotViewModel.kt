package binance.app.wallet.module.modle

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.WalletAdapter
import binance.app.wallet.module.databinding.FragmentWalletSpotBinding
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.cydatia.Exrate
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient

/**
 * The older home's spot tab (written from the tab and its answer's closure): when the tab first loads it asks for
 * the spot account ("v1/account/spot") and lists its assets. The totals, their fiat price and the hide-small switch
 * are the home's header views, which the home that holds the tab hands in.
 */
class WalletSpotViewModel(val view: BaseAppFragment<*>, val mBinding: FragmentWalletSpotBinding) : BaseAppViewModel() {
    var walletData: WalletData? = null
    var accountAssets: List<Assets> = ArrayList()
    var adapter: WalletAdapter? = null
    var isShowFrag: Boolean? = false
    var isHidePrice = false
    var isHideSmall = false
    var totoalOfBtcStr = ""
    var priceStr = ""
    var price = ""
    var exrates: Exrate? = null
    var tvTotalofbtc: TextView? = null
    var tvTotalPrice: TextView? = null
    var tvPriceInfo: TextView? = null
    var llHideSmall: View? = null
    val dialog = XProgressDialog(view.context)

    override fun loadData() {
        getData()
    }

    fun getData() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        HttpClient.getInstance().addGetDataCallback(
            WalletSpotViewModelGetDataClosure(this, "v1/account/spot", WalletSpotViewModelGetDataClosure2().type))
    }
}

class WalletSpotViewModelFactory(private val model: WalletSpotViewModel) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
