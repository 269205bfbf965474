/*
 * Public entry point for LCP monitoring: init stores the config, passes its debug flag and report
 * listener to AutoLcpMonitor and starts default page monitoring for the application. The lookup
 * methods return a page's PageLcpMonitorExt from AutoLcpMonitor and only log when none exists, for
 * example before the page is created or after it is destroyed.
 */
package com.misanor.apm.lcp

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

object LcpMonitorExt {
    private const val TAG = "LcpMonitorExt"

    fun getPageLcpMonitorExt(fragment: Fragment): PageLcpMonitorExt? {
        // The lookup result is returned unchanged; a null only adds a debug log line.
        return AutoLcpMonitor.getPageLcpMonitorExt(fragment).let {
            if (it == null) {
                LogUtils.d(TAG) {
                    "getPageLcpMonitorExt null, " +
                            "maybe the page:${fragment} " +
                            "not config in lcpmonitor-config.json " +
                            "or it hasn't been created " +
                            "or it has been destroyed"
                }
            }
            it
        }
    }

    fun getPageLcpMonitorExt(activity: AppCompatActivity): PageLcpMonitorExt? {
        if (AutoLcpMonitor.getPageLcpMonitorExt(activity) == null) {
            LogUtils.d(TAG) {
                "getPageLcpMonitorExt null, " +
                        "maybe the page:${activity} " +
                        "not config in lcpmonitor-config.json " +
                        "or it hasn't been created " +
                        "or it has been destroyed"
            }
        }
        return AutoLcpMonitor.getPageLcpMonitorExt(activity)
    }

    /**
     * Set only through init; stays null until then.
     */
    var config: Config? = null
        private set
    /**
     * Before init, config is null and the flag falls back to LogUtils.debug.
     */
    val isDebug: Boolean
        get() = config?.debug ?: LogUtils.debug

    fun init(context: Application, config: Config) {
        this.config = config
        AutoLcpMonitor.setLogEnable(config.debug)
        AutoLcpMonitor.registerListener(config.listener)
        AutoLcpMonitor.initDefaultPageMonitor(context)
    }

    data class Config(
        val debug: Boolean,
        val executor: Executor,
        val listener: AutoLcpMonitor.ReportListener
    )
}
