package com.cloud.crypto

import app.StandInApp
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The crypto deposit job's data: the asset's networks, the account's address per network, the reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CryptoDepositAddressTest {

    private val server = StandInServer.shared()
    private val repository = CryptoRepository()

    @Before
    fun start() {
        // Reset first so addresses and reminders left by an earlier test neither satisfy nor spoil
        // these checks.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().setSessionToken("session-deposit")
    }

    private fun <T> ResponseHolder<T>.data(): T = (this as ResponseHolder.Success<T>).data!!

    @Test
    fun eachNetworkGivesTheAccountItsOwnLastingAddress() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val networks = repository.getCapitalConfig(app, "USDT").data().networks
        assertEquals(listOf("ETH", "TRX", "BSC"), networks.map { it.network })

        val erc20 = repository.getDepositAddress("USDT", "ETH").data()
        // Asking twice for the same asset and network gives the same address, while another
        // network gives a different one.
        assertEquals(erc20.address, repository.getDepositAddress("USDT", "ETH").data().address)
        assertNotEquals(erc20.address, repository.getDepositAddress("USDT", "TRX").data().address)
        // a network whose deposits are off gives no address
        assertTrue(repository.getDepositAddress("USDT", "BSC") is ResponseHolder.Failure)

        // The status reads 1 before any reminder exists and 0 once addCapitalReminder has returned
        // true for the same asset, network and third argument.
        assertEquals(1, repository.getCapitalReminder("USDT", "TRX", "1").data().status)
        assertTrue(repository.addCapitalReminder("USDT", "TRX", "1").data())
        assertEquals(0, repository.getCapitalReminder("USDT", "TRX", "1").data().status)
    }
}
