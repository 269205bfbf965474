/*
 * Starts ANR handling once per process: the first start uploads saved reports when c_2.p() is true
 * and then starts AnrDetector, and later calls return at once. uploadReports loads every report
 * file, keeps the valid ones, orders them with AnrReport.compareWith, and posts at most five as a
 * JSON array under anr_reports. The response callback deletes reports only when b() is null, d()
 * is non-null and its success field is true.
 */
package app.anr

import com.facebook.c_2
import com.facebook.f
import config.AnrSwitch
import guard.CrashGuard
import org.json.JSONArray
import org.json.JSONException
import reports.AnrFileUtils
import reports.AnrReport
import reports.AnrReport.AnrReportFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ANR 报告上传器
 */
object AnrReportUploader {

    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return
        }
        try {
            // getAndSet checks and sets the flag in one atomic step, so only the first call gets
            // past here.
            if (started.getAndSet(true)) {
                return
            }
            if (c_2.p()) {
                uploadReports()
            }
            AnrDetector.start()
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return
        }

        try {
            if (AnrSwitch.isDisabled()) {
                return
            }

            val files = AnrFileUtils.listReportFiles()
            val reports = files.map { AnrReportFactory.fromFile(it) }

            val sortedReports = reports.filter { it.isValid() }.sortedWith(this::compareReports)

            val data = JSONArray()
            // With 8 valid reports, minOf gives 5, so indices 0 to 4 are sent and the other three
            // are not.
            for (i in 0 until minOf(sortedReports.size, 5)) {
                data.put(sortedReports[i])
            }

            AnrFileUtils.postReports("anr_reports", data) { response ->
                onReportsResponse(sortedReports, response)
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    private fun compareReports(o1: AnrReport, o2: AnrReport): Int {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return 0
        }
        return try {
            o1.compareWith(o2)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReportUploader::class.java)
            // Returning 0 treats the pair as equal, so the sort can finish when a comparison
            // fails.
            0
        }
    }

    private fun onReportsResponse(reports: List<AnrReport>, response: f) {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return
        }

        try {
            try {
                if (response.b() != null) {
                    return
                }
                val result = response.d() ?: return
                // getBoolean throws JSONException when success is missing; the catch below then
                // leaves every file in place.
                if (!result.getBoolean("success")) {
                    return
                }
                // Deletes every report in the list given, which is the whole sorted valid list,
                // not only the five that were posted.
                reports.forEach { it.delete() }
            } catch (e: JSONException) {
                // 忽略解析异常
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, AnrReportUploader::class.java)
        }
    }
}
