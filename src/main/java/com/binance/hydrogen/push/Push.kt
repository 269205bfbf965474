/*
 * Sets up the push SDK for the current process. It first picks a thread-pool size based on whether
 * this is the app's main process and stores that pool on JPushHelper. It then applies the wake,
 * FCM and host settings before calling the SDK's init. Debug mode is set separately and mirrored
 * in sDebug.
 */
package com.binance.hydrogen.push

import android.content.Context
import android.os.Process
import cn.jiguang.privates.core.api.JCorePrivatesApi
import cn.jiguang.privates.push.api.JPushPrivatesApi
import com.binance.hydrogen.push.jpush.JPushHelper
import com.binance.hydrogen.push.jpush.JPushHostConfig
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.concurrent.Executors

object Push {
    var sDebug = false

    fun init(context: Context, config: JPushHostConfig) {
        val processName = getCurrentProcessName()
        // The main process is named after the package. An unreadable cmdline gives "", which falls
        // through to the push-process pool size.
        if (context.packageName == processName) {
            JPushHelper.executors = Executors.newFixedThreadPool(config.mainProcessThreadNum)
            PushLog.d("processName:$processName")
        } else {
            JPushHelper.executors = Executors.newFixedThreadPool(config.pushProcessThreadNum)
            PushLog.d("processName:$processName")
        }
        JCorePrivatesApi.setWakeEnable(context, config.canWakeOtherAPP)
        JCorePrivatesApi.setBeWakeEnable(context, config.canWakedByOtherAPP)
        JPushPrivatesApi.setFcmInvaild(context, config.fcmInvaild)
        JCorePrivatesApi.configHost(
            config.sisHosts, config.sisIps, config.sisPort,
            config.defaultHost, config.defaultIp, config.defaultPort,
            config.reportUrl
        )
        // Runs after the wake, FCM and host settings above have been applied.
        JPushPrivatesApi.init(context)
    }

    fun setDebug(debug: Boolean) {
        JCorePrivatesApi.setDebugMode(debug)
        sDebug = debug
    }

    private fun getCurrentProcessName(): String {
        // Any read failure yields "" rather than throwing.
        return try {
            val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
            FileReader(file).use { fileReader ->
                BufferedReader(fileReader).use { mBufferedReader ->
                    var processName = mBufferedReader.readLine()
                    if (!processName.isNullOrEmpty()) {
                        processName = processName.trim { it <= ' ' }
                    }
                    processName
                }
            }
        } catch (throwable: Throwable) {
            ""
        }
    }
}
