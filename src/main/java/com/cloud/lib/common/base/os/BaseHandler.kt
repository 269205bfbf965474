/*
 * A Handler that holds its context only weakly, so queued messages do not keep the context alive,
 * and passes each message to the subclass along with that context.
 */
package com.cloud.lib.common.base.os

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import java.lang.ref.WeakReference

abstract class BaseHandler<T : Context>(context: T, looper: Looper = Looper.getMainLooper()) : Handler(looper) {
    private val contextRef = WeakReference<T>(context)

    abstract fun handleMessage(context: T, msg: Message)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        try {
            // Once the context has been collected, the message is dropped, and any Exception
            // thrown by the subclass is printed rather than rethrown.
            contextRef.get()?.let { handleMessage(it, msg) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
