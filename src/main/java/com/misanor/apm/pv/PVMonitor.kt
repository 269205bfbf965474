/*
 * Registers the activity callbacks once in init; each created FragmentActivity then gets
 * fragmentCallbacks registered on its fragment manager. Activity and fragment resumes both go to
 * report, which picks the name and hands it to the configured listener. config and inited are
 * shared state: resumes before init are not seen, and later init calls change nothing.
 */
package com.misanor.apm.pv

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Reports a page view each time an activity or fragment resumes. A page that implements
 * IPVConfig is reported under its own page name, and not at all while it turns tracking off;
 * other pages under their class name.
 */
object PVMonitor {

    /**
     * Receives each reported page name; with no listener, report still works out the name and then
     * drops it.
     */
    interface Listener {
        fun onReportPVData(pageName: String)
    }

    /**
     * The defaults report nothing, because there is no listener.
     */
    class Config(val debug: Boolean = false, val listener: Listener? = null)

    private var config = Config()
    /**
     * Set on the first init; later calls return at once, so the first Config stays in force.
     */
    private var inited = false

    private fun report(page: Any) {
        // For example, a resumed activity of class MainActivity that does not implement IPVConfig
        // is reported as "MainActivity".
        val name = if (page is IPVConfig) {
            if (!page.isPVTrackEnable()) return
            page.getPVPageName()
        } else page.javaClass.simpleName
        config.listener?.onReportPVData(name)
    }

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Registered with recursive true, so child fragments' resumes arrive here too.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = report(f)
    }

    fun init(context: Application, config: Config) {
        if (inited) return
        inited = true
        this.config = config
        LogUtils.debug = config.debug
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Activities that are not FragmentActivity get only their own resumes reported;
            // fragment callbacks are added once per created activity.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }

            // An activity and each of its fragments report on resume, so one screen can produce
            // several page views.
            override fun onActivityResumed(activity: Activity) = report(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
