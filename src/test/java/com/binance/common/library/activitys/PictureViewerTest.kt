/*
 * Builds PictureViewerActivity directly with two image URLs on the local server and start position
 * 1, then runs the main looper so the pager and its pages come up. It checks the title counter,
 * that both pages are resumed, that one save press with unmounted storage produces exactly one
 * toast, and that clicking the second page's progress view finishes the activity. It uses the
 * plain Robolectric runner and a bare Application, not the app's own runner.
 */
package com.binance.common.library.activitys

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import app.AppDriver
import com.binance.common.library.R
import com.binance.common.library.fragments.PictureViewerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * The picture viewer (nothing in the build opens it): every page listens for save, and only the page on
 * screen answers it (here: storage not mounted); a tap on the page (its progress view here) closes the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PictureViewerTest {

    private val driver = AppDriver()

    @Test
    fun onlyThePageOnScreenSavesAndATapCloses() {
        val app = RuntimeEnvironment.getApplication()
        val base = StandInServer.shared().baseUrl()
        val intent = Intent(app, PictureViewerActivity::class.java)
            .putStringArrayListExtra("imgUrl", arrayListOf("$base/pictures/a.png", "$base/pictures/b.png"))
            .putExtra("position", 1)
        val activity = Robolectric.buildActivity(PictureViewerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1 is zero-based: page index 1 of 2 shows as "2/2".
        assertEquals("2/2", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<PictureViewerFragment>()
        // Both pages are resumed, so both are listening when save is pressed.
        assertEquals(2, pages.count { it.isResumed })
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        activity.findViewById<TextView>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The count must reach exactly one; if the off-screen page answered too, it would reach
        // two and this would time out.
        driver.until { ShadowToast.shownToastCount() == 1 }
        assertEquals(app.getString(R.string.this_device_is_not_supported), ShadowToast.getTextOfLatestToast())
        // The page is picked by its position argument, 1, which is the page on screen.
        pages.first { it.arguments!!.getInt("position") == 1 }.requireView().findViewById<android.view.View>(R.id.mpv_progress).performClick()
        driver.until { activity.isFinishing }
    }
}
