/*
 * Item click listener for the recommended assets list that opens the new balances screen for the
 * tapped asset, passing along the view model's assetsLimit and walletData.
 */
package binance.app.wallet.module.newui.modle

import android.content.Context
import android.view.View
import android.widget.Adapter

import binance.app.constants.data.Assets

import com.binance.common.library.arouter.Router
import com.x.library.listener.OnItemClickListener

import java.io.Serializable

class WalletHomeNewViewModelGetRecommendAssetsOnRequestClosure1x3(private val viewModel: WalletHomeNewViewModel) : OnItemClickListener<Assets> {

    override fun onItemClick(
        adapterView: Adapter?,
        view: View?,
        list: List<Assets>?,
        position: Int
    ) {
        // Clicks on a null or empty list, or at a position past its end, do nothing.
        if (!list.isNullOrEmpty() && position < list.size ) {
            Router.build("/wallet/balances/new")
                .withSerializable("assetsLimit",viewModel.assetsLimit as Serializable)
                .withSerializable("walletData",viewModel.walletData as Serializable)
                .withSerializable("assets",list[position])
                .navigation(viewModel.view.activity as Context)
        }
    }
}
