package com.binance.crashhunter.activity.crash

import android.app.Activity
import android.os.Bundle

/** A crash trigger of the crash list (CrashListActivity): the activity fails while it is created. */
class CrashOnCreateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw RuntimeException("This is an exception in Activity.onCreate")
    }
}
