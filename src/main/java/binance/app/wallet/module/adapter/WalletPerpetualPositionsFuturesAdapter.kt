/*
 * Supplies WalletPerpetualPositionsFuturesItem rows to the base adapter, which inflates the item
 * layout and binds each item through the walletdatabean variable. Each row view gets one click
 * listener, created once in init and kept in the parent layout's tag, and onChange updates its
 * position on every rebind.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.WalletPerpetualPositionsFuturesItem
import binance.app.wallet.module.databinding.ItemWalletPerpetualPositionsFuturesBinding
import binance.app.wallet.module.fragment.WalletPerpetualPositionsFuturesFragment
import com.binance.common.library.base.BaseAppAdapter
import com.x.library.base.BaseXAdapter

class WalletPerpetualPositionsFuturesAdapter(private val context: Context, walletPerpetualPositionsFuturesFragment: WalletPerpetualPositionsFuturesFragment) :
    BaseAppAdapter<WalletPerpetualPositionsFuturesItem, ItemWalletPerpetualPositionsFuturesBinding>(context) {


    override fun getLayout(): Int {
        return R.layout.item_wallet_perpetual_positions_futures
    }

    override fun getVariableId(): Int {
        return BR.walletdatabean
    }

    override fun init(mBinding: ItemWalletPerpetualPositionsFuturesBinding) {
        // The listener is kept in the tag so onChange can reach the same instance on each rebind
        // and only move its position instead of creating a new listener.
        mBinding.layoutParent.tag = AdapterOnClickListener<WalletPerpetualPositionsFuturesItem>()
        mBinding.layoutParent.setOnClickListener (mBinding.layoutParent.tag as View.OnClickListener)
    }

    override fun onChange(mBinding: ItemWalletPerpetualPositionsFuturesBinding, position: Int) {
        (mBinding.layoutParent.tag as BaseXAdapter.AdapterOnClickListener<*>).setPosition(position)
    }

}
