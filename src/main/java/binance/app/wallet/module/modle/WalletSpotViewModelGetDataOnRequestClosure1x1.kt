package binance.app.wallet.module.modle

import android.content.Context
import android.view.View
import android.widget.Adapter
import binance.app.constants.data.Assets
import com.binance.common.library.arouter.Router
import com.x.library.listener.OnItemClickListener

/**
 * A tapped row of the spot tab opens its asset's page, as the older homes' rows do (written from its caller and
 * WalletHomeNewViewModelGetRecommendAssetsOnRequestClosure1x3).
 */
internal class WalletSpotViewModelGetDataOnRequestClosure1x1(private val viewModel: WalletSpotViewModel) : OnItemClickListener<Assets> {
    override fun onItemClick(parent: Adapter?, view: View?, data: List<Assets>?, position: Int) {
        if (data != null && position < data.size) {
            Router.build("/wallet/balances/new").withSerializable("assets", data[position]).navigation(viewModel.view.activity as Context)
        }
    }
}
