/*
 * Each test starts from setUp, which configures the manager over the running application, then
 * prewarms one framework layout and checks what getInflatedView or contains reports. The theme,
 * locale and font scale are handed over as lambdas over the app's resources rather than as fixed
 * values, so the manager can read them whenever it compares a view against a host. The first test
 * checks hand-out and single use, the second a configuration mismatch, and the third a view bound
 * to an activity's lifetime.
 */
package com.misanor.perf.asynclayoutinflater

import android.app.Application
import android.content.res.Configuration
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.cloud.lib.common.ext.asyncInflate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executor

/**
 * Pre-inflating a layout and handing it out: a view is given once, to a host of the same
 * configuration, and a view tied to a screen goes with it. The worker executor runs inline so
 * that each inflation has finished when the call returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AsyncLayoutInflaterManagerTest {

    /**
     * simple_list_item_1's root is a TextView, which lets the first test check the handed view's
     * type.
     */
    private val layout = android.R.layout.simple_list_item_1
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // init runs before every test, and the locale lambdas read locales[0], the primary locale
        // of the app's current configuration.
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(
            debug = false,
            appThemeId = { android.R.style.Theme_Material_Light },
            localeLang = { app.resources.configuration.locales[0].language },
            localeCountry = { app.resources.configuration.locales[0].country },
            localeFontScale = { app.resources.configuration.fontScale },
            serialExecutorFactory = { Executor { it.run() } },
        ))
    }

    @Test
    fun aPrewarmedLayoutIsHandedOutOnceInTheHostsContext() {
        // No host is passed here, so the view is prewarmed outside any activity.
        asyncInflate(layout)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val view = AsyncLayoutInflaterManager.getInflatedView(layout, activity)
        assertTrue(view is TextView)
        // The view reports the activity as its context, not the context it was prewarmed under.
        assertSame(activity, view!!.context)
        // The same call again gives null: the one prewarmed view for this layout was removed when
        // it was handed out.
        assertNull(AsyncLayoutInflaterManager.getInflatedView(layout, activity))
    }

    @Test
    fun aViewInflatedUnderAnotherConfigurationIsNotHandedOut() {
        asyncInflate(layout)
        // A copy of the app's configuration with only uiMode changed to night, so locale and font
        // scale still match.
        val night = Configuration(app.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES
        }

        // Night mode is the only difference from the prewarm, and it alone makes the lookup return
        // null.
        assertNull(AsyncLayoutInflaterManager.getInflatedView(layout, app.createConfigurationContext(night)))
    }

    @Test
    fun aViewInflatedForAScreenIsDroppedWhenTheScreenIsDestroyed() {
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        AsyncLayoutInflaterManager.inflate(screen.get(), layout)
        // The main looper is idled so work that inflate posts there has run before contains is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AsyncLayoutInflaterManager.contains(layout))

        // The activity is taken through pause and stop to destroy, and the looper is idled again
        // so lifecycle-driven removal has run.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AsyncLayoutInflaterManager.contains(layout))
    }
}
