package com.misanor.crashhunter.compat

import android.app.Activity
import android.content.Intent
import android.os.IBinder
import android.os.Message
import com.misanor.crashhunter.utils.LogUtils

/**
 * Takes the token of the failed activity out of the message (the token itself, an
 * ActivityClientRecord with "token", SomeArgs with "arg1", or from P on a ClientTransaction) and
 * asks the activity manager to finish that activity.
 */
abstract class ActivityKiller : IActivityKiller {

    /** The system's IActivityManager as this version reaches it. */
    protected abstract fun activityManager(): Any

    /** The last argument of finishActivity in this version: a flag (boolean or int). */
    protected abstract val finishFlag: Any?

    override fun finishLaunchActivity(message: Message) = finish(message)

    override fun finishResumeActivity(message: Message) = finish(message)

    override fun finishPauseActivity(message: Message) = finish(message)

    override fun finishStopActivity(message: Message) = finish(message)

    protected fun finish(message: Message) {
        try {
            val token = tokenOf(message.obj) ?: return
            val manager = activityManager()
            val method = manager.javaClass.methods.first { it.name == "finishActivity" }
            val args = arrayOf<Any?>(token, Activity.RESULT_CANCELED, null as Intent?, finishFlag)
            method.invoke(manager, *args.copyOf(method.parameterTypes.size))
        } catch (t: Throwable) {
            LogUtils.log("ActivityKiller finish failed: $t")
        }
    }

    private fun tokenOf(obj: Any?): IBinder? {
        if (obj == null || obj is IBinder) {
            return obj as IBinder?
        }
        obj.javaClass.methods.firstOrNull { it.name == "getActivityToken" && it.parameterTypes.isEmpty() }?.let {
            return it.invoke(obj) as? IBinder
        }
        for (name in arrayOf("token", "arg1", "mActivityToken")) {
            val field = generateSequence<Class<*>>(obj.javaClass) { it.superclass }
                .mapNotNull { runCatching { it.getDeclaredField(name) }.getOrNull() }.firstOrNull() ?: continue
            field.isAccessible = true
            return field.get(obj) as? IBinder
        }
        return null
    }

    protected fun staticCall(className: String, methodName: String): Any =
        Class.forName(className).getDeclaredMethod(methodName).apply { isAccessible = true }.invoke(null)!!
}

/** Android 9 and later: ActivityManager.getService(), tokens in ClientTransaction. */
class ActivityKillerV28_ : ActivityKiller() {
    override fun activityManager() = staticCall("android.app.ActivityManager", "getService")
    override val finishFlag: Any? = 0
}

/** Android 8: ActivityManager.getService(), finishActivity(token, code, data, int). */
class ActivityKillerV26_V27 : ActivityKiller() {
    override fun activityManager() = staticCall("android.app.ActivityManager", "getService")
    override val finishFlag: Any? = 0
}

/** Android 7: ActivityManagerNative.getDefault(), finishActivity(token, code, data, int). */
class ActivityKillerV24_V25 : ActivityKiller() {
    override fun activityManager() = staticCall("android.app.ActivityManagerNative", "getDefault")
    override val finishFlag: Any? = 0
}

/** Android 5 and 6: ActivityManagerNative.getDefault(), finishActivity(token, code, data, boolean). */
class ActivityKillerV21_V23 : ActivityKiller() {
    override fun activityManager() = staticCall("android.app.ActivityManagerNative", "getDefault")
    override val finishFlag: Any? = false
}

/** Android 4: ActivityManagerNative.getDefault(), finishActivity(token, code, data). */
class ActivityKillerV15_V20 : ActivityKiller() {
    override fun activityManager() = staticCall("android.app.ActivityManagerNative", "getDefault")
    override val finishFlag: Any? = null
}
