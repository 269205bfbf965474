/*
 * Declares pause and resume callbacks for activities and fragments, which FrameTracker implements
 * to track open pages.
 */
package com.misanor.apm.uiblock.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 页面的周期事件，Activity或Fragment
 */
interface IPageLifecycle {
    fun onActivityPause(activity: FragmentActivity)

    fun onActivityResume(activity: FragmentActivity)

    fun onFragmentPause(fragment: Fragment)

    fun onFragmentResume(fragment: Fragment)
}
