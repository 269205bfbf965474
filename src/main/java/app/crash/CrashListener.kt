/*
 * Crash-hunter listener that decides what happens to a crash. caughtException treats it as
 * non-fatal: it shows a toast and reports the crash to the crash logger. recordException only logs
 * a line. unCaughtException follows the config's catchStrategy to either rethrow the crash, or
 * report it and kill the process.
 */
package app.crash

import com.binance.crashlytics.CrashLoggerFacade
import com.blankj.utilcode.util.LogUtils
import com.cloud.lib.common.utils.ToastUtils
import com.misanor.crashhunter.CrashHunterAppManager
import com.misanor.crashhunter.CrashHunterConfig
import com.misanor.crashhunter.CrashHunterListener
import com.misanor.crashhunter.CrashHunterStrategy
import com.misanor.crashhunter.utils.CrashToolUtils

class CrashListener : CrashHunterListener {
    override fun caughtException(throwable: Throwable, thread: Thread) {

        CrashHunterAppManager.currentActivity()?.runOnUiThread(ToastRunnable)

        LogUtils.i("CrashHunter", "caughtException: $throwable, Thread: ${thread.name}")

        CrashLoggerFacade.apply {
            log("Crash-Hunter: catch the non-fatal exception")
            recordException(throwable)
            sendUnsentReports()
        }
    }

    override fun recordException(throwable: Throwable, thread: Thread) {
        CrashLoggerFacade.log("Crash-Hunter: let the crash happen")
    }

    override fun unCaughtException(throwable: Throwable, thread: Thread, config: CrashHunterConfig) {
        LogUtils.i("CrashHunter", "unCaughtException~~~~~~~~ CrashHunterConfig: $config")

        when (config.catchStrategy) {
            CrashHunterStrategy.NOT_CATCH -> throw throwable
            CrashHunterStrategy.CATCH -> {
                LogUtils.i("CrashHunter", "unCaughtException~~~~~~~~: cancel")

                CrashLoggerFacade.apply {
                    log("Crash-Hunter: not catch the normal exception")
                }

                // The shared config is switched to NOT_CATCH before rethrowing, so any later
                // uncaught exception handled with this config takes the plain rethrow branch.
                config.catchStrategy = CrashHunterStrategy.NOT_CATCH

                throw throwable

            }
            CrashHunterStrategy.ERROR -> {
                CrashLoggerFacade.apply {
                    log("Crash-Hunter: catch the bad exception")
                    recordException(throwable)
                    sendUnsentReports()
                }

                // The short pause gives the logger a moment to send reports before the process is
                // killed.
                Thread.sleep(30)

                CrashToolUtils.killCurrentProcess(true)
            }
            else -> {}
        }

        LogUtils.i("CrashHunter", "unCaughtException~~~~~~~~: $throwable, Thread: ${thread.name}")
    }

    object ToastRunnable : Runnable {
        override fun run() {
            // The activity is looked up again when the runnable runs, so the toast goes to
            // whichever activity is current then; nothing is shown if there is none.
            CrashHunterAppManager.currentActivity()?.let {
                ToastUtils.showToast(it, it.getString(2132018259), 0)
            }
        }
    }

    companion object

}
