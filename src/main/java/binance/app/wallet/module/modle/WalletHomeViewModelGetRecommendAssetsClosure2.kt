/*
 * Handles the wallet balance request. On success it stores the WalletData, shows the BTC total,
 * builds the asset lists, attaches a new WalletAdapter to the list view and starts quotation
 * updates. On a server or network error it shows a toast, disables the hide-small and show/hide
 * controls, replaces the list with the empty view and stops quotation updates. Every outcome,
 * including unauthorized, stops the swipe refresh spinner and clears isLoading.
 */
package binance.app.wallet.module.modle

import android.view.View
import android.widget.Adapter

import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.WalletAdapter

import com.binance.common.library.arouter.Router
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

internal class WalletHomeViewModelGetRecommendAssetsClosure2(private val viewModel: WalletHomeViewModel, url: String?, type: Type) : AppGetDataCallback(url, false, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // The body is cast directly to WalletData. A null body skips the data block but still runs
        // the tail below, which shows the list and enables the controls.
        viewModel.walletData = obj as WalletData?
        if (viewModel.walletData != null) {
            viewModel.mBinding.ivShowHide.setImageResource(R.mipmap.wallet_show_icon)
            val walletData = viewModel.walletData!!
            viewModel.totoalOfBtcStr = walletData.totalOfBtc
            viewModel.mBinding.tvTotalofbtc.text = viewModel.totoalOfBtcStr + " BTC"
            // Only the approximation sign is set here; this callback writes nothing else into the
            // price text.
            viewModel.mBinding.tvPriceInfo.text =
                "≈"
            viewModel.accountAssets = walletData.accountAssets
            // An empty asset list skips building the adapter, so the list view keeps the adapter
            // it already had.
            if (viewModel.accountAssets.size > 0) {
                // assetsLimit collects every asset with a positive BTC value from the unfiltered
                // list, before small balances are hidden; the detail page receives this list. For
                // example, of the balances 0.0005 and 0, only the 0.0005 asset is kept.
                viewModel.assetsLimit = ArrayList()
                for (i in viewModel.accountAssets.indices) {
                    val assets = viewModel.accountAssets[i]
                    if (Parse.getInstance().parseDouble(assets.totalOfBtc) > 0) {
                        (viewModel.assetsLimit as MutableList<Assets>).add(assets)
                    }
                }
                // With isHideSmall set, only assets worth at least 0.001 BTC stay in the displayed
                // list. A 0.0005 asset therefore drops out of the display but stays in
                // assetsLimit.
                if (viewModel.isHideSmall) {
                    val assetsList = ArrayList<Assets>()
                    for (i in viewModel.accountAssets.indices) {
                        if (Parse.getInstance().parseDouble(viewModel.accountAssets[i].totalOfBtc) >= 0.001) {
                            assetsList.add(viewModel.accountAssets[i])
                        }
                    }
                    viewModel.accountAssets = ArrayList<Assets>()
                    viewModel.accountAssets = assetsList
                }
                // The list is sorted by BTC value, largest first, because o2 is compared with o1;
                // for example, 0.5, 2, 0.01 becomes 2, 0.5, 0.01. The `!!` throws if any
                // totalOfBtc is null.
                if (viewModel.accountAssets!!.size > 1) {
                    Collections.sort(viewModel.accountAssets, Comparator { o1, o2 ->
                        Parse.getInstance().parseDouble(o2.totalOfBtc!!).compareTo(
                            Parse.getInstance().parseDouble(o1.totalOfBtc!!)
                        )
                    })
                }
                // A new adapter is created on each successful load, and its click listener is
                // attached before it is set on the list view.
                viewModel.adapter = WalletAdapter(viewModel.view.context, viewModel.accountAssets)
                viewModel.adapter!!.setOnItemClickListener(object: OnItemClickListener<Assets> {

                    override fun onItemClick(parent: Adapter?, view: View?, data: List<Assets>?, position: Int) {
                        // Positions outside the data are ignored. The detail route receives the
                        // positive-balance list and the tapped asset, both as Serializable extras.
                        if (data != null && !data.isEmpty() && position < data.size) {
                            Router.build("/wallet/balances/new")
                                .withSerializable("assetsLimit",
                                    viewModel.assetsLimit as Serializable?
                                )
                                .withSerializable(
                                    "assets",
                                    data[position]
                                )
                                .navigation(viewModel.view.activity)
                        }
                    }
                })
                if (viewModel.mBinding.listView != null) {
                    viewModel.mBinding.listView.adapter = viewModel.adapter
                }
            }
            // Quotation updates start only when walletData is non-null; the error paths call
            // removeQuotationCallback instead.
            viewModel.addQuotationCallback()
        }
        // The refresh flag is cleared inside post, so the change runs later from the view's
        // message queue rather than inside this callback.
        if (viewModel.mBinding.swipe != null) {
            viewModel.mBinding.swipe.post { viewModel.mBinding.swipe.isRefreshing = false }
        }
        // Success re-enables the controls that both error paths disable.
        viewModel.mBinding.llHideSmall.isEnabled = true
        viewModel.mBinding.ivShowHide.isEnabled = true
        viewModel.dialog.dismiss()
        viewModel.mBinding.vShowHide.visibility = View.GONE
        viewModel.mBinding.llNotData.visibility = View.GONE
        viewModel.mBinding.listView.visibility = View.VISIBLE
        viewModel.isLoading = false
    }

    /**
     * Does the same as onError, except that the toast shows the server's message instead of a code
     * and string resource.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        if (viewModel.mBinding.swipe != null) {
            viewModel.mBinding.swipe.post { viewModel.mBinding.swipe.isRefreshing = false }
        }
        viewModel.mBinding.llHideSmall.isEnabled = false
        viewModel.mBinding.ivShowHide.isEnabled = false
        viewModel.mBinding.vShowHide.visibility = View.GONE
        viewModel.dialog.dismiss()
        viewModel.mBinding.llNotData.visibility = View.VISIBLE
        // On failure the list is hidden and the empty view shown, while success shows the list
        // again.
        viewModel.mBinding.listView.visibility = View.GONE
        // Undoes addQuotationCallback from a successful load.
        viewModel.removeQuotationCallback()
        viewModel.isLoading = false
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        if (viewModel.mBinding.swipe != null) {
            viewModel.mBinding.swipe.post { viewModel.mBinding.swipe.isRefreshing = false }
        }
        viewModel.mBinding.llHideSmall.isEnabled = false
        viewModel.mBinding.ivShowHide.isEnabled = false
        viewModel.dialog.dismiss()
        viewModel.mBinding.llNotData.visibility = View.VISIBLE
        viewModel.mBinding.listView.visibility = View.GONE
        viewModel.mBinding.vShowHide.visibility = View.GONE
        viewModel.removeQuotationCallback()
        viewModel.isLoading = false
    }

    /**
     * super.onUnauthorized runs first. Unlike the error paths, this leaves the dialog, the
     * controls and the list visibility unchanged, and only stops the spinner and clears isLoading.
     */
    override fun onUnauthorized() {
        super.onUnauthorized()
        if (viewModel.mBinding.swipe != null) {
            viewModel.mBinding.swipe.post { viewModel.mBinding.swipe.isRefreshing = false }
        }
        viewModel.isLoading = false
    }
}
