/*
 * Shows spot balances for one asset using data from the launching intent. initBundle stores either
 * an Assets or a SpotAccountAsset from "assets", and a SpotAccountDto from "walletData".
 * bindViewModels turns these into the page's Assets and WalletData forms and passes them, with the
 * assets holding a positive BTC value, to BalancesNewViewModel.setViewData. createModelGroup
 * builds that view model on the binding, and handleMessage3 forwards messages to it.
 * AutoLcpMonitor tracks load timing; it is set up before super.onCreate and marked complete
 * through lcpEnd and lcpEnd2.
 */
package binance.app.wallet.module.newui.activity

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.View

import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.ActivityBalancesNewVBinding
import binance.app.wallet.module.newui.modle.BalancesNewViewModel
import binance.app.wallet.module.newui.modle.BalancesNewViewModelFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppNewActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.api.dto.SpotAccountDto
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.LcpMonitorFrameLayout

import ui.image.ViewModelHolder

@Route(path = "/wallet/balances/new")
class BalancesNewActivity :BaseAppNewActivity<ActivityBalancesNewVBinding>(){
  /**
   * Set when the "assets" extra is a SpotAccountAsset; in bindViewModels it takes precedence over
   * olderAsset.
   */
  var selectedAsset: SpotAccountAsset? = null
  /**
   * Set when the "assets" extra is already an Assets; used only while selectedAsset is null.
   */
  var olderAsset: Assets? = null
  /**
   * When this is null, no WalletData is built and the balances list passed on stays empty.
   */
  var  accountDto :SpotAccountDto? = null

  override fun isSwipeBackSupported(): Boolean {
    return false
  }
  override fun bindViewModels(viewModels: List<BaseAppViewModel?>) {
    // The cast expects the first view model to be the BalancesNewViewModel added in
    // createModelGroup.
    binding?.viewModel = viewModels[0] as BalancesNewViewModel


    val balancesAssets:MutableList<Assets> = mutableListOf<Assets>()
    // The SpotAccountAsset is copied into Assets by position, so the argument order has to match
    // the Assets constructor.
    val spotAssets = selectedAsset?.let {
      Assets(it.asset,it.name,it.depositEnable,it.withdrawEnable, it.spotTradingEnable,it.logoUrl,it.type,it.free,it.locked,it.status,it.total,
        it.totalOfBtc, it.legalMoney,it.earnStaking,it.travelPending, it.travelFreeze)
    } ?: olderAsset
    val   walletdata:WalletData? = accountDto?.let {
      // A single pass maps every account asset into WalletData and also fills balancesAssets as a
      // side effect. For example, a totalOfBtc of "0.002" is listed, while "0" or an unparsable
      // "abc" (read as 0.0) is left out.
      val assets = it.accountAssets.map {
        val item = Assets(it.asset,it.name,it.depositEnable,it.withdrawEnable, it.spotTradingEnable,it.logoUrl,it.type,it.free,it.locked,it.status,it.total,
          it.totalOfBtc, it.legalMoney,it.earnStaking,it.travelPending, it.travelFreeze)
        // only assets holding a positive BTC value are listed as balances
        if ((it.totalOfBtc.toDoubleOrNull() ?: 0.0) > 0.0) {
          balancesAssets.add(item)
        }
        item
      }.toMutableList()
      // An unparsable uid becomes 0, and the sixth argument is always 1.
      WalletData(it.uid.toIntOrNull() ?: 0,it.makerCommission, it.takerCommission, it.buyerCommission,
        it.sellerCommission,1, it.canWithdraw, it.canDeposit, it.status, it.totalOfBtc,assets)
    }
    // spotAssets is null when the "assets" extra was absent.
    binding?.viewModel?.setViewData(spotAssets ,balancesAssets, walletdata)

  }

  override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
    // binding!! requires the binding to exist before the model group is created.
    val model = BalancesNewViewModel(this, binding!!)
    val factory = BalancesNewViewModelFactory(model)
    viewModels.add(ViewModelHolder(model, factory))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The JSON config turns monitoring on and names lcpEnd and lcpEnd2 as the end markers. It is
    // registered before super.onCreate runs.
    AutoLcpMonitor.onCreate(this,
      "{\"enable\":true,\"name\":\"binance.app.wallet.module.newui.activity.BalancesNewActivity\",\"lcpMethod\":[\"lcpEnd\",\"lcpEnd2\"],\"desc\":\"BalancesNewActivity\"}")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    name: String,
    context: Context,
    attrs: AttributeSet
  ): View? {
    // When the monitor supplies its own frame layout for this view name, that layout replaces the
    // normal view; otherwise creation falls through to the default.
    val view: LcpMonitorFrameLayout? = AutoLcpMonitor.replaceActivityContentLayout(this, name, context, attrs)
    if (view != null) {
      return view
    }
    return super.onCreateView(name, context, attrs)
  }

  /**
   * Reports the end point named "lcpEnd" in the config; lcpEnd2 does the same for "lcpEnd2".
   */
  fun lcpEnd() {
    AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
  }

  fun lcpEnd2() {
    AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd2")
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_balances_new_v
  }



  override fun handleMessage3(msg: Message?) {
    // The binding, its view model and the message all have to be non-null, or !! throws.
    binding!!.viewModel!!.handlerMessage(msg!!)

  }

  override fun initBundle(baBdl: Bundle?) {
    val extras = intent.extras
    // The extra is read again in the when below; a value that is neither Assets nor
    // SpotAccountAsset makes the cast throw.
    if (extras?.getSerializable("assets") != null) {
      // the older homes' and spot tab's rows send the older Assets (the page's own form of the asset)
      when (val asset = extras?.getSerializable("assets")) {
        // the defaults of its last three amounts, which the answer's parser leaves unset where the account omits them
        is Assets -> olderAsset = asset.apply { staking = staking ?: ""; travelPending = travelPending ?: ""; travelFreeze = travelFreeze ?: "" }
        else -> selectedAsset = asset as SpotAccountAsset?
      }
    }
    if (extras?.get("walletData") != null) {
      // The cast throws unless the "walletData" extra is a SpotAccountDto.
      accountDto =   (extras?.get("walletData") as SpotAccountDto)
    }
    setStatusBarColorWithPageBg()
  }
}
