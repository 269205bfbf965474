/*
 * Supplies the layout and binding variable for perpetual wallet asset rows and wires row clicks.
 * onChange sets no views, so anything shown must come from the layout binding the item through
 * walletdatabean.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.WalletPerpetualAssetItem
import binance.app.wallet.module.databinding.ItemWalletPerpetualAssetBinding
import binance.app.wallet.module.fragment.WalletPerpetualAssetFragment
import com.binance.common.library.base.BaseAppAdapter

class WalletPerpetualAssetAdapter(
  private val context: Context,
  walletPerpetualAssetFragment: WalletPerpetualAssetFragment,
) :
  BaseAppAdapter<WalletPerpetualAssetItem, ItemWalletPerpetualAssetBinding>(context) {

  override fun getLayout(): Int {
    return R.layout.item_wallet_perpetual_asset
  }

  override fun getVariableId(): Int {
    return BR.walletdatabean
  }

  public override fun init(mBinding: ItemWalletPerpetualAssetBinding) {
    // The listener is typed to WalletPerpetualAssetItem and kept in the tag. onChange then reaches
    // it through a star-projected cast and sets only its position.
    mBinding.layoutParent.tag = AdapterOnClickListener<WalletPerpetualAssetItem>()
    mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
  }

  public override fun onChange(mBinding: ItemWalletPerpetualAssetBinding, position: Int) {
    (mBinding.layoutParent.tag as AdapterOnClickListener<*>).position = position
  }
}
