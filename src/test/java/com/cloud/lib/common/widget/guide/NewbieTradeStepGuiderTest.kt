/*
 * Walks NewbieTradeStepGuider through two marked views. Each view is tagged with
 * markAsNewbieGuideTargetView and found again from the decor view by its tag. A guider over two
 * steps is then started on the activity. compareAndMoveToNext advances only when given the tag of
 * the current step, and moving past the last step finishes the guide. The callbacks must record
 * start, one move for each step shown, and then finished, in that order.
 */
package com.cloud.lib.common.widget.guide

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import com.cloud.lib.common.utils.AppUtils
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewbieTradeStepGuiderTest {

    @Test
    fun theGuideWalksItsMarkedStepsInOrderAndFinishesAfterTheLast() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppUtils.init(activity.application)
        // Set up with a false flag, the AppCompat theme and fixed en, US and 1f suppliers before
        // any guide is shown.
        AsyncLayoutInflaterManager.init(
            activity, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f })
        )
        val sort = View(activity)
        val list = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(sort); addView(list) })
        // Only the first target passes a mask gap, defaultDashMaskGap.
        sort.markAsNewbieGuideTargetView("market_guide_s1", defaultDashMaskGap)
        list.markAsNewbieGuideTargetView("market_guide_s2")
        val root = activity.window.decorView
        assertEquals(listOf(sort), getNewbieGuideTargetViewsByTag(root, "market_guide_s1"))
        // A tag with no marked view gives null, not an empty list.
        assertNull(getNewbieGuideTargetViewsByTag(root, "market_guide_s3"))

        val calls = mutableListOf<String>()
        // Each step is titled by its tag, cannot be operated, shows next but no skip, and hides
        // the leave button of its bubble.
        fun step(tag: String) = NewbieTradeStepGuider.Step(
            tag = tag, guideTitle = tag, guideContent = "desc", canOperation = false,
            hasNext = true, hasSkip = false, bubbleConfig = BubbleConfig().apply { showLeave = false }
        )
        val guider = NewbieTradeStepGuider(
            "guide", listOf(step("market_guide_s1"), step("market_guide_s2")),
            object : NewbieTradeStepGuider.Callback {
                override fun onStart() { calls += "start" }
                override fun onMove(curIndex: Int, step: NewbieTradeStepGuider.Step) { calls += "move ${step.tag}" }
                override fun onFinished() { calls += "finished" }
            },
            activity
        )
        guider.start()
        // start() already reports move market_guide_s1, so the first step is current.
        assertTrue(guider.isCurrentStep("market_guide_s1"))
        // a tag that is not the current step moves nothing
        assertFalse(guider.compareAndMoveToNext("market_guide_s2"))
        // Moving from s1 shows s2 and reports it; moving from s2, the last step, finishes the
        // guide.
        assertTrue(guider.compareAndMoveToNext("market_guide_s1"))
        assertTrue(guider.compareAndMoveToNext("market_guide_s2"))
        assertEquals(listOf("start", "move market_guide_s1", "move market_guide_s2", "finished"), calls)
        // After the guide finishes, no step is current.
        assertFalse(guider.isCurrentStep("market_guide_s2"))
    }
}
