/*
 * Loads the saved withdrawal addresses and keeps those matching an asset and, when given, a
 * network. It shows the matches in a list, and a tapped row returns its address, tag and network
 * to AddressListActivity. getData opens a loading dialog and sends a GET for the address list. The
 * error, server-error and success callbacks each dismiss the dialog and set the empty-state text.
 * The factory hands the ViewModelProvider this ready-made instance instead of letting it build
 * one.
 */
package binance.app.wallet.module.modle

import android.view.View
import android.widget.Adapter
import binance.app.wallet.module.activity.AddressListActivity
import binance.app.wallet.module.activity.WithdrawAddressAdapter
import binance.app.wallet.module.databinding.ActivityAddressDialogBinding
import binance.app.wallet.module.entity.AddressList
import com.cloud.crypto.model.dto.WithdrawAddress
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseListAdapter
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog
import com.x.library.listener.OnItemClickListener

class AddressListViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityAddressDialogBinding) : BaseAppViewModel() {
    /**
     * One dialog is created per view model and reused by every getData call.
     */
    var dialog: LoadingDialog = LoadingDialog(view)
    /**
     * The cast runs at construction, so building this with any other activity throws
     * ClassCastException.
     */
    var addressActivity: AddressListActivity = view as AddressListActivity

    fun getData(asset: String?, network: String?) {
        dialog.show()
        // The JSON response is deserialized into AddressList through the TypeToken's generic type.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback("v1/withdraws/addresses", object : TypeToken<AddressList>() {}.type) {
            // Here the message arrives as a resource id, while onServerError gets text from the
            // server.
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view, errorCode, resStr)
                dialog.dismiss()
                mBinding.tvNoDataShow.visibility = View.VISIBLE
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                val address = obj as AddressList
                val list = address.list
                val addressList: MutableList<WithdrawAddress> = ArrayList()
                // An empty server list goes straight to the no-data text.
                if (list.size > 0) {
                    // Without a network, addresses are matched by asset instead
                    for (i in list.indices) {
                        val addresses = list[i]
                        // An empty network counts the same as null. With a network given, both the
                        // network and the asset are compared.
                        if (network == null || network == "") {
                            if (addresses.asset == asset) {
                                addressList.add(addresses)
                            }
                        } else {
                            if (addresses.network == network && addresses.asset == asset) {
                                addressList.add(addresses)
                            }
                        }
                    }
                    // Example: three saved addresses with one BTC entry, asset "BTC" and network
                    // null leave one row; zero matches show the no-data text instead.
                    if (addressList.size > 0) {
                        mBinding.tvNoDataShow.visibility = View.GONE
                        // A new adapter is built on each successful load, replacing any earlier
                        // list contents.
                        val adapter: BaseListAdapter<WithdrawAddress> = WithdrawAddressAdapter(view, addressList)
                        adapter.setOnItemClickListener(object : OnItemClickListener<WithdrawAddress> {
                            override fun onItemClick(adapter: Adapter?, v: View?, objects: List<WithdrawAddress>?, position: Int) {
                                // Each field is read with safe calls, so a null list passes nulls
                                // to finishWithResult.
                                val address = objects?.get(position)?.address
                                val addressTag = objects?.get(position)?.addressTag
                                val network = objects?.get(position)?.network
                                addressActivity.finishWithResult(address, addressTag, network)
                            }
                        })
                        val listView = mBinding.listView
                        listView?.adapter = adapter
                    } else {
                        mBinding.tvNoDataShow.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.tvNoDataShow.visibility = View.VISIBLE
                }
                // The dialog is dismissed only after the list or empty state has been updated.
                dialog.dismiss()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showErrorMessage(view, errorMsg)
                dialog.dismiss()
                mBinding.tvNoDataShow.visibility = View.VISIBLE
            }
        })
    }
}

/** Hands the address list's one view model back to the activity's ViewModelProvider (as BalancesNewViewModelFactory). */
class AddressListViewModelFactory(private val model: AddressListViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Whatever class is requested, this instance is returned, so the cast cannot be checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
