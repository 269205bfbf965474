/*
 * Feeds notification messages straight into the push open callback and inspects the intent it
 * starts; no push service is involved. setUp points the app runtime's home class at a local empty
 * activity and clears the static push-link flag. Each test therefore starts unflagged and can
 * recognise the home screen by its class name. The plain case reads the intent from the
 * application, while the web case first registers an activity as the top screen and reads the
 * intent started from it.
 */
package com.binance.common.library.jpush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.binance.common.library.jpush.di.JpushOpenCallbackImpl
import com.binance.common.library.jpush.di.PushLinkHandler
import com.cloud.jpush.dto.JpushNotificationMessage
import com.cloud.lib.common.utils.ActivityUtils
import com.x.library.base.AppRuntime
import com.x.library.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped notification opens what its extras name: a web page for action 2, else the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushClickRoutingTest {

    /**
     * Empty activity set as the home class; its class name is what the plain case expects in the
     * started intent.
     */
    class HomeActivity : Activity()

    @Before
    fun setUp() {
        AppRuntime.homeClass = HomeActivity::class.java
        PushLinkHandler.hasPushLink = false
    }

    /**
     * Every extra is stored as a string, so action 2 arrives as the text "2".
     */
    private fun message(vararg extras: Pair<String, String>) = JpushNotificationMessage(messageId = "m1").apply {
        this.extras = Bundle().apply { extras.forEach { (k, v) -> putString(k, v) } }
    }

    @Test
    fun aPlainNotificationOpensTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        JpushOpenCallbackImpl().clickMessage(app, message("title" to "News"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(PushLinkHandler.hasPushLink)
    }

    @Test
    fun aWebNotificationOpensItsPageOverTheTopScreen() {
        val top = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Added to the activity list so the callback finds it as the top screen, and removed at
        // the end so it does not linger into other tests.
        ActivityUtils.instance.add(top)
        JpushOpenCallbackImpl().clickMessage(RuntimeEnvironment.getApplication(), message("action" to "2", "web" to "https://example.org/news"))
        val started = shadowOf(top).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals("https://example.org/news", started.getStringExtra(WebActivity.URL))
        ActivityUtils.instance.remove(top)
    }
}
