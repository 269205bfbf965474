/*
 * Binds String items to rows inflated from the quarterly asset layout, which is returned for every
 * view type.
 */
package binance.app.wallet.module.adapter

import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ItemWalletQuarterlyAssetBinding
import com.binance.common.library.base.recyclerview.BaseBindingAdapter

class WalletQuarterlyAssetAdapter() : BaseBindingAdapter<ItemWalletQuarterlyAssetBinding, String>() {
    override fun getLayoutId(viewType: Int): Int {
       return R.layout.item_wallet_quarterly_asset
    }

    override fun onBindItem(binding: ItemWalletQuarterlyAssetBinding?, item: String, position: Int) {

    }
}
