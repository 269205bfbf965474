/*
 * Provides the prefetch helpers: a config flag for whether prefetching is on, a cache path for
 * each url under the app's external files directory, a writer for the HTML, and the user agent
 * sent with requests. The path and the writer work together. When the directory is unavailable the
 * path is empty, and the writer then skips saving.
 */
package com.binance.hybrid.prefetch

import android.content.pm.PackageInfo
import app.log.Logger2
import common.AppConfig
import com.renleria.android.Bard
import com.binance.hybrid.api.prefetch.PrefetchUtilInterface
import com.binance.hybrid.videochat.EncryptUtils
import com.binance.hybrid.videochat.storge.SPConfigExtKt
import java.io.File
import appcontext.appContext
import storage.StorageManager

object PrefetchUtils : PrefetchUtilInterface{

    private const val TAG = "PrefetchUtils"

    /**
     * Reads the business config from storage; if the config, its Android section or its prefetch
     * settings are missing, the result is false.
     */
    override fun prefetchEnable(): Boolean {
        val commonConfig = SPConfigExtKt.getBusinessConfig_2(StorageManager.FACTORY.getStorage())
        return commonConfig?.getBusinessAndroidConfig()?.let {
            commonConfig.businessAndroidConfig?.webviewPrefechConfig?.enablePrefetch ?: false
        } ?: false

    }

    override fun getFilePath(url:String):String{
        val key = EncryptUtils.md5(url)
        // getExternalFilesDir can return null, and that case produces an empty path.
        val dir = appContext().getExternalFilesDir(PrefetchConstant.PREFETCH_PATH)?.absolutePath ?: ""
        return if(dir.isNullOrEmpty()){
            ""
        }else{
            dir + File.separator + "$key.html"
        }
    }

    override fun createPrefetchFile(filePath: String, htmlContent: String) {
        Logger2.logDebugWithTag(TAG, "filePath = $filePath")
        if(filePath.isEmpty()) return
        val file = File(filePath)
        // Missing parent directories are created before writing, and writeText replaces any
        // existing file.
        val dirFile = File(file.parent)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        file.writeText(htmlContent)
    }

    override fun getDefaultUA() : String {
        var appVersion: String? = ""

        var ua = PrefetchConstant.UA
        // The result is the base UA followed by " BNC/<version> (Android <versionName>)"; if any
        // step throws, the text appended up to that point is kept.
        val sb = StringBuffer(ua)
        try {
            if (AppConfig.isDebug()) {
                appVersion = Bard.getInstance().config().getBNCVersion()
                sb.append(" BNC/").append(appVersion)
            } else {
                appVersion = Bard.getInstance().config()?.getBNCVersion().toString()
                sb.append(" BNC/").append(appVersion)
            }
            val packageInfo: PackageInfo = appContext().packageManager
                .getPackageInfo(appContext().packageName, 0)
            val version = packageInfo.versionName
            sb.append(" (Android")
            sb.append(" ").append(version).append(")")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ua = sb.toString()
        return ua
    }
}
