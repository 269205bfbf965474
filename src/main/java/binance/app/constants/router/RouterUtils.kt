/*
 * Keeps one shared instance that holds a domain string, loaded from private SharedPreferences on
 * first creation with a default as fallback. Updates skip empty or unchanged values, append a
 * slash and write it synchronously with commit.
 */
package binance.app.constants.router

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.x.library.base.BaseApplication

/**
 * 存储
 */
class RouterUtils private constructor(){
    var binanceIp: String
        private set
    private val sp: SharedPreferences = BaseApplication.context.getSharedPreferences("binanceApiDomain-tr", Context.MODE_PRIVATE)
    private val edit = sp.edit()

    init {
        // getString returns the default when the key is absent, so the !! does not throw then.
        binanceIp = sp.getString("binanceApiDomain-tr", "https://api.binance.com/")!!
    }

    /**
     * 更新币安域名，如果不同才进行存储
     */
    fun updateBinanceIp(newIp: String?) {
        if (TextUtils.isEmpty(newIp)) {
            return
        }
        //存储的ip是带有"/"的
        if (binanceIp == "$newIp/" || binanceIp == newIp!!){
            return
        }
        val newIPWithLine = "$newIp/"
        binanceIp = newIPWithLine
        edit.putString("binanceApiDomain-tr", newIPWithLine).commit()
    }

    companion object {
        private var instance: RouterUtils? = null

        //懒加载;否则累加字段申请内存的时候，是null
        @JvmStatic
        @Synchronized
        fun getInstance(): RouterUtils {
            if (instance == null) {
                instance = RouterUtils()
            }
            return instance!!
        }
    }
}
