package com.cloud.crypto

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInApp.await
import app.StandInRunner
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.view.CryptoWithdrawActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.prewarm.CloudPreRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.CryptoEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The crypto withdrawal page checks each capital config with CapitalValidator: an asset whose
 * withdrawals the stand-in has closed shows the maintenance view in place of the form, and so does a
 * closed network once picked, with the network's own description.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CryptoWithdrawMaintenanceTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        server.reset()
    }

    /**
     * Takes the activity on top after settling, then waits for the capital config and settles
     * again so the views bound from it are laid out before the caller reads them.
     */
    private fun open(asset: String): CryptoWithdrawActivity {
        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .navigateToCryptoWithdraw(RuntimeEnvironment.getApplication(), CryptoWithdrawArgument(asset))
        val screen = driver.settle() as CryptoWithdrawActivity
        await { screen.viewModel.state.capital.value != null }
        driver.settle()
        return screen
    }

    /**
     * Gives null when the view is missing or hidden, so null means the form is still in place.
     */
    private fun maintenance(screen: CryptoWithdrawActivity) =
        screen.findViewById<TextView>(R.id.tv_maintenance_desc)?.takeIf { it.isShown }?.text?.toString()

    @Test
    fun aClosedAssetOrNetworkShowsTheMaintenanceViewInPlaceOfTheForm() {
        ShadowChoreographer.setPaused(true)
        server.reset()
        CloudPreRequest.requestMap.clear() // an earlier page's prewarmed capital config is kept a minute
        // BTC closes the whole asset, while "USDT|TRX" closes only USDT's TRX network, so USDT
        // still opens its form until Tron is picked.
        synchronized(server) { server.get(CryptoEndpoints::class.java).closedWithdrawals.addAll(listOf("BTC", "USDT|TRX")) }
        StandInApp.signedIn("selin@example.com")

        val btc = open("BTC")
        assertEquals("Withdrawals of this coin are under maintenance.", maintenance(btc))
        assertFalse(btc.binding.layoutContent.root.isShown)
        AppDriver.check(btc)
        driver.finishAll()

        val usdt = open("USDT")
        // USDT itself is open, so no maintenance text shows before a network is chosen.
        assertEquals(null, maintenance(usdt))
        driver.settle(Duration.ofSeconds(1))
        usdt.binding.layoutContent.llNetwork.performClick()
        driver.settle()
        val picker = usdt.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChooseNetworkDialog" }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        // Waits for the picker's three networks to be bound before checking the screen and tapping
        // Tron.
        await { list.childCount == 3 }
        AppDriver.check(usdt)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Z1)!!.text.toString() == "Tron (TRC20)" }.performClick()
        picker.requireView().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        driver.settle()
        // Polls because the network's description appears only after the confirm, and its text
        // differs from the asset-level message in the BTC case.
        await { maintenance(usdt) == "Withdrawals on this network are suspended." }
        assertFalse(usdt.binding.layoutContent.root.isShown)
    }
}
