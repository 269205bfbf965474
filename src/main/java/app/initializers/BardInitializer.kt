/*
 * Configures and starts the Bard hybrid WebView layer off the main thread. First it checks the
 * WebView data lock file for the current process and recreates it when another holder keeps it
 * locked. Then it starts Bard with JS plugins from the hybrid API service, and installs a rule
 * engine only when that service offers rule utilities.
 */
package app.initializers

import common.AppContextProvider
import common.Gatekeeper
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.renleria.android.Bard
import com.renleria.android.BardConfig
import com.renleria.android.rules.BardRuleEngine
import com.renleria.android.rules.BaseRule
import com.binance.hybrid.api.hybridApiService
import com.cloud.lib.common.apm.FirebaseUtil
import com.misanor.startup.AndroidInitializer
import java.io.File
import java.io.RandomAccessFile

/**
 * description:TR-H5 Init
 */
internal class BardInitializer : AndroidInitializer<Unit>() {
    private val TAG = this::class.java.simpleName

    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        init()
    }

    @Synchronized
    private fun init() {
        val provider = context.hybridApiService()
        val plugins = provider?.jsPluginUtils
        val config: BardConfig = BardConfig.Builder()
            .setBncVersion("1.11.0")
            .setDebug(true)
            .setWebViewPoolSize(2)
            .setWebViewDataDirectorySuffix("bard-tr")
            .addJSPlugin("trOpenChatVideo", plugins?.getJsOpenChatVideoPlugin()?.toBasePlugin())
            .addJSPlugin(
                "chat-case-closed-tr",
                plugins?.getJsVideocallCaseClosePlugin()?.toBasePlugin()
            )
            .build()

        try {
            // release or recreate a stale WebView data lock before Bard creates its WebViews
            processWebViewCacheDir(context)
            Bard.getInstance().init(AppContextProvider.appCtx, config)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        val ruleUtils = context.hybridApiService()?.ruleUtils

        if (ruleUtils != null) {
            val bardRuleEngine = BardRuleEngine()
            val rules = listOf(StatusCodeRule())

            bardRuleEngine.setRules(rules)

            Bard.getInstance().setRuleEngine(bardRuleEngine)

        }
    }
    private fun processWebViewCacheDir(context: Context) {
        // WebView.setDataDirectorySuffix exists from API 28, so older devices skip the lock
        // handling.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            var appendSuffix = "_bard-tr"
            // A secondary process needs its own WebView data directory, set before any WebView is
            // created in that process. For example, a suffix of push gives app_webview_push, while
            // the main process uses the bard-tr suffix from the config.
            if (!Gatekeeper.isMainProcess(context)) {
                var processName = Gatekeeper.getProcessSuffix(context)
                WebView.setDataDirectorySuffix(processName)
                appendSuffix = "_$processName"
            }

            tryLockOrRecreateFile(context, appendSuffix)
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private fun tryLockOrRecreateFile(context: Context, appendSuffix: String) {
        val lockFile =
            File("${context.dataDir.absolutePath}/app_webview${appendSuffix}/webview_data.lock")
        if (!lockFile.exists()) return

        try {
            RandomAccessFile(lockFile, "rw").use { raf ->
                val channel = raf.channel
                // tryLock returns null when another process holds the lock, and the file is then
                // deleted and recreated. A lock acquired here is released at once.
                val lock = channel?.tryLock()
                if (lock != null) {
                    lock.close()
                } else {
                    createFile(lockFile, lockFile.delete())
                }
            }
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
            // If locking threw, the file is deleted and recreated only when it still exists and
            // the delete succeeds.
            createFile(lockFile, lockFile.exists() && lockFile.delete())
        }
    }

    private fun createFile(file: File, deleted: Boolean) {
        try {
            // Nothing is created when the delete failed or when a file exists again.
            if (deleted && !file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            FirebaseUtil.recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * verify returns 2002 for every URL.
     */
    class StatusCodeRule : BaseRule() {
        override fun verify(url: String): Int {
            return 2002
        }
    }
}
