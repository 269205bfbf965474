/*
 * Receives a VIEW intent, pulls the state and code query parameters from its URI, passes them on
 * as a local broadcast, and then closes itself. It has no layout of its own: it returns 0 for the
 * layout id, a blank fallback view and no status bar view. Both the launching intent and any later
 * one delivered to onNewIntent go through handleIntent in the same way, and the window is marked
 * secure.
 */
package com.binance.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.binance.common.library.base.BaseCommonActivity
import com.app.library.utils.ValueConverter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BinanceLoginBackPageActivity : BaseCommonActivity() {
    private fun handleIntent(intent: Intent?) {
        // A null intent finishes the screen at once, without broadcasting anything.
        if (intent == null) {
            finish()
            return
        }
        val action = intent.action
        if ("android.intent.action.VIEW" == action) {
            val uri = intent.data
            if (uri != null) {
                val state = ValueConverter.getInstance().toText(uri.getQueryParameter("state"))
                val code = ValueConverter.getInstance().toText(uri.getQueryParameter("code"))
                // A broadcast goes out only when state is non-empty, while code is sent even if it
                // is empty. Intents that are not VIEW, or that carry no URI, skip straight to
                // closing.
                if (!TextUtils.isEmpty(state)) {
                    val broadcast = Intent("com.binance.login")
                    broadcast.putExtra("state", state)
                    broadcast.putExtra("code", code)
                    // LocalBroadcastManager keeps the broadcast inside this process, so only
                    // receivers registered with it for this action get state and code.
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcast)
                }
            }
        }
        // Every path that has a non-null intent ends here, whether or not a broadcast was sent.
        finishWithTransition(false)
    }

    override fun handleMessage2(msg: Message) {}
    override fun initData(savedInstanceState: Bundle?) {
        handleIntent(intent)
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun shouldClearBackground(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createStatusBarView(): View? {
        return null
    }

    override fun createFallbackView(): View {
        return View(this)
    }

    override fun initView() {}
    override fun onViewReady() {}
    override fun initEvent() {}
    override fun handleClick(v: View) {}
    override fun loadData() {}
    override fun getContentLayout(): Boolean {
        return false
    }

    /**
     * A later intent that reaches the existing instance is handled exactly like the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object
}
