/*
 * Drives StakingRepository directly against StandInServer for the session "session-earn". It lists
 * products by type and by asset, subscribes to the single USDT flexible product, redeems part of
 * it, and checks each step's effect through the server's wallet. Each test starts from
 * server.reset(). StandInApp.init and the session token are set before the repository is first
 * called.
 */
package com.cloud.staking

import app.StandInApp
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.staking.main.model.request.FlexibleRedeemRequest
import com.cloud.staking.main.model.request.ProductListRequest
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/** Simple Earn: the products, subscribing within the limits, and redeeming part of a flexible position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleEarnTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val repository = StakingRepository()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        UserManager.getInstance().setSessionToken("session-earn")
    }

    /**
     * Unwraps a response by casting it to Success. A Failure throws ClassCastException and null
     * data throws NullPointerException, so any refused call fails the test at this point.
     */
    private fun <T> ResponseHolder<T>.data(): T = (this as ResponseHolder.Success<T>).data!!

    @Test
    fun aFlexibleSubscriptionLeavesTheBalanceAndComesBackOnRedeem() = runBlocking {
        val locked = repository.getProductList(ProductListRequest(simpleEarnType = "FIXED")).data().list
        // Every detail of every FIXED product must be POS_FIXED; all() is also true for an empty
        // list.
        assertTrue(locked.all { product -> product.productDetailList.all { it.productType == "POS_FIXED" } })
        // single() throws unless the USDT query yields exactly one product carrying exactly one
        // detail.
        val usdt = repository.getProductList(ProductListRequest(asset = "USDT")).data().list.single().productDetailList.single()

        // below the product's minimum nothing is subscribed
        assertTrue(repository.purchase(PurchaseRequest(usdt.productId, usdt.productType, "1")) is ResponseHolder.Failure)
        repository.purchase(PurchaseRequest(usdt.productId, usdt.productType, "300")).data()
        // compareTo ignores scale, so a balance of 700.00 still matches 700. Having 700 left after
        // a 300 subscription means the session began with 1000 USDT.
        assertEquals(0, BigDecimal("700").compareTo(wallet.free("session-earn", "USDT")))

        assertTrue(repository.flexibleRedeem(FlexibleRedeemRequest(usdt.productId, "100")).data().status)
        // 700 free plus the 100 redeemed gives 800.
        assertEquals(0, BigDecimal("800").compareTo(wallet.free("session-earn", "USDT")))
        // more than the position is refused
        assertTrue(repository.flexibleRedeem(FlexibleRedeemRequest(usdt.productId, "500")) is ResponseHolder.Failure)
    }
}
