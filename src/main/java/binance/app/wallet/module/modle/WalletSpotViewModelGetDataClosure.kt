/*
 * Handles the spot wallet response by writing the BTC and fiat totals into the view model's text
 * views, or masks them when prices are hidden. It then stores the asset list, drops small balances
 * if that option is on, and either refreshes the existing adapter or builds a new one. Each of the
 * three callbacks enables or disables the hide-small toggle, dismisses the view model's loading
 * dialog and shows or hides the empty-state view, so this class ends the load however the request
 * turns out.
 */
package binance.app.wallet.module.modle

import android.view.View
import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.WalletAdapter
import com.binance.common.library.http_callback.AppGetDataCallback
import com.cydatia.ExrateUtils
import com.widget.stock.StockUtils
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.lang.reflect.Type

internal class WalletSpotViewModelGetDataClosure(private val viewModel: WalletSpotViewModel,
                                                 url: String,
                                                 type: Type) : AppGetDataCallback(url, false, type) {
    public override fun onRequest(`object`: Any?, dataType: BaseHttpCallback.DataType) {
        viewModel.walletData = `object` as WalletData
        if (viewModel.walletData != null) {
            if (viewModel.isHidePrice) {
                viewModel.tvTotalofbtc!!.setText("*****")
                viewModel.tvTotalPrice!!.setText("*****")
                viewModel.tvPriceInfo!!.setText("  ")
            } else {
                viewModel.totoalOfBtcStr = viewModel.walletData!!.totalOfBtc
                // The fiat total is the parsed BTC total times the parsed price, so 0.5 BTC at a
                // price of 40000 gives 20000, which is then formatted with the current
                // exchange-rate type and rates.
                viewModel.priceStr = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(viewModel.walletData!!.totalOfBtc) * Parse.getInstance().parseDouble(viewModel.price), true, 4, ExrateUtils.getInstance().exrateType, viewModel.exrates)
                viewModel.tvTotalofbtc!!.setText(viewModel.totoalOfBtcStr)
                viewModel.tvTotalPrice!!.setText(viewModel.priceStr)
                viewModel.tvPriceInfo!!.setText("≈")
            }
            viewModel.accountAssets = viewModel.walletData!!.accountAssets

            // An empty asset list leaves the adapter and the list on screen unchanged.
            if (viewModel.accountAssets.size > 0) {
                if (viewModel.isHideSmall) {
                    val tempList = ArrayList<Assets>()
                    for (i in 0 until viewModel.accountAssets.size) {
                        // Only assets worth at least THUSDT_miniValue in BTC are kept: a
                        // totalOfBtc of 0.0005 is dropped, while exactly 0.001 is kept.
                        if (Parse.getInstance().parseDouble(viewModel.accountAssets[i].totalOfBtc) >= THUSDT_miniValue) {
                            tempList.add(viewModel.accountAssets[i])
                        }
                    }
                    viewModel.accountAssets = ArrayList()
                    viewModel.accountAssets = tempList
                }
                // When isShowFrag is true, the current adapter is refilled and the flag is
                // cleared, so the next response goes to the else branch and builds a fresh
                // adapter.
                if (viewModel.isShowFrag!!) {
                    viewModel.isShowFrag = false
                    viewModel.adapter?.setData(viewModel.accountAssets)
                    viewModel.adapter!!.notifyDataSetChanged()
                } else {
                    // A fresh adapter needs its item click listener set again and must be attached
                    // to the content list before it shows anything.
                    viewModel.adapter = WalletAdapter(viewModel.view.context, viewModel.accountAssets)
                    viewModel.adapter!!.setOnItemClickListener(WalletSpotViewModelGetDataOnRequestClosure1x1(viewModel))
                    viewModel.mBinding.contentView?.setAdapter(viewModel.adapter)
                }
            }
        }
        // This also runs when walletData is null, so the toggle is enabled and the empty-state
        // view is hidden even if no data was shown.
        viewModel.llHideSmall!!.isEnabled = true
        viewModel.dialog.dismiss()
        viewModel.mBinding.llNotData.visibility = View.GONE
    }

    public override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        // The hide-small toggle is disabled on failure, so it can't refilter data that never
        // arrived.
        viewModel.llHideSmall!!.isEnabled = false
        viewModel.dialog.dismiss()
        viewModel.mBinding.llNotData.visibility = View.VISIBLE
    }

    public override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        viewModel.llHideSmall!!.isEnabled = false
        viewModel.dialog.dismiss()
        viewModel.mBinding.llNotData.visibility = View.VISIBLE
    }

    companion object {
        /**
         * This is the minimum BTC value an asset needs to stay listed when small balances are
         * hidden.
         */
        private val THUSDT_miniValue = 1E-3
    }
}
