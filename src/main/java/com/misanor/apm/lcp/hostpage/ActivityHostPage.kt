/*
 * Adapts an AppCompatActivity to IHostPage, using its hashCode as page key, its class name as page
 * name, its lifecycle and its content root view. It reports child pages when its support
 * FragmentManager holds any fragments. It is treated as top-level, so it never has a parent page.
 */
package com.misanor.apm.lcp.hostpage

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

class ActivityHostPage(private val activity: AppCompatActivity, private val ext: String) :
    IHostPage {

    override fun getPageKey(): Int {
        return activity.hashCode()
    }

    override fun getPageName(): String {
        return activity.javaClass.name
    }

    override fun getLifecycle(): Lifecycle {
        return activity.lifecycle
    }

    override fun getView(): View? {
        return try {
            // Lookup failures are printed and reported as a null view.
            activity.findViewById(android.R.id.content)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override fun haveChildPage(): Boolean {
        return activity.supportFragmentManager.fragments.isNotEmpty()
    }

    override fun getParentHostPage(): IHostPage? {
        return null
    }

    override fun getPageExtInfo(): String {
        return ext
    }
}
