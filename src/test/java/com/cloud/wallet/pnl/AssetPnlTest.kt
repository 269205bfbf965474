package com.cloud.wallet.pnl

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.wallet.WalletPnlFormatter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAccountAsset
import com.cloud.wallet.di.WalletApiServiceImpl
import com.cloud.wallet.internal.R
import com.cloud.wallet.pnl.view.AssetPnlAnalysisActivity
import com.cloud.wallet.pnl.data.PnlFlowInfo
import com.cloud.wallet.pnl.view.component.PnlViewState
import com.cloud.wallet.pnl.viewmodel.PnlAnalysisViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * One asset's PnL "/wallets/assetPNL/analysis" (the wallet service's navigateToAssetPnlAnalysis): the asset's PnL
 * of today and its inflow of the day, as the stand-in works them out from the account's ledger and the prices.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AssetPnlTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anAssetsPnlAndInflowAreShown() {
        server.reset()
        val session = StandInApp.signedIn("ap@example.com").session
        val wallet = server.get(WalletEndpoints::class.java)
        synchronized(wallet) { wallet.deposit(session, "ETH", BigDecimal("0.5"), false) }
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // The asset handed to the page is ETH, with a total matching the 0.5 ETH deposit above.
        val eth = Gson().fromJson("""{"asset":"ETH","name":"Ethereum","total":"0.5","totalOfBtc":"0.01"}""", SpotAccountAsset::class.java)
        (WalletApiLocator.loadWalletApi(app) as WalletApiServiceImpl).navigateToAssetPnlAnalysis(app, eth)
        val page = driver.settle() as AssetPnlAnalysisActivity
        val vm = ViewModelProvider(page)[PnlAnalysisViewModel::class.java]
        // Prices are requested only after the view model reports that it is loading.
        driver.until { vm.loadingData.value == true }
        runBlocking { MarketService.getInstance().startTradePairRequest(ignoreExistedData = true, ignoreLastRequestTime = true) }

        // The last entry of the 7-day list is the one whose inflow is compared with the page.
        val day = synchronized(wallet) { (wallet.pnlStatistics(session, 7, null, null, "ETH")["assetPnlStatistics"] as List<Map<String, Any>>).last() }
        val today = synchronized(wallet) { wallet.todayPnl(session, "ETH") }
        val todayRate = WalletPnlFormatter.formatChangePercent(today["dailyPnlRate"] as String)
        driver.until { page.binding.layoutHeader.tvTodayRate.text == todayRate }
        driver.settle()
        AppDriver.check(page)
        driver.until { vm.flowData.value is PnlViewState.SuccessState }
        // The fiat price is read from the page's own success state, so expected and shown inflow
        // use the same price.
        val fiatPrice = (vm.flowData.value as PnlViewState.SuccessState<PnlFlowInfo>).data.fiatPrice
        val inflow = page.findViewById<TextView>(R.id.n4)
        driver.until { inflow.text == WalletPnlFormatter.formatFiatBalance((day["inflow"] as String).toDouble(), fiatPrice) }
    }
}
