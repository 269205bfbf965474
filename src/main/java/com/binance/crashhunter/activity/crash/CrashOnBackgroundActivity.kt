package com.binance.crashhunter.activity.crash

import android.app.Activity

/** A crash trigger of the crash list (CrashListActivity): the activity fails when it goes to the background. */
class CrashOnBackgroundActivity : Activity() {
    override fun onStop() {
        super.onStop()
        throw RuntimeException("This is an exception in Activity.onStop")
    }
}
