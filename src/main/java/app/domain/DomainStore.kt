/*
 * Holds one process-wide domain string, loaded from private shared preferences on first access and
 * saved whenever updateDomain receives a new value.
 */
package app.domain

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.cloud.lib.common.http.CloudHttp
import com.x.library.base.AppRuntime

class DomainStore {

    companion object {
        private var instance: DomainStore? = null

        @Synchronized
        fun getInstance(): DomainStore {
            if (instance == null) {
                instance = DomainStore()
            }
            return instance!!
        }
    }

    private var prefs: SharedPreferences =
        AppRuntime.appContext.getSharedPreferences(
            "binanceApiDomain-tr",
            Context.MODE_PRIVATE
        )
    private var editor: SharedPreferences.Editor = prefs.edit()
    var domain: String
        private set

    init {
        // With no stored value the domain falls back to the default from CloudHttp.
        domain =
            prefs.getString("binanceApiDomain-tr", CloudHttp.getInstance().bncDomain)!!
    }

    fun updateDomain(binanceIp: String?) {
        // Skips empty input and a value that already matches the current domain, so repeated
        // calls write nothing.
        if (TextUtils.isEmpty(binanceIp) || domain == "$binanceIp/" || domain == binanceIp) {
            return
        }
        // A trailing slash is appended, so an input of "api.host" is stored as "api.host/", and a
        // later call with either form returns early.
        domain = "$binanceIp/"
        editor.putString("binanceApiDomain-tr", domain)
        editor.commit()
    }
}
