/*
 * Handles the wallet-data HTTP response by writing the results into the shared view model and its
 * views. On success it stores the data, shows the BTC total, builds the asset list for a new
 * adapter and wires item clicks, then calls getExrate. When small balances are hidden, the list
 * keeps only holdings of at least 0.001 BTC. The success and error paths end the pull-to-refresh
 * or load-more state, clear isLoading, dismiss the dialog and hide vShowHide; they enable the
 * hide-small and show/hide controls on success and disable them on errors.
 */
package binance.app.wallet.module.newui.modle

import android.view.View

import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.WalletAdapter

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.lang.reflect.Type

/**
 * The view model is the only state; every callback writes its fields and views. The url and type
 * go straight to the base callback, with false as its flag.
 */
class WalletHomeNewViewModelGetRecommendAssetsClosure(
    private val viewModel: WalletHomeNewViewModel,
    url: String,
    type: Type
) :
    AppGetDataCallback(url, false, type) {
    /**
     * walletData is replaced even when obj is null, so an earlier result is cleared before the
     * null check.
     */
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // A non-WalletData result throws here; a null result skips the branch below.
        viewModel.walletData = obj as WalletData?
        if (viewModel.walletData != null) {
            viewModel.ivShowHide!!.setImageResource(R.mipmap.wallet_show_icon)
            // The total is kept as a string and shown with a suffix, so "0.5" is displayed as "0.5
            // BTC".
            viewModel.totoalOfBtcStr = viewModel.walletData!!.totalOfBtc
            viewModel.tvTotalofbtc!!.setText(viewModel.totoalOfBtcStr + " BTC")
            viewModel.tvPriceInfo!!.setText("≈")
            // The cast does not copy, so sorting accountAssets in place below also reorders the
            // list inside walletData.
            viewModel.accountAssets = viewModel.walletData!!.accountAssets as MutableList<Assets>

            // An empty asset list leaves the adapter untouched, so the previously shown list stays
            // on screen.
            if (viewModel.accountAssets.size > 0) {
                // assetsLimit is rebuilt on each response and keeps only assets whose parsed BTC
                // value is above zero.
                viewModel.assetsLimit = ArrayList()
                val size = viewModel.accountAssets.size
                for (i in 0 until size) {
                    val assets: Assets = viewModel.accountAssets[i]
                    if (Parse.getInstance().parseDouble(assets.totalOfBtc) > 0) {
                        viewModel.assetsLimit.add(assets)
                    }
                }

                // Hiding small balances keeps assets worth at least 0.001 BTC: 0.0009 is dropped
                // and 0.001 is kept. This check uses >=, unlike the > 0 check above.
                if (viewModel.isHideSmall) {
                    val tempData = ArrayList<Assets>()
                    val tempDataSize = viewModel.accountAssets.size
                    for (i in 0 until tempDataSize) {
                        if (Parse.getInstance()
                                .parseDouble(viewModel.accountAssets[i].totalOfBtc) >= 0.001
                        ) {
                            tempData.add(viewModel.accountAssets[i])
                        }
                    }
                    // Zero or one item needs no ordering, so the comparator is skipped.
                    if (tempData.size > 1) {
                        tempData.sortWith(WalletHomeNewViewModelGetRecommendAssetsOnRequestInlinedSortByDescendingClosure1x1())
                    }
                    // Each response creates a new adapter instead of updating the existing one.
                    viewModel.adapter =  WalletAdapter(viewModel.view.context,tempData)
                } else {
                                        // Without hiding, the whole list is sorted in place, so
                                        // the new order persists in accountAssets.
                                        if (viewModel.accountAssets.size > 1) {
                                            viewModel.accountAssets.sortWith(WalletHomeNewViewModelGetRecommendAssetsOnRequestInlinedSortByDescendingClosure1x2())
                                        }
                    viewModel.adapter =
                        WalletAdapter(
                            viewModel.view.context,
                            viewModel.accountAssets
                        )
                }
                // Item clicks go to a closure that holds the view model.
                viewModel.adapter!!.setOnItemClickListener(
                    WalletHomeNewViewModelGetRecommendAssetsOnRequestClosure1x3(
                        viewModel
                    )
                )
                viewModel.content_view!!.adapter = viewModel.adapter
            }
            // getExrate runs for any non-null result, even when the asset list is empty.
            viewModel.getExrate()
        }

        // This also runs for a null result, so the empty-data view is hidden either way.
        viewModel.mBinding.llNotData.visibility = View.GONE
        // Only one of the two states is ended, and refresh takes priority. The !! throws if
        // refresh_view is null.
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoadingMore!!) {
                       viewModel.refresh_view?.loadmoreFinish(0)
        }
        // Re-enables the controls that the error paths disable.
        viewModel.llHideSmall!!.isEnabled = true
        viewModel.ivShowHide!!.isEnabled = true
        viewModel.dialog.dismiss()
        viewModel.vShowHide!!.visibility = View.GONE
        viewModel.isLoading = false
    }


    /**
     * Unlike onError, this path makes the empty-data view visible after showing the server's
     * message.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.mBinding.llNotData.visibility = View.VISIBLE
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoadingMore!!) {
                       viewModel.refresh_view?.loadmoreFinish(0)
        }
        viewModel.llHideSmall!!.isEnabled = false
        viewModel.ivShowHide!!.isEnabled = false
        viewModel.vShowHide!!.visibility = View.GONE
        viewModel.dialog.dismiss()
        viewModel.isLoading = false
    }

    /**
     * The toast is built from the code and a string resource, and the empty-data view stays
     * hidden.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        viewModel.mBinding.llNotData.visibility = View.GONE
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoadingMore!!) {
                       viewModel.refresh_view?.loadmoreFinish(0)
        }
        viewModel.llHideSmall!!.isEnabled = false
        viewModel.ivShowHide!!.isEnabled = false
        viewModel.dialog.dismiss()
        viewModel.vShowHide!!.visibility = View.GONE
        viewModel.isLoading = false
    }

    /**
     * The base handling runs first. Here the dialog is not dismissed and the controls keep their
     * enabled state.
     */
    override fun onUnauthorized() {
        super.onUnauthorized()
        viewModel.mBinding.llNotData.visibility = View.GONE
        if (viewModel.refresh_view?.isRefreshing!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else if (viewModel.refresh_view?.isLoadingMore!!) {
                       viewModel.refresh_view?.loadmoreFinish(0)
        }
        viewModel.isLoading = false
    }
}
