/*
 * Checks that in both KitTitledStepBar and KitTitledTimelineBar, only the current step's title is
 * drawn in the textPrimary colour. Each bar has three titles, and the current step is the middle
 * one.
 */
package com.velnenor.android.uikit2.steps

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.velnenor.android.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitTitledStepBarTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Maps each title view to whether its text colour equals textPrimary; every child is cast to
     * TextView.
     */
    private fun highlighted(titles: android.view.ViewGroup) =
        titles.children.map { (it as TextView).currentTextColor == ContextCompat.getColor(context, R.color.textPrimary) }.toList()

    @Test
    fun onlyTheCurrentStepsTitleIsHighlighted() {
        val bar = KitTitledStepBar(context)
        bar.stepBarElements = listOf("Submit", "Review", "Done")
        bar.current = 1
        // The step bar gets one step per title, three here.
        assertEquals(3, bar.binding.kitStepBar.count)
        assertEquals(listOf(false, true, false), highlighted(bar.binding.llTitlesContainer))

        val timeline = KitTitledTimelineBar(context)
        timeline.stepBarElements = listOf("Submit", "Review", "Done")
        // The timeline takes a fractional position. At 1.7 it is expected to highlight only title
        // 1, so the value is not rounded to the nearest step.
        timeline.current = 1.7f
        assertEquals(listOf(false, true, false), highlighted(timeline.binding.llTitlesContainer))
    }
}
