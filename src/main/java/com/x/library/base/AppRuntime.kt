/*
 * Keeps process-wide app state in a companion: a context, two classes taken from a ModuleInfo, and
 * a numeric channel read from manifest meta-data. init must run before anything reads context,
 * appContext or homeClass, because those are lateinit and throw until they are set.
 */
package com.x.library.base

import android.content.Context
import android.content.pm.PackageManager
import com.app.library.utils.ValueConverter

class AppRuntime {
    companion object {
        @JvmStatic
        lateinit var context: Context
        @JvmStatic
        var initClass: Class<out Any>? = null
        @JvmStatic
        lateinit var homeClass: Class<out Any>
        @JvmStatic
        var channel = 1

        @JvmStatic
        val appContext: Context
            get() = context.applicationContext

        @JvmStatic
        fun getInstance(): Context = context

        fun init(mContext: Context, initClass: ModuleInfo) {
            context = mContext
            homeClass = initClass.dataClass
            Companion.initClass = initClass.viewClass
            loadChannel()
        }

        fun loadChannel() {
            try {

                val appInfo = context.applicationContext.packageManager
                    .getApplicationInfo(
                        context.applicationContext.packageName, PackageManager.GET_META_DATA
                    )

                // getInt returns 0 both when the key is missing and when the value was stored as a
                // string, so a 0 falls through to the string read and conversion.
                channel = appInfo.metaData.getInt("UMENG_CHANNEL")
                if (channel == 0) {
                    val value = appInfo.metaData.getString("UMENG_CHANNEL")
                    channel = ValueConverter.instance.toInt(value)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                channel = 1
            }

        }
    }
}
