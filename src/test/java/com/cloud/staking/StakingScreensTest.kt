package com.cloud.staking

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
import org.robolectric.annotation.Config
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.io.File
import java.math.BigDecimal

/** The Simple Earn screens opened by their routes, against the stand-in: redeeming part of a flexible position. */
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
}
