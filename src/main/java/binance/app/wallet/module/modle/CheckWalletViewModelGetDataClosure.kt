/*
 * Handles the capital configs response and builds the asset list that the wallet picker shows.
 * Entries are split by legalMoney: value 1 goes to the fiat group and the rest go to the crypto
 * group. In withdraw mode the list holds all fiat entries, followed by only those crypto entries
 * whose asset is in viewModel.assetsLimit. In any other mode the list holds only the crypto group.
 * The first entry of each group gets isShowTop, and the adapter's click handler routes a chosen
 * asset by inputType, isSearch and the KYC flags in userKycFeatureResponse. Each callback ends by
 * dismissing viewModel.dialog.
 */
package binance.app.wallet.module.modle

import android.app.Activity
import android.content.Intent
import android.view.View

import binance.app.constants.data.Capital
import binance.app.constants.data.CapitalList
import binance.app.wallet.module.activity.CapitalListAdapter
import binance.app.wallet.module.activity.CheckWalletActivity

import app.route.RouteNavigator

import com.binance.common.library.http_callback.AppGetDataCallback
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.app.library.utils.DisplayUtils
import com.app.library.utils.ValueConverter

import java.io.Serializable
import java.lang.reflect.Type

import crypto.DeclarationDialogLocator

/**
 * The type argument is forced with !! in the superclass call, so a null type throws before any
 * request is set up.
 */
