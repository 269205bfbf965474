/*
 * Supplies the layout and binding variable for perpetual wallet collateral rows and wires row
 * clicks. Because onChange sets no views, every displayed value must come from the layout binding
 * the item through walletdatabean.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.View
import binance.app.wallet.module.BR
import binance.app.wallet.module.R
import binance.app.wallet.module.WalletPerpetualCollateralsItem
import binance.app.wallet.module.databinding.ItemWalletPerpetualCollateralsBinding
import binance.app.wallet.module.fragment.WalletPerpetualCollateralsFragment
import com.binance.common.library.base.BaseAppAdapter

class WalletPerpetualCollateralsAdapter(
  private val context: Context,
  walletPerpetualCollateralsFragment: WalletPerpetualCollateralsFragment,
) :
  BaseAppAdapter<WalletPerpetualCollateralsItem, ItemWalletPerpetualCollateralsBinding>(context) {

  override fun getLayout(): Int {
    return R.layout.item_wallet_perpetual_collaterals
  }

  override fun getVariableId(): Int {
    return BR.walletdatabean
  }

  public override fun init(mBinding: ItemWalletPerpetualCollateralsBinding) {
    // The listener is typed to WalletPerpetualCollateralsItem and kept in the tag, so onChange can
    // update its position through a star-projected cast on every bind.
    mBinding.layoutParent.tag = AdapterOnClickListener<WalletPerpetualCollateralsItem>()
    mBinding.layoutParent.setOnClickListener(mBinding.layoutParent.tag as View.OnClickListener)
  }

  public override fun onChange(mBinding: ItemWalletPerpetualCollateralsBinding, position: Int) {
    (mBinding.layoutParent.tag as AdapterOnClickListener<*>).position = position
  }
}
