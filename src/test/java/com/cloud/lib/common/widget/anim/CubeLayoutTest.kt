/*
 * Lays out a CubeLayout with one child at 400x800 and calls startCubeAnim twice in a row. It then
 * advances the main looper by twice cubeDuration so any pending turn completes. The listener must
 * record start once for each call but end only once, because the second call replaces the first
 * turn.
 */
package com.cloud.lib.common.widget.anim

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CubeLayoutTest {

    @Test
    fun theTurnTellsItsStartAtOnceAndItsEndOnceWhenOver() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val cube = CubeLayout(activity)
        cube.addView(View(activity))
        activity.setContentView(cube)
        cube.layout(0, 0, 400, 800)
        val calls = mutableListOf<String>()
        cube.setOnCubeEndListener(object : CubeLayout.OnCubeAnimListener {
            override fun onCubeStart() { calls += "start" }
            override fun onCubeEnd() { calls += "end" }
        })

        cube.startCubeAnim()
        assertEquals(listOf("start"), calls)
        // a second tap restarts the turn: the first one no longer reports its end
        cube.startCubeAnim()
        // Two durations fully cover the restarted turn; for example, with a cubeDuration of 500
        // the clock moves 1000 ms.
        ShadowLooper.idleMainLooper(cube.cubeDuration * 2, TimeUnit.MILLISECONDS)
        assertEquals(listOf("start", "start", "end"), calls)
    }
}
