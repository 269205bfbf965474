package com.cloud.convert

import android.os.Looper
import app.StandInApp
import com.cloud.convert.crypto.viewmodel.CryptoConvertViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The convert screen's view model against the stand-in: the chosen pair is selected with the
 * pair's limits, and an amount is checked against them and against the balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoConvertViewModelTest {

    private val server = StandInServer.shared()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        StandInApp.init(app)
    }

    @Test
    fun thePairsLimitsAndTheBalanceDecideWhetherAnAmountGoes() {
        val vm = CryptoConvertViewModel()
        vm.loadInitialData(app, false, "USDT", "BTC")
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.viewState.selectedToCoin.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val spend = vm.viewState.selectedFromCoin.value
        val receive = vm.viewState.selectedToCoin.value
        assertNotNull(spend)
        assertEquals("USDT", spend!!.assetCode)
        assertEquals("BTC", receive!!.assetCode)

        // below the pair's minimum, above its maximum
        assertEquals(1, vm.validateAmount(app, "5", "5", true).second.second)
        assertEquals(2, vm.validateAmount(app, "200000", "200000", true).second.second)
        // within the limits: a signed-out user's amount is not held against a balance
        assertEquals(0, vm.validateAmount(app, "50", "50", true).second.second)
        // the receive side is checked against its own limits only
        assertTrue(vm.validateAmount(app, "0.01", "0.01", false).first)
        assertEquals(-1, vm.validateAmount(app, "", "", true).second.second)
    }
}
