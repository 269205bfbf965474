/*
 * Scores the device by blending memory, CPU and OS-version sub-scores, each built from DeviceUtils
 * readings with linear formulas capped at 100. getDeviceScore weights these as 40/40/20 and keeps
 * a positive result in scoreCache, so later calls skip the probes. If any probe throws, the stack
 * is printed, 0 is returned and nothing is cached, so the next call tries again.
 */
package com.misanor.apm.polaris

import android.content.Context

object DevicePerfScoreUtils {

    private const val TAG = "DevicePerformanceScoreUtils"

    /**
     * Zero means not yet computed; because only a value above 0 is returned from the cache, a
     * result of 0 or less is recomputed on every call.
     */
    private var scoreCache: Float = 0f

    private fun getCPUScore(): Float {
        // 64位ABI返回100，其他的返回60
        val bitScore = if (DeviceUtils.isCpu64BitAbi()) 100f else 60.0f
        // soc cpu max freq
        val cpuFreqScore = (30 * (DeviceUtils.getCPUMaxFreqKHz().toFloat() / 1000_000) - 5).coerceAtMost(100f)
        // soc cpu core nums
        val cpuNumScore = (20 + DeviceUtils.getNumberOfCPUCores() * 10).coerceAtMost(100)
        // Example: a 64-bit CPU at 2,400,000 kHz with 8 cores gives 100, 30 * 2.4 - 5 = 67 and 20
        // + 80 = 100, so 20 + 46.9 + 10 = 76.9. A frequency below about 166,667 kHz makes the
        // frequency part negative, since only an upper cap is applied.
        val score = 0.2f * bitScore + 0.7f * cpuFreqScore + 0.1f * cpuNumScore
        LogUtils.logD("${TAG}getCPUScore:${score}" +
                "-bitApiScore:${bitScore}" +
                "-cpuFreqScore:${cpuFreqScore}" +
                "-cpuNumScore:${cpuNumScore}")
        return score
    }

    /**
     * 计算内存得分
     */
    private fun getMemoryScore(context: Context): Float {
        // RAM weighs four times as much as storage, so storage moves the memory score by at most
        // 20 points.
        val score = 0.8f * getRamMemoryScore(context) + 0.2f * getStorageScore()
        LogUtils.logD("${TAG}, getMemoryScore:${score}")
        return score
    }

    /**
     * ram memory size
     */
    private fun getRamMemoryScore(context: Context): Float {
        // ram memory size
        val totalMemory = DeviceUtils.getTotalMemory(context)
        // Bytes become GiB; 8 GiB scores 52 + 32 = 84, and 12 GiB or more reaches the cap of 100.
        val totalGB = totalMemory.toFloat() / 1024.0f / 1024.0f / 1024.0f
        LogUtils.logD("${TAG}, getTotalMemory:" + totalGB + "GB")
        val memoryScore = 100f.coerceAtMost(52 + totalGB * 4)
        LogUtils.logD("${TAG}, getRamMemoryScore:$memoryScore")
        return memoryScore
    }

    /**
     * 根据Android OS版本号计算分数
     */
    private fun getSoftSystemScore(): Float {
        // A version value of 30 gives 20 + 75 = 95, and 32 or more hits the cap.
        val systemScore = 100f.coerceAtMost(20 + DeviceUtils.getSystemVersion() * 2.5f)
        LogUtils.logD("${TAG},getSoftSystemScore:$systemScore")
        return systemScore
    }

    private fun getStorageScore(): Float {
        // storage memory size
        val storageMemory = DeviceUtils.getStorageSize()
        val storageGB = storageMemory.toFloat() / 1024.0f / 1024.0f / 1024.0f
        LogUtils.logD("${TAG}, getStorageSize:" + storageGB + "GB")
        // 128 GiB scores 35.2 + 38.4 = 73.6, and the cap is reached at 216 GiB.
        val storageScore = 100f.coerceAtMost(35.2f + storageGB * 0.3f)
        LogUtils.logD("${TAG}, getStorageScore:$storageScore")
        return storageScore
    }

    /**
     * 根据设备信息，计算分数
     */
    fun getDeviceScore(context: Context): Float {
        if (scoreCache > 0) {
            return scoreCache
        }
        var score = 0f
        try {
            score = 0.4f * getMemoryScore(context) +
                    0.4f * getCPUScore() +
                    0.2f * getSoftSystemScore()
            LogUtils.logD("${TAG}, getDeviceScore:${score}")
            scoreCache = score
        } catch (e: Exception) {
            LogUtils.printStack(e)
        }
        return score
    }

}
