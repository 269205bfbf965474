package com.binance.crashhunter.activity.crash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * A crash trigger of the crash list (CrashListActivity): the app goes to the background and from there starts the
 * activity that fails while it is created.
 */
class CrashFromBackgroundActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moveTaskToBack(true)
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, CrashOnCreateActivity::class.java))
        }, 3000)
    }
}
