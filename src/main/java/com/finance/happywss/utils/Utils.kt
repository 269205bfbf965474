/*
 * Holds shared helpers: a null check, a lenient JSON parse and lazy access to the config service
 * kept in WssServiceStore.
 */
package com.finance.happywss.utils

import com.finance.happywss.WssServiceStore
import com.finance.happywss.core.config.IWssConfigService
import com.finance.happywss.core.config.WssConfigService

import org.json.JSONTokener

object Utils {
    /**
     * 参考Objects，这里简单的实现一下
     */
    fun <T> checkNotNull(obj: T?, msg: String?): T {
        // Returns obj unchanged when it is non-null; msg becomes the exception message.
        obj ?: throw NullPointerException(msg)
        return obj
    }

    fun getJsonNextValue(jsonString: String): Any? {
        var retData: Any? = null
        try {
            // nextValue reads only the first value, for example a JSONObject for text starting
            // with "{" or a JSONArray for "["; on a parse error the error is logged and null is
            // returned.
            retData = JSONTokener(jsonString).nextValue()
        } catch (e: Exception) {
            HappyWssLog.e("[getJsonNextValue] an error occurred, error = ${e.message}")
        }
        return retData
    }

    val wssConfigService: IWssConfigService
        get() {
            // The first access builds WssConfigService reflectively and registers it under the
            // interface key; later accesses return that stored instance.
            val store = WssServiceStore
            if (!store.hasService(IWssConfigService::class.java)) {
                val service = ReflectUtil.newInstance(WssConfigService::class.java)
                store.addService(IWssConfigService::class.java, service)
                return service
            }
            return store.getService(IWssConfigService::class.java)!!
        }
}
