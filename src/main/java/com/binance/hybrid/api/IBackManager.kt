/*
 * An activity lifecycle callbacks listener that also offers a clear() call.
 */
package com.binance.hybrid.api

import android.app.Application

interface IBackManager : Application.ActivityLifecycleCallbacks {
    fun clear()
}
