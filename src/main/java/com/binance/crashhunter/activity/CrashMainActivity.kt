/*
 * Entry screen for the crash tools. Taps on two rows open the detail and list screens, the back
 * icon closes it, and every click is then passed to the analytics tracker.
 */
package com.binance.crashhunter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.binance.crashhunter.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CrashMainActivity : Activity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_main)
        findViewById<TextView>(R.id.tv_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_4).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    /**
     * Ids with no branch, such as tv_3 and tv_4, fall through and only reach the tracking call.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_1 -> startActivity(Intent(this@CrashMainActivity, CrashDetailActivity::class.java))
            R.id.tv_2 -> startActivity(Intent(this@CrashMainActivity, CrashListActivity::class.java))
            R.id.iv_back -> finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
