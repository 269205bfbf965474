/*
 * bridge sets up the global Bard instance with a single echo plugin and a new rule engine, takes a
 * WebView from the pool, loads a page URL and wires a MagicalJourney to it. Replies reach the page
 * as JavaScript evaluated on that WebView, and lastScript reads the most recent one. The calls
 * list shows whether the plugin itself was reached. Bard is a singleton, so the rule engine is
 * reset after each test.
 */
package com.renleria.android

import android.app.Application
import com.renleria.android.bridge.BaseJSPlugin
import com.renleria.android.bridge.JSPluginResp
import com.renleria.android.bridge.MagicalJourney
import com.renleria.android.rules.BardRuleEngine
import com.renleria.android.rules.BaseRule
import com.renleria.android.webview.BardWebViewPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * A page's bridge call reaches the plugin registered under its name and the plugin's answer goes
 * back to the page; unknown names and pages that no rule verifies get a failure instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicalJourneyTest {

    /**
     * Parameters the echo plugin received; an empty list proves no call reached it.
     */
    private val calls = mutableListOf<String?>()

    private val echo = object : BaseJSPlugin() {
        // The echo plugin answers success with the params as its data, which the first test finds
        // in the script.
        override fun jsCallNative(callbackId: String?, params: String?) {
            calls.add(params)
            reportSuccess(callbackId, JSPluginResp.success(params))
        }
    }

    /**
     * The rules passed in replace the engine's rules on each call, and no rules gives an empty
     * list.
     */
    private fun bridge(vararg rules: BaseRule): MagicalJourney {
        val app = RuntimeEnvironment.getApplication()
        // The plugin-class scan of an earlier start, cached for this version: no generated plugins.
        app.getSharedPreferences("bard_plugin", 0).edit()
            .putLong("bard_installed_version", app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode)
            .putStringSet("bard_cache", emptySet()).commit()
        // The plugin-cache preferences are written before init so that the scan finds them.
        Bard.getInstance().init(
            RuntimeEnvironment.getApplication(),
            BardConfig.Builder().addJSPlugin("echo", echo).build()
        )
        Bard.getInstance().setRuleEngine(BardRuleEngine().apply { setRules(rules.toList()) })
        val webView = BardWebViewPool.getInstance().getWebView()
        // The rules are checked against this URL.
        webView.loadUrl("https://pages.test/h5")
        // The bridge is also set on the WebView, so the bridge and the WebView refer to each
        // other.
        return MagicalJourney(webView).also { webView.bridge = it }
    }

    private fun MagicalJourney.lastScript(): String {
        // The main looper is idled so that a reply posted there has been evaluated before the
        // script is read.
        ShadowLooper.idleMainLooper()
        return shadowOf(webView).lastEvaluatedJavascript
    }

    @After
    fun clearRules() = Bard.getInstance().setRuleEngine(null)

    @Test
    fun aVerifiedPageCallsThePluginAndGetsItsAnswer() {
        val bridge = bridge(object : BaseRule() {
            // Only URLs under the test host get 2002; any other URL gets -1.
            override fun verify(url: String) = if (url.startsWith("https://pages.test/")) 2002 else -1
        })
        bridge.callNative("echo", "cb-1", "hello")
        val script = bridge.lastScript()
        assertEquals(listOf<String?>("hello"), calls)
        assertTrue(script, script.contains("\"cb-1\",\"success\"") && script.contains("\"data\":\"hello\""))
    }

    @Test
    fun unknownPluginsAndUnverifiedPagesFail() {
        // With no rules, the unknown plugin name alone is what makes this call fail.
        val open = bridge()
        open.callNative("missing", "cb-2", "{}")
        assertTrue(open.lastScript().contains("\"cb-2\",\"fail\""))

        val closed = bridge(object : BaseRule() {
            // This rule answers -1 for every URL, so even the registered echo plugin is refused.
            override fun verify(url: String) = -1
        })
        closed.callNative("echo", "cb-3", "x")
        val script = closed.lastScript()
        assertTrue(script, script.contains("\"cb-3\",\"fail\"") && script.contains("unauthorized"))
        // Neither failing call reached the echo plugin.
        assertEquals(emptyList<String?>(), calls)
    }
}
