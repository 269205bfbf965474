/*
 * Test screen whose buttons each trigger a different kind of failure: exceptions thrown directly
 * in the click handler, on worker threads, later from the main looper, inside launched activities,
 * through an added view and through toasts. onCreate registers this activity as the one click
 * listener for every button, and onClick switches on the view id. Branches that throw leave
 * onClick early, so only branches that return normally reach the final tracking call.
 */
package com.binance.crashhunter.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.binance.crashhunter.R
import com.binance.crashhunter.activity.crash.CrashFromBackgroundActivity
import com.binance.crashhunter.activity.crash.CrashOnBackgroundActivity
import com.binance.crashhunter.activity.crash.CrashOnCreateActivity
import com.binance.crashhunter.activity.view.ErrorToast
import com.binance.crashhunter.activity.view.ExceptionView
import com.didiglobal.booster.instrument.ShadowToast
import com.samsung.android.content.clipboard.SemClipboardManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CrashListActivity : Activity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_test)
        // Every button shares this activity as its listener, so a button left out of this list
        // stays inert even if onClick has a branch for it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_4).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_5).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_6).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_7).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_8).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_9).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_10).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_11).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_4).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_5).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_1 -> // 点击后，立刻就 Crash
                Integer.parseInt("12.3")
            R.id.tv_2 -> // 点击后，立刻就 Crash
                ArrayList<Any>()[5]
            R.id.tv_3 -> // 点击后，立刻就 Crash
                (null as Activity?)!!.finish()
            R.id.tv_4 ->
                Thread { ShadowToast.show(Toast.makeText(this@CrashListActivity, "Toast", Toast.LENGTH_SHORT)) }.start()
            R.id.tv_5 ->
                Handler(Looper.getMainLooper()).post { throw RuntimeException("handler exception") }
            R.id.tv_6 -> {
                // 注意：这是一个集合的快速失败机制，它不能保证在所有情况下都将发生，
                // 因此不建议在编写的代码中依赖它，它应该只用于检测 bug。
                val ls = ArrayList<Int>()
                for (i in 0..99) {
                    ls.add(i)
                }
                // On a list of Int, remove(i) removes by value. On the first pass 0 is removed, so
                // the iterator's next call sees the changed list and throws
                // ConcurrentModificationException.
                for (i in ls) {
                    if (i % 2 == 0) {
                        ls.remove(i)
                    }
                }
            }
            R.id.tv_7 -> {
                startActivity(Intent(this, CrashOnCreateActivity::class.java))
            }

            R.id.tv_8 -> {
                // A window's decor view is a FrameLayout, so the cast holds and the new view joins
                // the live hierarchy.
                val decorView = window.decorView as ViewGroup
                decorView.addView(ExceptionView(this))
            }

            R.id.tv_9 -> {
                //后台启动Crash Activity
                startActivity(Intent(this, CrashFromBackgroundActivity::class.java))
            }

            R.id.tv_10 -> {
                //点击启动Crash Activity
                startActivity(Intent(this, CrashOnBackgroundActivity::class.java))
            }

            R.id.tv_2_3 ->{
                // Built on the main thread, unlike the tv_4 toast, and shown through ShadowToast.
                val toast = ErrorToast(this)
                toast.setText("toast")
                ShadowToast.show(toast)
            }

            R.id.tv_2_1 ->
                throw RuntimeException("This is unCaughtException in main thread")

            R.id.tv_2_2 ->
                Thread {
                    throw RuntimeException("This is unCaughtException in main thread")
                }.start()

            R.id.tv_2_4 ->{
                // Throws with a fixed message shaped like a service-bind denial, so that text
                // appears in the report.
                throw SecurityException("java.lang.SecurityException: Not allowed to bind to service Intent { cmp=com.google.android.webview/org.chromium.content.app.SandboxedProcessService0 (has extras) }")

            }
            R.id.tv_11 -> {
                // DeadObjectException is a checked RemoteException in Java, but Kotlin lets it be
                // thrown here without any declaration.
                throw DeadObjectException()
            }

            R.id.tv_2_5 -> {
                SemClipboardManager.testLatestClipEx1()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
