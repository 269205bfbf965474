/*
 * Adapts a Fragment to IHostPage, taking key, name, lifecycle, view and the child-fragment check
 * from the fragment itself. The parent page is found by climbing the parent fragments until one
 * has a monitor registered in AutoLcpMonitor under its hashCode. If none has one, it falls back to
 * the hosting activity's monitor, and the parent is that monitor's host page.
 */
package com.misanor.apm.lcp.hostpage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.misanor.apm.lcp.AutoLcpMonitor
import com.misanor.apm.lcp.IPageLcpMonitor

class FragmentHostPage(private val fragment: Fragment, private val ext: String) : IHostPage {

    private fun getFirstParentLcpMonitor(targetFragment: Fragment): IPageLcpMonitor? {
        val parentFragment = targetFragment.parentFragment
        if (parentFragment == null) {
            val activity = targetFragment.activity
            // With no activity attached, key 0 is looked up instead.
            return AutoLcpMonitor.getPageLcpMonitor(activity?.hashCode() ?: 0)
        }
        val lcpMonitor = AutoLcpMonitor.getPageLcpMonitor(parentFragment.hashCode())
        if (lcpMonitor == null) {
            // Recursion ends at the topmost fragment, whose null parent leads to the activity
            // lookup.
            return getFirstParentLcpMonitor(parentFragment)
        }
        return lcpMonitor
    }

    override fun getPageKey(): Int {
        return fragment.hashCode()
    }

    override fun getPageName(): String {
        return fragment.javaClass.name
    }

    override fun getLifecycle(): Lifecycle {
        return fragment.lifecycle
    }

    override fun getView(): View? {
        return fragment.view
    }

    override fun haveChildPage(): Boolean {
        return fragment.childFragmentManager.fragments.isNotEmpty()
    }

    override fun getParentHostPage(): IHostPage? {
        val firstParentLcpMonitor = getFirstParentLcpMonitor(fragment)
        return firstParentLcpMonitor?.getHostPage()
    }

    override fun getPageExtInfo(): String {
        return ext
    }

}
