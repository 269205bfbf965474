/*
 * Drives the network picker for NetwrokListActivity. setData loads the list, records the initially
 * selected name in checkNetworks and oldCheckNetworks and its item in checkData, then builds the
 * adapter and wires its clicks. Each click flags the items with the clicked name via setIscheck,
 * moves checkData and the adapter's check mark, and shows llShowTitle only when the choice differs
 * from the initial one. submitData hands checkData to the activity through sendDataClose, or shows
 * a toast if nothing is selected.
 */
package binance.app.wallet.module.dialog

import android.view.View
import android.widget.Adapter
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityNetworkListBinding
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.listener.OnItemClickListener
import com.x.library.utils.Utils

class NetworkListViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityNetworkListBinding) : BaseAppViewModel() {
    var networkAdapter: NetworkAdapter? = null
    var dialog: XProgressDialog
    var netwrokListActivity: NetwrokListActivity
    var networkList: List<Networks>? = ArrayList()
    var checkNetworks: String? = null
    var checkData: Networks? = null
    var oldCheckNetworks: String? = null
    /**
     * A null or empty list leaves everything untouched: no adapter is attached, vShow is not
     * hidden and checkData keeps its previous value.
     */
    fun setData(networkListData: List<Networks>?, checkNetwork: String?, inputType: String?) {
        if (networkListData != null && networkListData.size > 0) {
            networkList = networkListData
            if (!checkNetwork.isNullOrEmpty()) {
                checkNetworks = checkNetwork
                for (n in networkListData.indices) {
                    val networks = networkListData[n]
                    // If no name matches, checkData stays as it was (null on first load) while
                    // checkNetworks keeps the name, so submitData shows the toast until a row is
                    // clicked.
                    if (networks.networkName == checkNetwork) {
                        checkData = networks
                        break
                    }
                }
            } else {
                // An empty start means a click on any named network differs from oldCheckNetworks,
                // so the title appears on the first click.
                checkNetworks = ""
            }
            oldCheckNetworks = checkNetworks
            networkAdapter = NetworkAdapter(view, networkList!!)
            if (!checkNetwork.isNullOrEmpty()) {
                networkAdapter!!.putCode(checkNetwork)
            }
            if (!inputType.isNullOrEmpty()) {
                networkAdapter!!.putInputType(inputType)
                if (inputType == "deposit") {
                    mBinding.tvNetworkContent.text = view.getString(R.string.bn_despoit_network_title)
                } else {
                    mBinding.tvNetworkContent.text = view.getString(R.string.bn_withdraw_network_title)
                }
            }
            networkAdapter!!.setOnItemClickListener(object : OnItemClickListener<Networks> {
                override fun onItemClick(adapter: Adapter?, view: View?, list: List<Networks>?, position: Int) {
                    val networks = list!![position]
                    // The title is shown only when the selection differs from the initial one
                    if (networks.networkName == oldCheckNetworks) {
                        mBinding.llShowTitle.visibility = View.GONE
                    } else {
                        mBinding.llShowTitle.visibility = View.VISIBLE
                    }
                    // Matching is by name, so if two items share the clicked name both are flagged
                    // and checkData ends on the later one.
                    for (n in networkListData.indices) {
                        if (networkList!![n].networkName == networks.networkName) {
                            networkList!![n].setIscheck(true)
                            checkNetworks = networkList!![n].networkName
                            checkData = networkList!![n]
                        } else {
                            networkList!![n].setIscheck(false)
                        }
                    }
                    networkAdapter!!.setData(networkList)
                    // Passing the new name to the adapter is what moves the check mark, since
                    // onChange compares names and not the ischeck flag.
                    networkAdapter!!.putCode(checkNetworks!!)
                    networkAdapter!!.notifyDataSetChanged()
                }
            })
            if (mBinding.lvListView != null) {
                mBinding.lvListView!!.adapter = networkAdapter
            }
            mBinding.vShow.visibility = View.GONE
        }
    }

    fun submitData() {
        // Nothing happens when checkClick() returns false.
        if (checkClick()) {
            val checkData = this.checkData
            if (checkData != null) {
                netwrokListActivity.sendDataClose(checkData)
            } else {
                Utils.getInstance().showToast(view, view.getString(R.string.select_network))
            }
        }
    }

    /**
     * Runs after the property initializers and assigns the two non-null fields declared without
     * values; the cast throws if view is not a NetwrokListActivity.
     */
    init {
        dialog = XProgressDialog(view)
        netwrokListActivity = view as NetwrokListActivity
    }
}