class CheckWalletViewModelGetDataClosure(
    private val viewModel: CheckWalletViewModel,
    type: Type?
) : AppGetDataCallback("v1/capital/configs?legalMoney=-1", type!!) {
    /**
     * Shows the error through DisplayUtils for the given code and resource, then dismisses the
     * loading dialog.
     */
    override fun onError(errorCode: Int, resStr: Int) {
        DisplayUtils.getInstance().showError(viewModel.view, errorCode, resStr)
        viewModel.dialog.dismiss()
    }


    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // The cast holds only when the callback was built with a CapitalList type, such as the
        // token from CheckWalletViewModelGetDataClosure2.
        val capitalList = (obj as CapitalList).list
        // newlists becomes the adapter's data; capitals gathers the fiat entries and capitals3
        // gathers the crypto entries.
        val newlists: MutableList<Capital> = ArrayList()
        val capitals: MutableList<Capital> = ArrayList()
        val capitals3: MutableList<Capital> = ArrayList()
        // With an empty list no adapter is built, but the history listener is still attached and
        // the dialog is still dismissed below.
        if (capitalList.size > 0) {
            // This is a substring match, so any inputType that contains "withdraw" takes this
            // branch.
            if (viewModel.inputType.contains("withdraw")) {
                var l = 0
                var j = capitalList.size
                while (l < j) {
                    if (capitalList[l].legalMoney == 1) {
                        // Only the first fiat entry is flagged. For example, with legalMoney
                        // values [0, 1, 1], only the entry at index 1 gets isShowTop.
                        if (capitals.size == 0) {
                            capitalList[l].isShowTop = true
                        }
                        capitals.add(capitalList[l])
                    }
                    l += 1
                }
                newlists.addAll(capitals)
                // The list view is made visible here, before the assetsLimit check, so it shows
                // even when only fiat entries follow.
                viewModel.mBinding.listView.visibility = View.VISIBLE
                viewModel.mBinding.llNoData.visibility = View.GONE
                // Crypto entries are added only when assetsLimit is non-empty; otherwise the list
                // holds fiat entries alone.
                if (viewModel.assetsLimit.size > 0) {
                    var i = 0
                    var j = capitalList.size

                    while (i < j) {
                        var find = false
                        // This is a linear scan of assetsLimit for each capital entry, stopping at
                        // the first asset match.
                        for (k in viewModel.assetsLimit.indices) {
                            if (capitalList[i].asset == viewModel.assetsLimit[k].asset) {
                                find = true
                                break
                            }
                        }
                        if (find) {
                            // For example, with assetsLimit [BTC] and entries [BTC(0), ETH(0),
                            // USD(1)], this loop keeps only BTC and flags it as the top of its
                            // group.
                            if (capitalList[i].legalMoney == 0) {
                                if (capitals3.size == 0) {
                                    capitalList[i].isShowTop = true
                                }
                                capitals3.add(capitalList[i])
                            }
                        }
                        i += 1
                    }
                    newlists.addAll(capitals3)
                } else {
                    viewModel.dialog.dismiss()
                }
            } else {
                // Both groups are filled and flagged here, but only capitals3 reaches newlists, so
                // fiat entries are left out of this mode's list. The isShowTop flags are written
                // onto the shared capitalList objects.
                var u = 0
                var j = capitalList.size
                while (u < j) {
                    if (capitalList[u].legalMoney == 1) {
                        if (capitals.size == 0) {
                            capitalList[u].isShowTop = true
                        }
                        capitals.add(capitalList[u])
                    } else {
                        if (capitals3.size == 0) {
                            capitalList[u].isShowTop = true
                        }
                        capitals3.add(capitalList[u])
                    }
                    u += 1
                }
                newlists.addAll(capitals3)
            }
            viewModel.newlist = newlists
            viewModel.adapter = CapitalListAdapter(viewModel.view, newlists)
            // This handler receives the adapter's list and the clicked position; every branch
            // below reads the entry from that list.
            viewModel.adapter!!.setOnItemClickListener { adapter, view, list, position ->
                DisplayUtils.getInstance().hideKeyboard(viewModel.view)
                // Each click records the entry in history before routing, and addFile must already
                // be set or the !! throws.
                viewModel.addFile!!.addHistory(list?.get(position))
                // In myAccount mode, selected fields of the entry are packed into a map that is
                // sent on as the "capital" extra.
                if (viewModel.inputType.contains("myAccount")) {
                    var resultCapital = list!![position]
                    val map = mapOf(
                        "type" to resultCapital.type,
                        "logoUrl" to resultCapital.logoUrl,
                        "asset" to resultCapital.asset,
                        "assetName" to resultCapital.assetName,
                        "depositEnable" to resultCapital.depositEnable,
                        "withdrawEnable" to resultCapital.withdrawEnable,
                        "networks" to resultCapital.networks
                    )
                    // In search mode, the map is returned to the caller and the screen closes.
                    // Otherwise the address detail screen opens with CLEAR_TOP and SINGLE_TOP, so
                    // an existing instance is reused.
                    if (viewModel.isSearch!!) {
                        val intent: Intent = Intent()
                        // mapOf with several pairs gives a LinkedHashMap, which is Serializable,
                        // so this cast succeeds at runtime.
                        intent.putExtra("capital", map as Serializable)
                        viewModel.view.setResult(Activity.RESULT_OK, intent)
                        viewModel.view.finish()
                    } else {
                        RouteNavigator.build("/mine/withdraw/addressdetail")
                            .withSerializable("capital", map as Serializable)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(viewModel.view)
                    }
                } else if (viewModel.isSearch!!) {
                    // In search mode, a crypto entry is handed to
                    // CheckWalletActivity.returnCapital, so the view must be that activity. A fiat
                    // entry opens fiat withdraw with walletData, or the deposit channel page.
                    if (list?.get(position)?.legalMoney == 0) {
                        (viewModel.view as CheckWalletActivity).returnCapital(list[position])
                    } else {
                        if (viewModel.inputType.contains("withdraw")) {
                            RouteNavigator.build("/fiat/withdraw").withSerializable("fiatWalletData", viewModel.walletData).navigation(viewModel.view)
                        } else {
                            RouteNavigator.build("/fiat/deposit/channel").navigation(viewModel.view)
                        }
                    }
                } else {
                    if (list?.get(position)?.legalMoney == 0) {
                        // Until the KYC config response has been stored, clicks on crypto entries
                        // do nothing.
                        if (viewModel.userKycFeatureResponse == null) {
                            return@setOnItemClickListener
                        }
                        if (viewModel.inputType.contains("withdraw")) {
                            // loadNavigator may return null, and then the ?. call skips
                            // navigation.
                            val declarationDialog = DeclarationDialogLocator.loadNavigator(viewModel.view)
                            declarationDialog?.navigateToCryptoWithdraw(viewModel.view, CryptoWithdrawArgument(list[position].asset))
                        } else {
                            val declarationDialog = DeclarationDialogLocator.loadNavigator(viewModel.view)
                            declarationDialog?.navigateToCryptoDeposit(viewModel.view, CryptoDepositArgument(list[position].asset))
                        }
                    } else {
                        if (viewModel.inputType.contains("withdraw")) {
                            val canFiatWithdraw = viewModel.userKycFeatureResponse?.canFiatWithdraw
                            // Fiat withdraw is allowed only when canFiatWithdraw converts to
                            // exactly 1.0; any other value sends the user to the KYC flow with
                            // isWithdraw set.
                            if (ValueConverter.getInstance().toDouble(canFiatWithdraw) == 1.0) {
                                val withdrawEnable = list?.get(position)?.withdrawEnable
                                // A withdrawEnable of 1 opens fiat withdraw and stops here. Any
                                // other value, including null, opens the closed page with
                                // isWithdraw true.
                                if (withdrawEnable == 1) {
                                    RouteNavigator.build("/fiat/withdraw").withSerializable("fiatWalletData", viewModel.walletData).navigation(viewModel.view)
                                    return@setOnItemClickListener
                                }
                                RouteNavigator.build("/wallet/deposit/closed")
                                    .withBoolean("isWithdraw", true)
                                    .withString("assets", list?.get(position)?.asset).navigation(viewModel.view)
                            } else {
                                RouteNavigator.build("/wallet/deposit/kyc/flow")
                                    .withBoolean("isWithdraw", true)
                                    .withString("assets", list?.get(position)?.asset).navigation(viewModel.view)
                            }
                        } else {
                            val canFiatDeposit = viewModel.userKycFeatureResponse?.canFiatDeposit
                            // The deposit side mirrors the withdraw rules but reads
                            // canFiatDeposit, and its routes carry no isWithdraw flag.
                            if (ValueConverter.getInstance().toDouble(canFiatDeposit) == 1.0) {
                                // The deposit branch checks depositEnable to
                                // decide whether deposit channels open.
                                val depositEnable = list?.get(position)?.depositEnable
                                if (depositEnable == 1) {
                                    RouteNavigator.build("/fiat/deposit/channel").navigation(viewModel.view)
                                    return@setOnItemClickListener
                                }
                                RouteNavigator.build("/wallet/deposit/closed").withString("assets", list?.get(position)?.asset).navigation(viewModel.view)
                            } else {
                                RouteNavigator.build("/wallet/deposit/kyc/flow").withString("assets", list?.get(position)?.asset).navigation(viewModel.view)
                            }                        }
                    }
                }
            }
            // The adapter is attached only when the binding holds a list view.
            if (viewModel.mBinding.listView != null) {
                viewModel.mBinding.listView.adapter = viewModel.adapter
            }
        }
        // The history listener is attached on every successful response, including an empty list.
        viewModel.addFile!!.addOnHistoryListener(viewModel.myOnHistoryListener)
        viewModel.dialog.dismiss()
    }

    /**
     * A server error shows the server's message as a toast, then dismisses the loading dialog.
     */
    override fun onServerError(errorCode: Int, errorMsg: String) {
        DisplayUtils.getInstance().showToast(viewModel.view, errorMsg)
        viewModel.dialog.dismiss()
    }

}
