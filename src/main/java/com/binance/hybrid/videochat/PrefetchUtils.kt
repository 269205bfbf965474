/*
 * Backs the prefetch utility interface with app storage and config. A URL maps to an MD5-named
 * .html file in the external prefetch folder, and HTML is written there. A user-agent is assembled
 * from the base string and app version details. Stored business config decides whether prefetching
 * is on.
 */
package com.binance.hybrid.videochat

import android.content.pm.PackageInfo
import com.renleria.android.Bard
import com.binance.hybrid.api.prefetch.PrefetchUtilInterface
import com.binance.hybrid.videochat.storge.getBusinessConfigBean
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.apm.FirebaseUtil
import common.AppConfig
import app.log.Logger2
import appcontext.appContext
import storage.StorageManager
import java.io.File
import java.io.IOException

object PrefetchUtils : PrefetchUtilInterface {
    private const val TAG: String = "PrefetchUtils"

    @Throws(IOException::class)
    override fun createPrefetchFile(filePath: String, htmlContent: String) {
        Logger2.logDebugWithTag(TAG, "filePath = $filePath")
        // An empty path, which getFilePath returns when no external folder exists, means nothing
        // is written.
        if (filePath.isEmpty()) {
            return
        }
        val fullFile = File(filePath)
        val folder = File(fullFile.parent)
        if (!folder.exists()) {
            // mkdirs creates every missing level of the folder before the write.
            folder.mkdirs()
        }
        // writeText replaces any existing file content and writes it as UTF-8.
        fullFile.writeText(htmlContent)
    }

    override fun getFilePath(url: String): String {
        // The name is the MD5 of the whole URL string, query included, so the result looks like
        // <prefetch folder>/<md5>.html.
        val fileName = SecurityUtils.md5(url)
        var preFetchFolder = appContext()
            .getExternalFilesDir(PrefetchConstant.PREFETCH_PATH)?.absolutePath
        // getExternalFilesDir returns null when shared storage is unavailable, so callers get
        // empty text instead of a path.
        if (preFetchFolder.isNullOrEmpty()) {
            return ""
        }
        return "$preFetchFolder${File.separator}$fileName.html"
    }

    override fun getDefaultUA(): String {
        val sb = StringBuffer(PrefetchConstant.UA)
        try {
            // In debug builds a null config() throws and is caught below; in release builds a null
            // config appends the text null after BNC/.
            if (AppConfig.isDebug) {
                sb.append(" BNC/").append(Bard.getInstance().config().getBNCVersion())
            } else {
                sb.append(" BNC/").append(Bard.getInstance().config()?.getBNCVersion())
            }
            val packageManager = appContext().packageManager
            val pi: PackageInfo = packageManager.getPackageInfo(appContext().packageName, 0)
            sb.append(" (Android").append(" ").append(pi.versionName).append(")")
        } catch (e: java.lang.Exception) {
            FirebaseUtil.recordException(e)
        }
        return sb.toString()
    }

    override fun prefetchEnable(): Boolean {
        var findBusinessConfig = StorageManager.getInstance().getBusinessConfigBean()
        // True only when the config exists, has an Android section, and its prefetch flag is
        // exactly true; a null flag counts as disabled.
        return findBusinessConfig?.businessAndroidConfig != null
                && findBusinessConfig?.businessAndroidConfig?.webviewPrefechConfig?.enablePrefetch == true
    }
}
