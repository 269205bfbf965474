/*
 * Builds a bare BaseActivity subclass under Robolectric after the setup the app's start would do,
 * then drives its view model: processError on a Failure holder must toast its message and leave
 * the screen open, and a FinishPage event must finish it.
 */
package com.cloud.lib.common.base.mvvm

import android.os.Bundle
import app.route.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The screens' base (the main screen's too) carries out what its view model asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {

    class Screen : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it is in place when the base's creation
            // runs.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun aScreenShowsItsFailedRequestAndClosesWhenItsViewModelSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        LocalStore.initialize(app, File(app.filesDir, "mmkv").absolutePath)
        AppProfile.init(app, false, AppProfile.Site.TR, listOf(AppProfile.Env(AppProfile.EnvType.PROD, "", "", "", "")),
            AppProfile.Properties(areaCode = "+90"))
        // the route tables first, as the app's start does: a router started without them stays so for the tests after
        RouteTables.register()
        ARouter.init(app)
        // setup drives the screen through create, start and resume, so its view model's events
        // reach a live screen.
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        // processError is called within the view model's scope through with, inside runBlocking.
        runBlocking { with(screen.viewModel) { ResponseHolder.Failure(1001, "pair closed").processError() } }
        assertEquals("pair closed", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        // FinishPage closes the screen right away, with no looper idling needed before the check.
        screen.viewModel.emitEvent(BaseViewModel.ViewEvent.FinishPage)
        assertTrue(screen.isFinishing)
    }
}
