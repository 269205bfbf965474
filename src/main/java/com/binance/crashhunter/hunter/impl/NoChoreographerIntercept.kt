package com.binance.crashhunter.hunter.impl

import android.os.Looper
import com.binance.crashhunter.hunter.CrashResponse
import com.binance.crashhunter.hunter.IHunterInterceptor

class NoChoreographerIntercept : IHunterInterceptor {

    override fun intercept(chain: IHunterInterceptor.Chain): CrashResponse {
        // Threads are compared by name, not identity. A Choreographer crash on the main thread
        // gets NO, and every other crash continues down the chain.
        if (chain.request().thread.name == Looper.getMainLooper().thread.name && chain.request().e.isChoreographerException()) {
            return CrashResponse.NO
        }
        return chain.process()
    }

    // Looks for Choreographer.doFrame among the 20 bottom-most stack frames.
    private fun Throwable.isChoreographerException(): Boolean{
        stackTrace?.let {
            for (i in it.indices.reversed()) {
                // Frames are scanned from the bottom. With 50 frames, i = 29 gives 21, so only
                // indices 30 to 49 are checked.
                if (it.size - i > 20) {
                    return false
                }
                if (it[i].className == "android.view.Choreographer"
                    && it[i].fileName == "Choreographer.java"
                    && it[i].methodName == "doFrame") {
                    return true
                }
            }
        }
        return false
    }
}
