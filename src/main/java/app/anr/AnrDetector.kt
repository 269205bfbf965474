/*
 * Polls, every 500 ms on one background thread, the system's list of processes in an error state,
 * and saves an ANR report when an entry for this app's uid is marked not responding and
 * AnrFileUtils.isThreadAnr confirms the main thread. start schedules checkAnr, which gets an
 * ActivityManager and passes it to reportProcessErrors. lastProcessState holds the main thread
 * name from the last saved report, so one ANR is saved once however many polls see it. Each entry
 * point returns early while CrashGuard.isCrashing reports this class, and passes throwables to
 * CrashGuard.handleThrowable.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.c_2
import guard.CrashGuard
import reports.AnrFileUtils
import reports.AnrReport.AnrReportFactory
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * ANR 检测器
 * 定期检查主线程是否发生 ANR
 */
object AnrDetector {

    private val myUid = Process.myUid()
    /**
     * A single thread runs the scheduled checks one after another, so two scheduled polls never
     * overlap.
     */
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var lastProcessState: String = ""

    private val checkTask = Runnable {
        checkAnr()
    }

    @JvmStatic
    fun start() {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }
        try {
            // First check runs at once, and each next one starts 500 ms after the previous
            // finishes, so a slow check delays later ones instead of piling them up.
            scheduler.scheduleWithFixedDelay(checkTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun checkAnr() {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }

        try {
            val context = c_2.l()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportProcessErrors(manager)
        } catch (e: Exception) {
            // 忽略异常
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrDetector::class.java)
        }
    }

    @JvmStatic
    fun reportProcessErrors(manager: ActivityManager?) {
        if (CrashGuard.isCrashing(AnrDetector::class.java)) {
            return
        }

        try {
            if (manager == null) {
                return
            }
            val errors = manager.processesInErrorState
            if (errors == null) {
                // A null list means no process is in error, so the state is cleared and the next
                // ANR can be reported.
                lastProcessState = ""
                return
            }
            var anrFound = false

            for (processErrorStateInfo in errors) {
                if (processErrorStateInfo.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                if (processErrorStateInfo.uid != myUid) {
                    continue
                }
                anrFound = true

                // 验证主线程ANR
                val mainThread = Looper.getMainLooper().thread
                val threadName = AnrFileUtils.getThreadName(mainThread)
                // Same name as the last saved report: treated as the ANR already reported, so
                // nothing is saved again.
                if (threadName == lastProcessState) {
                    continue
                }
                if (!AnrFileUtils.isThreadAnr(mainThread)) {
                    continue
                }

                lastProcessState = threadName
                val report = AnrReportFactory.create(processErrorStateInfo.shortMsg, threadName)
                report.save()
            }
            // Clearing only when no not-responding entry for this uid was seen keeps one ongoing
            // ANR from being saved on every poll.
            if (!anrFound) {
                lastProcessState = ""
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrDetector::class.java)
        }
    }
}
