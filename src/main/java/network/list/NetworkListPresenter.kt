/*
 * Fills a network-picker screen from a list passed in by the activity, tracks which network is
 * chosen, and returns that choice to the activity. setupList must be called first, because it
 * creates the adapter, sets up the click handling and records the initial choice. Each row click
 * updates checkNetwork, selectedNetwork and every entry's ischeck flag, then redraws the list.
 * confirmSelection then either passes selectedNetwork to NetwrokListActivity or shows a toast.
 */
package network.list

import android.annotation.SuppressLint
import android.view.View
import android.widget.Adapter
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityNetworkListBinding
import binance.app.wallet.module.dialog.NetwrokListActivity
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import com.app.library.utils.DisplayUtils
import com.x.library.listener.OnItemClickListener
import ui.LoadingDialog

class NetworkListPresenter(
    private val baseActivity: BaseFragmentActivity,
    private val viewBinding: ActivityNetworkListBinding
) :
    BaseAppViewModel() {
    /**
     * 列表
     */
    private var networks: MutableList<Networks> = mutableListOf()
    private val helper: LoadingDialog  = LoadingDialog(baseActivity)

    /**
     * 选择的网络
     */
    private var checkNetwork: String? = null

    /**
     * Holds the network that was chosen when the list was set up, so a row click can tell whether
     * the user moved away from it.
     */
    private var defaultNetwork: String? = null


    /**
     * 选择的网络对象
     */
    private var selectedNetwork: Networks? = null

    private var adapter: NetworkListAdapter? = null

    /**
     * The constructor throws if the activity passed in is not a NetwrokListActivity.
     */
    private var networkActivity: NetwrokListActivity = baseActivity as NetwrokListActivity
    /**
     * 设置页面需要的数据
     * @param networkList MutableList<Networks>
     * @param checkCoinNetwork String
     * @param type String
     */

    fun setupList(networkList: MutableList<Networks>?, checkCoinNetwork: String?, type: String?) {

        networkList?.let {
            // A null or empty list leaves the screen unchanged: no adapter is created and vShow
            // stays as it was.
            if (it.size > 0) {
                networks = it


                // 所需要的数据都有的情况下
                checkCoinNetwork?.let { checkCoinNetwork_s ->
                    if (checkCoinNetwork_s.isNotEmpty()) {
                        // 当前有选中币种网络
                        checkNetwork = checkCoinNetwork_s
                        // The first entry whose name matches becomes selectedNetwork; if no entry
                        // matches, it stays null, so confirming will show the select-network
                        // toast.
                        for (i in 0 until it.size) {
                            if (it[i].networkName.equals(checkCoinNetwork_s)) {
                                selectedNetwork = it[i]
                                break
                            }
                        }
                    } else {
                        // An empty name means nothing is preselected, and the adapter's check is
                        // then left unset.
                        checkNetwork = ""
                    }

                } ?: run {
                    checkNetwork = ""
                }
                // Must be copied after checkNetwork is final, since clicks compare against it to
                // decide whether llShowTitle is shown.
                defaultNetwork = checkNetwork
                adapter = NetworkListAdapter(
                    baseActivity,
                    networks
                )

                checkNetwork?.let { networkName ->
                    if (networkName.isNotEmpty())
                        adapter!!.setCheckNetwork(networkName)
                }
                type?.let { inputtype ->
                    if (inputtype.isNotEmpty()) {
                        adapter!!.setInputType(inputtype)
                        // This test needs an exact match, unlike the adapter's contains check, so
                        // a type such as "deposit_x" shows the withdrawal tip while its rows still
                        // show deposit state.
                        viewBinding.tvNetworkContent.text = if (inputtype == "deposit") {
                            baseActivity.getString(R.string.deposit_network_tip)
                        } else {
                            baseActivity.getString(R.string.withdraw_network_tip)
                        }
                    }
                }
                adapter!!.setOnItemClickListener(object : OnItemClickListener<Networks> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemClick(
                        parent: Adapter?,
                        view: View?,
                        data: MutableList<Networks>?,
                        position: Int
                    ) {
                        val networks = data?.get(position)
                        // Choosing the network that was preselected hides the title area again;
                        // choosing any other network shows it.
                        if (networks!!.networkName == defaultNetwork) {
                            viewBinding.llShowTitle.visibility = View.GONE
                        } else {
                            viewBinding.llShowTitle.visibility = View.VISIBLE
                        }
                        // Each entry whose name matches the clicked one is marked checked, and all
                        // others are cleared; if several names match, the last one becomes
                        // selectedNetwork.
                        for (i in 0 until it.size) {
                            if (this@NetworkListPresenter.networks.get(i).networkName == networks.networkName) {
                                this@NetworkListPresenter.networks.get(i).ischeck = true
                                checkNetwork = this@NetworkListPresenter.networks.get(i).networkName
                                selectedNetwork = this@NetworkListPresenter.networks.get(i)
                            } else {
                                this@NetworkListPresenter.networks.get(i).ischeck = false
                            }
                        }
                        adapter!!.dataList = this@NetworkListPresenter.networks
                        // The adapter is given the new name before the redraw, so the check mark
                        // moves to the clicked row.
                        adapter!!.setCheckNetwork(checkNetwork!!)
                        adapter!!.notifyDataSetChanged()

                    }

                })

                // Attaching the adapter is the last step, after the listener and the check state
                // are set, and the vShow view is hidden once the list is shown.
                viewBinding.lvListView?.let { it1 -> it1.adapter = adapter }
                viewBinding.vShow.visibility = View.GONE
            }

        }
    }

    /**
     * 确定选择了哪个网络
     */
    fun confirmSelection() {
        // The network is returned only when checkClick returns true; otherwise nothing happens.
        val current = checkClick()
        if (current)
            selectedNetwork?.let {
                networkActivity.finishWithNetwork(it)
             }?:run {
                DisplayUtils.getInstance().showToast(baseActivity, baseActivity.getString(R.string.select_network_tip))
            }
    }

}
