package com.cloud.staking

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.StandInApp
import app.route.RouteTables
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.di.CryptoModule
import com.cloud.crypto.di.CryptoModule_ProvideCryptoApiServiceFactory
import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.api.model.TransactionRefundArgument
import com.cloud.crypto.declaration.view.TransactionDeclarationActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.staking.di.StakingModule_ProvideStakingApiServiceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        StandInApp.init(RuntimeEnvironment.getApplication())
        RouteTables.register()
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.setLogger(Lost(asked))
        context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun subscribeOfASignedOutUserAsksForTheLoginScreen() {
        StakingModule_ProvideStakingApiServiceFactory.provideStakingApiService()
            .navigateToSubscribe(context, "BNB")
        assertEquals("com.binance.cloud.login.ui.LoginActivity", started())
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
        assertEquals(TransactionDeclarationActivity::class.java.name, started())
    }

    /** The activity that the router starts from the main thread once its interceptors (on their own threads) let it through. */
    private fun started(): String? = (1..1500).firstNotNullOfOrNull {
        Thread.sleep(20)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }?.component?.className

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
