package com.cloud.staking

import android.os.Looper
import app.AppDriver
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.staking.api.model.data.FlexibleRedeemParams
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.main.view.StakingFlexibleRedeemActivity
import com.cloud.staking.main.view.StakingHomeActivity
import com.cloud.staking.main.viewmodel.StakingSubscribeViewModel
import com.x.library.base.AppRuntime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.io.File
import java.math.BigDecimal

/** Simple Earn against the stand-in: the product list and its tabs, subscribing to a flexible product, redeeming part of a flexible position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StakingScreensTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        AppRuntime.context = app
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        UserManager.getInstance().setSessionToken("session-earn")
        RouteTables.register()
        ARouter.init(app)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().setSessionToken(null)
    }

    @Test
    fun redeemingPartOfAFlexiblePositionReturnsItToTheBalance() {
        runBlocking { StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "300")) }
        ARouter.getInstance().build("/staking/redeem/flexible")
            .withParcelable("key_staking_flexible_redeem", FlexibleRedeemParams("USDT001", "USDT", "", "300"))
            .navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as StakingFlexibleRedeemActivity
        val input = screen.binding.inputAmount

        // more than the position cannot be confirmed
        input.setText("500")
        driver.settle()
        assertTrue(screen.binding.btnConfirm.isInactive())

        input.setText("100")
        driver.settle()
        screen.binding.btnConfirm.performClick()
        driver.settle()
        assertEquals(0, BigDecimal("800").compareTo(wallet.free("session-earn", "USDT")))
        assertEquals(0, BigDecimal("200").compareTo(server.get(StakingEndpoints::class.java).positions.single().amount))
    }

    @Test
    fun theProductListShowsTheProductsAndItsLockedTabOnlyTheLockedOnes() {
        ARouter.getInstance().build("/staking/home").navigation(RuntimeEnvironment.getApplication())
        val screen = driver.settle() as StakingHomeActivity
        val products = screen.viewModel.productListState.products
        assertEquals(listOf("USDT", "BTC", "ETH", "BNB"), products.value!!.map { it.asset })

        screen.binding.tvTypeLocked.performClick()
        driver.settle()
        assertEquals(listOf("ETH", "BNB"), products.value!!.map { it.asset })
    }

    @Test
    fun subscribingToAFlexibleProductMovesTheAmountFromTheBalanceIntoAPosition() {
        val vm = StakingSubscribeViewModel()
        vm.initData(RuntimeEnvironment.getApplication(), "USDT")
        val state = vm.productViewModel
        val product = awaitValue { state.product.value }
        // the duration the subscribe page's duration row selects
        state.setProductDetail(product.productDetailList.first { it.isFlexible() })
        awaitValue { state.productDetail.value }
        vm.purchase("250", false)
        awaitValue { state.purchase.value }
        assertEquals(0, BigDecimal("750").compareTo(wallet.free("session-earn", "USDT")))
        assertEquals(0, BigDecimal("250").compareTo(server.get(StakingEndpoints::class.java).positions.single().amount))
    }

    private fun <T> awaitValue(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (read() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return read()!!
    }
}
