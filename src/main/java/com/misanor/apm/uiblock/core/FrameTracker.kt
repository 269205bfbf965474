/*
 * Tracks which pages are resumed and reports every Choreographer frame to registered listeners.
 * IPageLifecycle calls add page tags on resume and remove them on pause. While an activity is
 * resumed, FrameCallback re-posts itself each frame. Each frame, it builds a FrameData holding the
 * current tag set and the milliseconds since the previous frame, and it passes that FrameData to
 * every FrameListener. Activity resume resets the callback, so the first frame after it reports 0;
 * activity pause removes the callback.
 */
package com.misanor.apm.uiblock.core

import android.view.Choreographer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.getPageTag
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

internal object FrameTracker : IPageLifecycle {

    private const val TAG = "FrameTracker"

    private var activityOnResumeTime = 0L

    //这里面会有重复页面
    val currentPageTagList = CopyOnWriteArrayList<String>()

    /**
     * Rebuilt from the list on every pause rather than removing from it, so a tag still listed
     * twice survives one pause. FrameData keeps this live instance, and later adds show through
     * it.
     */
    var currentPageTagSet = CopyOnWriteArraySet<String>()
        private set

    private val frameCallback = FrameCallback()

    private val listeners = CopyOnWriteArrayList<FrameListener>()

    override fun onActivityPause(activity: FragmentActivity) {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        currentPageTagList.remove(activity.getPageTag())
        // A new set instance replaces the old one, and FrameData objects already built keep the
        // old set.
        currentPageTagSet = CopyOnWriteArraySet(currentPageTagList)
    }

    override fun onActivityResume(activity: FragmentActivity) {
        activityOnResumeTime = System.currentTimeMillis()
        val pageTag = activity.getPageTag()
        currentPageTagList.add(pageTag)
        currentPageTagSet.add(pageTag)
        // Clearing the last frame time makes the first frame after resume report 0 instead of the
        // whole paused interval.
        frameCallback.reset()
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }


    override fun onFragmentPause(fragment: Fragment) {
        if (fragment.view != null) {
            currentPageTagList.remove(fragment.getPageTag())
            currentPageTagSet = CopyOnWriteArraySet(currentPageTagList)
        }

    }

    override fun onFragmentResume(fragment: Fragment) {
        if (fragment.view != null) {
            // The tag is still added, leaving a duplicate in the list.
            if (currentPageTagList.contains(fragment.getPageTag())) {
                LogUtils.logE("FrameTracker, maybe $fragment not adapt lifecycle event, please check whether use setMaxLifecycle at transaction")
            }
            val pageTag = fragment.getPageTag()
            currentPageTagList.add(pageTag)
            currentPageTagSet.add(pageTag)
        }

    }


    fun registerFrameListener(listener: FrameListener) {
        listeners.add(listener)

    }

    fun unregisterFrameListener(listener: FrameListener) {
        listeners.remove(listener)
    }


    fun interface FrameListener {
        fun doFrame(frameData: FrameData)
    }


    class FrameCallback : Choreographer.FrameCallback {

        private var lastFrameTimeNanos = 0L

        /**
         * Runs on the main thread each frame and posts itself again, so it repeats until
         * onActivityPause removes it.
         */
        override fun doFrame(frameTimeNanos: Long) {
            val lastFrameTimeNanos = this.lastFrameTimeNanos

            val frameData: FrameData
            if (lastFrameTimeNanos != 0L) {
                // convert truncates: 33,400,000 ns becomes 33 ms.
                val frameTime = TimeUnit.MILLISECONDS.convert(
                    frameTimeNanos - lastFrameTimeNanos,
                    TimeUnit.NANOSECONDS
                )
                frameData = FrameData(currentPageTagSet, frameTime)

            } else {
                frameData = FrameData(currentPageTagSet, 0)
            }

            this.lastFrameTimeNanos = frameTimeNanos
            listeners.forEach {
                it.doFrame(frameData)
            }
            Choreographer.getInstance().postFrameCallback(this)
        }

        fun reset() {
            lastFrameTimeNanos = 0L
        }
    }
}
