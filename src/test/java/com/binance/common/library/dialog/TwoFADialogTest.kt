package com.binance.common.library.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.AppDriver
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.R
import com.binance.common.library.utils.Util
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File

/**
 * A signed-in user who turned on no second factor is offered the choice of one (the 2FA prompt
 * dialog) instead of the verification page; the two choices act as a radio pair, and going on
 * closes the prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TwoFADialogTest {

    private val driver = AppDriver()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        val domain = StandInServer.shared().baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, StandInServer.shared().streamUrl(), StandInServer.shared().streamUrl())
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        // the route tables first, as the app's start does: a router started without them stays so for the tests after
        RouteTables.register()
        ARouter.init(app)
        // The dialogs' base takes a pre-inflated view from the async inflater, which the app's start sets up.
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(false, { R.style.BinanceAppTheme }, { "en" }, { "US" }, { 1f }))
    }

    private fun prompt(user: Map<String, Any>): Pair<AppCompatActivity, TwoFADialog?> {
        UserManager.getInstance().login(user)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        Util.instance.check2FA(controller.get(), 1)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<TwoFADialog>().firstOrNull()
        return controller.get() to dialog
    }

    @Test
    fun aUserWithoutTwoFaPicksOneAndGoesOn() {
        val (activity, dialog) = prompt(mapOf("uid" to "u-2fa", "smsAuth" to 0, "googleAuth" to 0))
        assertNotNull(dialog)
        val binding = dialog!!.binding
        binding.llSms.performClick()
        driver.until { binding.llSms.background != null }
        assertNull(binding.llGoogle.background)
        binding.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        driver.until { activity.supportFragmentManager.fragments.none { it is TwoFADialog } }
        activity.finish()
    }

    @Test
    fun aUserWithSmsTurnedOnIsNotPrompted() {
        val (activity, dialog) = prompt(mapOf("uid" to "u-2fa-sms", "smsAuth" to 1, "googleAuth" to 0))
        assertNull(dialog)
        activity.finish()
    }

    @Test
    fun aDoubleTapShowsTheScreensOneDialogOnce() {
        UserManager.getInstance().login(mapOf("uid" to "u-2fa-twice", "smsAuth" to 0, "googleAuth" to 0))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // one dialog kept by the screen, as the fiat withdrawal keeps it, asked for twice before
        // the first show has run
        val dialog = TwoFADialog()
        dialog.showIn(activity)
        dialog.showIn(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is TwoFADialog })
        activity.finish()
    }
}
