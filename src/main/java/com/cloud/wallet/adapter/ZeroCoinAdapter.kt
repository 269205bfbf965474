/*
 * Shows coins available for deposit in two row layouts chosen by item type. A tap on a row's U3
 * view triggers a deposit navigation and a tracking event. Every item must be a ZeroCoinItem
 * wrapping a ZeroCoinInfo, and only type-1 rows fill in the fiat price. "TRY" goes to the fiat
 * deposit route, and every other asset goes to the crypto deposit flow obtained from
 * DeclarationDialogLocator.
 */
package com.cloud.wallet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.lib.common.constant.CompatRoute
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrlWithCircle
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrWalletTracker
import com.cloud.lib.common.router.Router
import com.cloud.wallet.internal.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import crypto.DeclarationDialogLocator
import app.ui.ext.show

class ZeroCoinAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.N)
        addItemType(2, R.layout.O)
    }

    override fun convert(holder: BaseViewHolder, multiItemEntity: MultiItemEntity) {
        // The list must hold only ZeroCoinItem instances; any other MultiItemEntity fails this
        // cast.
        val info = (multiItemEntity as ZeroCoinItem).item
        holder.getView<ImageView>(R.id.G0).loadUrlWithCircle(info.logo)
        holder.getView<TextView>(R.id.H3).text = info.asset

        // Only type-1 rows set and show A4; type-2 rows leave A4 as layout O inflates it.
        if (multiItemEntity.itemType == 1) {
            holder.getView<View>(R.id.A4).show()
            holder.getView<TextView>(R.id.A4).text = info.fiatPrice
        }

        holder.getView<TextView>(R.id.U3).clickWithTrigger {

            if (info.asset == "TRY") {
                Router.path(CompatRoute.FIAT_DEPOSIT).navigation(context)
            } else {
                // When loadNavigator returns null, nothing is opened, but the tracking below still
                // runs.
                DeclarationDialogLocator.loadNavigator(context)?.let { provider  ->
                    val argument = CryptoDepositArgument(info.asset)
                    provider.navigateToCryptoDeposit(context, argument)
                }
            }

            // Tracking runs after navigation and only for these four symbols; any other asset
            // navigates without an event.
            when (info.asset) {
                "BNB" -> {
                    TrWalletTracker.trackWalletBnbDepositClick()
                }

                "BTC" -> {
                    TrWalletTracker.trackWalletBtcDepositClick()
                }

                "TRY" -> {
                    TrWalletTracker.trackWalletTryDepositClick()
                }

                "USDT" -> {
                    TrWalletTracker.trackWalletUsdtDepositClick()
                }
            }
        }
    }

    companion object {
    }

    data class ZeroCoinInfo(val asset: String, val logo: String, val fiatPrice: String)

    /**
     * itemType chooses between the layouts registered in init for types 1 and 2.
     */
    class ZeroCoinItem(val item: ZeroCoinInfo, override val itemType: Int) : MultiItemEntity
}
