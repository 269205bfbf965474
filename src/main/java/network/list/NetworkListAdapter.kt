/*
 * Binds rows in a list of networks, marking the chosen network with a check and showing deposit or
 * withdrawal state. The presenter builds it and then calls setCheckNetwork and setInputType before
 * the list is shown. The activity's click listener changes the choice and calls setCheckNetwork
 * again, then redraws the list.
 */
package network.list

import android.content.Context
import android.view.View
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemNetworkBinding
import binance.app.wallet.module.dialog.NetwrokListActivity
import com.binance.common.library.base.BindingListAdapter
import com.x.library.base.BaseListAdapter

class NetworkListAdapter(context: Context?,  dataList: MutableList<Networks>) : BindingListAdapter<Networks, ItemNetworkBinding>(context, dataList) {
    /**
     * Stays null until setInputType is called, and while it is null onBind hides the suspend label
     * and the fee for every row.
     */
    private var inputType: String? = null

    lateinit var activity: NetwrokListActivity
    override fun onBindingCreated(mBinding: ItemNetworkBinding) {
        // The context must be a NetwrokListActivity or this cast throws when the first row is
        // created.
        activity = context as NetwrokListActivity
        // The tag keeps one click handler per row view, so onBind can update the handler's
        // position when the view is reused for another row.
        mBinding.rlItem.tag = ItemClickHandler()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_network
    }

    override fun onBind(mBinding: ItemNetworkBinding, position: Int) {
        (mBinding.rlItem.tag as BaseListAdapter<*>.ItemClickHandler).position = position
        val networks = dataList[position]

        networks?.let {
            mBinding.apply {
                // Every indicator is hidden first so a reused row does not keep the check, fee or
                // suspend state of its previous item.
                ivCheck.visibility = View.GONE
                tvFee.visibility = View.GONE
                tvNetworkName.text = it.networkName
                // Only the row whose name equals checkNetwork shows the check mark.
                if (checkNetwork?.isNotEmpty() == true && it.networkName == checkNetwork) {
                    ivCheck.visibility = View.VISIBLE
                }
                tvSuspend.visibility = View.GONE
                inputType?.let { type ->
                    if (type.contains("deposit")) {
                        if (it.depositEnable == 0)
                            tvSuspend.visibility = View.VISIBLE
                    } else {
                        if (it.withdrawEnable == 0) tvSuspend.visibility = View.VISIBLE
                        tvFee.visibility = View.VISIBLE
                        // For example, a withdrawFee of 0.5 and an asset of BTC give the
                        // withdraw_fee label followed by " 0.5 BTC".
                        tvFee.text = context.getString(R.string.withdraw_fee) + " " + it.withdrawFee + " " + it.asset
                    }
                }


            }
        }
    }

    override fun getVariableId(): Int {
       return 1
    }

    /**
     * 选择的网络
     */
    private var checkNetwork: String? = null


    /**
     * This only stores the name, so the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    fun setCheckNetwork(checkNetwork: String) {
        this.checkNetwork = checkNetwork
    }

    fun setInputType(inputType: String) {
        this.inputType = inputType
    }

}
