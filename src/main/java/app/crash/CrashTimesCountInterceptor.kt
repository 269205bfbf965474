/*
 * Interceptor that caps how often the same crash is let through each day. It keeps per-key counts
 * in a map stored as JSON under one storage key.
 */
package app.crash

import com.blankj.utilcode.util.LogUtils
import com.misanor.crashhunter.CrashHunterStrategy
import com.misanor.crashhunter.hunter.CrashResponse
import com.misanor.crashhunter.hunter.IHunterInterceptor
import storage.StorageManager
import java.util.Calendar
import java.util.HashMap

class CrashTimesCountInterceptor: IHunterInterceptor {

    private val storageKey = "CrashTimesCountIntercept"

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {

        // Calendar.DAY_OF_YEAR 用来确保每天单独计数
        val key = (chain.request().e.stackTraceToString() + Calendar.getInstance().get(Calendar.DAY_OF_YEAR)).md5()

        // 相同的crash异常，在每天 允许最多 crash 的 上报次数
        val allowTimesPerException = 3

        val storage = StorageManager.FACTORY.getInstance().storage
        val crashCount = storage.getBean<HashMap<String, Int>>(
                storageKey,
                HashMap::class.java
        ) ?: hashMapOf()

        // A key seen for the first time counts as 1; the stored value always stays one ahead of
        // the count used below.
        val count = crashCount[key] ?: 1.also { crashCount[key] = it }

        LogUtils.i("CrashHunter", "CrashTimesCountIntercept, key: $key, times: $count, config: ${chain.request().config?.toString()}")

        // 记录次数 +1
        crashCount[key] = count + 1
        storage.putBean(storageKey, crashCount)

        // With a cap of 3, a crash's first three occurrences that day (counts 1, 2, 3) continue
        // down the chain. The fourth has count 4, so the strategy is set to NOT_CATCH and NO is
        // returned.
        return if (count > allowTimesPerException) {

            // 取消上报
            chain.request().config?.catchStrategy = CrashHunterStrategy.NOT_CATCH

            CrashResponse.NO
        } else {

            chain.process()
        }
    }
}
