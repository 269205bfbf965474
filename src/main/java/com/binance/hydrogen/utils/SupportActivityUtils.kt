package com.binance.hydrogen.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts a screen from any context: from outside an activity (an application or a receiver's
 * context) the intent gets a new task, as Android requires there.
 */
object SupportActivityUtils {

    @JvmStatic
    fun jumpByIntent(context: Context, intent: Intent) {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun jumpByIntentNewTask(context: Context, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
