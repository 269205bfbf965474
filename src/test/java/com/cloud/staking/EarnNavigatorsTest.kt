package com.cloud.staking

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.route.RouteTables
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.staking.di.StakingModule_ProvideStakingApiServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The navigators that AppComponent hands out for staking and crypto (through their DI factories):
 * a signed-out user who wants to subscribe is sent to log in; with the refund switch off the
 * declaration page opens straight away, without the type dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EarnNavigatorsTest {

    private val asked = mutableListOf<String>()
    private lateinit var context: Context

    @Before
    fun setUp() {
        runCatching { UserManager.getInstance().clear() }
        // the login route's path names the site (CompatRoute.LOGIN)
        val app = RuntimeEnvironment.getApplication()
        val server = standin.server.StandInServer.shared()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, server.baseUrl(), server.baseUrl(), server.streamUrl(), server.streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        RouteTables.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.setLogger(Lost(asked))
        context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun subscribeOfASignedOutUserAsksForTheLoginScreen() {
        StakingModule_ProvideStakingApiServiceFactory.provideStakingApiService()
            .navigateToSubscribe(context, "BNB")
        assertEquals("com.binance.cloud.login.ui.LoginActivity",
            // the router starts it from the main thread once its interceptors (on its own threads) let it through
            (1..100).firstNotNullOfOrNull {
                Thread.sleep(20)
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }?.component?.className)
        assertFalse(asked.toString(), asked.any { it.contains("/staking/subscribe") })
    }

    @Test
    fun declarationWithoutTheRefundSwitchSkipsTheTypeDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CryptoModule_ProvideCryptoApiServiceFactory.provideCryptoApiService(CryptoModule())
            .showDeclarationTypeDialog(
                activity.supportFragmentManager,
                activity,
                TransactionDeclarationArgument(transactionType = 1, transactionId = "7"),
                TransactionRefundArgument(true, 7L, 1)
            )
        activity.supportFragmentManager.executePendingTransactions()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DeclarationTypeDialog"))
        assertTrue(asked.toString(), asked.any { it.contains("/crypto/declaration") })
    }

    /** The router reports each route it cannot find (their screens are not in the build yet). */
    private class Lost(private val out: MutableList<String>) : ILogger {
        override fun showLog(isShowLog: Boolean) {}
        override fun showStackTrace(isShowStackTrace: Boolean) {}
        override fun debug(tag: String?, message: String?) {}
        override fun info(tag: String?, message: String?) {}
        override fun warning(tag: String?, message: String?) { out.add(message ?: "") }
        override fun error(tag: String?, message: String?) {}
        override fun error(tag: String?, message: String?, e: Throwable?) {}
        override fun monitor(message: String?) {}
        override fun isMonitorMode() = false
        override fun getDefaultTag() = "ARouter"
    }
}
