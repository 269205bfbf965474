/*
 * Binds one Networks item per row. Each row shows the name, a check mark when its name equals
 * checkNetwork, and, depending on inputType, a suspended label plus (for anything but deposit) a
 * fee line. putCode and putInputType only store state that onChange reads, so their effect appears
 * only after the next rebind, such as notifyDataSetChanged.
 */
package binance.app.wallet.module.dialog

import android.content.Context
import android.view.View
import binance.app.constants.data.Networks
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemNetworkBinding
import com.binance.common.library.base.BaseAppAdapter

class NetworkAdapter(context: Context?, list: List<Networks>) : BaseAppAdapter<Networks, ItemNetworkBinding>(
    context, list
) {
    var netwrokListActivity: NetwrokListActivity? = null
    var checkNetwork: String? = null
    var inputType: String? = null
    override fun getVariableId(): Int {
        return 1
    }

    override fun getLayout(): Int {
        return R.layout.item_network
    }

    override fun init(mBinding: ItemNetworkBinding) {
        // Throws ClassCastException if the adapter is built with any other context.
        netwrokListActivity = context as NetwrokListActivity
        // The click listener is kept in the tag so onChange can update its position
        mBinding.rlItem.tag = AdapterOnClickListener<Any>()
        mBinding.rlItem.setOnClickListener(mBinding.rlItem.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemNetworkBinding, position: Int) {
        val model = mBinding.rlItem.tag
        (model as AdapterOnClickListener<*>).setPosition(position)
        val networks = list[position]
        if (networks != null) {
            // All three optional views are reset to GONE first, so a binding reused for another
            // position keeps no mark from the previous row.
            mBinding.ivCheck.visibility = View.GONE
            mBinding.tvFee.visibility = View.GONE
            mBinding.tvNetworkName.text = networks.networkName
            if (!checkNetwork.isNullOrEmpty()) {
                if (checkNetwork.equals(networks.networkName)) {
                    mBinding.ivCheck.visibility = View.VISIBLE
                }
            }
            mBinding.tvSuspend.visibility = View.GONE
            // With no inputType, neither the suspended label nor the fee shows; any value other
            // than "deposit" is treated as withdrawal.
            if (inputType != null) {
                if (inputType == "deposit") {
                    if (networks.depositEnable == 0) {
                        mBinding.tvSuspend.visibility = View.VISIBLE
                    }
                } else {
                    if (networks.withdrawEnable == 0) {
                        mBinding.tvSuspend.visibility = View.VISIBLE
                    }
                    mBinding.tvFee.visibility = View.VISIBLE
                    // For example, withdrawFee 0.0005 and asset BTC give the kyc_fee string
                    // followed by " 0.0005 BTC".
                    mBinding.tvFee.text = context.getString(R.string.kyc_fee) + " " + networks.withdrawFee + " " + networks.asset
                }
            }
        }
    }

    fun putCode(checkNetwork: String) {
        this.checkNetwork = checkNetwork
    }

    fun putInputType(inputType: String) {
        this.inputType = inputType
    }
}
