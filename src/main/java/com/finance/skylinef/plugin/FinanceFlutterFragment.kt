/*
 * Hosts a Flutter screen in a fragment that pushes an optional route onto a cached engine,
 * registers and removes host-supplied plugins around the engine's lifecycle, and reports each step
 * through a pluggable logger and listener. Several steps read or write private fields of the
 * Flutter embedding by reflection, so they depend on those field names existing. newInstance
 * chooses between a cached engine and a new one, and only the cached path sets route, which
 * configure and clean-up then push and pop as a pair. On view teardown, the accessibility bridge
 * is given an inert channel before the superclass destroys the view.
 */
package com.finance.skylinef.plugin

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.SplashScreen
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.systemchannels.AccessibilityChannel
import io.flutter.view.AccessibilityBridge

/**
 * Skylinef Fragment
 */
class FinanceFlutterFragment : FlutterFragment() {

    /**
     * Callbacks forwarded from the engine lifecycle; the two engine hooks default to doing
     * nothing, so implementers need supply only onFlutterUiDisplayed.
     */
    interface FlutterListener {

        fun onConfigureEngine(flutterEngine: FlutterEngine) {}

        fun onCleanUpEngine(flutterEngine: FlutterEngine) {}

        fun onFlutterUiDisplayed()
    }

    private val TAG = "FinanceFlutterFragment"

    /**
     * Called after the superclass and plugin steps in each lifecycle override; when null, no
     * callbacks are made.
     */
    var listener: FlutterListener? = null

    /**
     * Must be set before the engine is configured; each entry is added on configure and removed by
     * its class on clean-up.
     */
    var plugins: List<FlutterPlugin> = emptyList()

    /**
     * Set only on the cached-engine path of newInstance; when null, no route is pushed or popped.
     */
    private var route: String? = null

    /**
     * Receives every message with the TAG prefix added by log, plus any caught exception; the
     * default discards both.
     */
    var logger: (String, Exception?) -> Unit = { _, _ -> }


    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

        // Pushed before the superclass configures the engine; cleanUpFlutterEngine pops it again,
        // keeping the two calls paired.
        route?.let {

            flutterEngine.navigationChannel.pushRoute(it)
        }

        super.configureFlutterEngine(flutterEngine)

        log("configureFlutterEngine")

        // Register plugins.
        for (plugin in plugins) {

            flutterEngine.plugins.add(plugin)
        }

        listener?.onConfigureEngine(flutterEngine)
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {

        route?.let {

            flutterEngine.navigationChannel.popRoute()
        }

        super.cleanUpFlutterEngine(flutterEngine)

        log("cleanUpFlutterEngine")

        for (plugin in plugins) {

            // Plugins are removed by their class, not by instance.
            flutterEngine.plugins.remove(plugin::class.java)
        }

        listener?.onCleanUpEngine(flutterEngine)
    }

    override fun onFlutterUiDisplayed() {

        super.onFlutterUiDisplayed()

        log("onFlutterUiDisplayed")

        listener?.onFlutterUiDisplayed()
    }

    override fun onDestroyView() {

        log("onDestroyView")

        // Looked up outside the try, so a reflection failure here propagates to the caller.
        val flutterView: FlutterView? = this.getFlutterView()

        try {

            // The channel swap runs before super.onDestroyView, so the bridge already holds the
            // inert channel while the view is torn down.
            if (flutterView != null) {

                accessibilityCrashFix(flutterView)
            }

            super.onDestroyView()
        }

        catch (e: Exception) {

            // If the superclass teardown throws, the error is logged and swallowed, and the view's
            // private flutterEngine field is set to null by reflection.
            log("Error in onDestroyView", e)

            val flutterEngine = flutterView?.javaClass?.getDeclaredField("flutterEngine")

            flutterEngine?.isAccessible = true
            flutterEngine?.set(flutterView, null)
        }
    }

    override fun provideSplashScreen(): SplashScreen? {

        try {

            // In texture mode, the view's private renderSurface field is pointed at its
            // flutterTextureView before the superclass builds the splash screen; other render
            // modes skip this.
            if (this.renderMode == RenderMode.texture) {

                val flutterView = this.getFlutterView()
                val renderSurface = flutterView?.javaClass?.getDeclaredField("renderSurface")
                renderSurface?.isAccessible = true

                val flutterTextureView = flutterView?.javaClass?.getDeclaredField("flutterTextureView")
                flutterTextureView?.isAccessible = true

                renderSurface?.set(flutterView, flutterTextureView?.get(flutterView))
            }
            return  super.provideSplashScreen()
        }
        catch (e: Exception) {

            throw e
        }
    }

    companion object {

        fun newInstance(route: String, renderMode: RenderMode = RenderMode.texture, cachedEngineId: String? = null): FinanceFlutterFragment {

            // Uses the cached engine only when an id is given and SylasEngineManager returns an
            // engine for it; for example, a null, empty or unknown id falls to a new engine
            // started at route through initialRoute, leaving the route field null.
            return if (!cachedEngineId.isNullOrEmpty() && SylasEngineManager.getEngine(cachedEngineId) != null) FinanceCachedEngineBuilder(FinanceFlutterFragment::class.java, cachedEngineId).renderMode(renderMode).build<FinanceFlutterFragment>().apply {

                this.route = route
            }
            else NewEngineFragmentBuilder(FinanceFlutterFragment::class.java).initialRoute(route).renderMode(renderMode).build<FinanceFlutterFragment>()
        }
    }

    private fun log(message: String, error: Exception? = null) {

        logger("$TAG $message", error)
    }

    /**
     * Reads FlutterFragment's private delegate and then its flutterView field; returns null when
     * the delegate is null.
     */
    private fun getFlutterView(): FlutterView? {

        val delegateField = FlutterFragment::class.java.getDeclaredField("delegate")
        delegateField.isAccessible = true

        return delegateField.get(this)?.let {

            val flutterViewField = it.javaClass.getDeclaredField("flutterView")
            flutterViewField.isAccessible = true

            return@let flutterViewField.get(it) as FlutterView
        }
    }

    // Replaces the accessibility bridge's channel with a no-op stub.
    private fun accessibilityCrashFix(flutterView: FlutterView) {

        try {
            val jni = FlutterJNI()

            // Prefers the attached engine's executor; without one, builds a fresh DartExecutor
            // over the new FlutterJNI and the context's assets, which throws if the fragment has
            // no context.
            var dartExecutor = this.flutterEngine?.dartExecutor
            if (dartExecutor == null) {

                dartExecutor = DartExecutor(jni, this.context!!.assets)
            }

            val channel: AccessibilityChannel = StubAccessibilityChannel(dartExecutor, jni)

            val bridgeField = flutterView.javaClass.getDeclaredField("accessibilityBridge")
            bridgeField.isAccessible = true

            val bridgeObject = bridgeField.get(flutterView) as AccessibilityBridge

            val bridgeChannelfield = bridgeObject.javaClass.getDeclaredField("accessibilityChannel")
            bridgeChannelfield.isAccessible = true
            bridgeChannelfield.set(bridgeObject, channel)
        }
        catch (e: Exception) {

            // Any failure, including a missing field or absent context, is logged and view
            // teardown continues.
            log("Error in accessibilityCrashFix", e)
        }
    }

    /**
     * Every overridden call has an empty body, so the bridge's messages and handler registration
     * go nowhere.
     */
    private class StubAccessibilityChannel(dartExecutor: DartExecutor, flutterJNI: FlutterJNI) : AccessibilityChannel(dartExecutor, flutterJNI) {

        override fun onAndroidAccessibilityEnabled() {
        }

        override fun onAndroidAccessibilityDisabled() {
        }

        override fun dispatchSemanticsAction(
            virtualViewId: Int,
            action: AccessibilityBridge.Action,
            args: Any?
        ) {
        }

        override fun dispatchSemanticsAction(virtualViewId: Int, action: AccessibilityBridge.Action) {
        }

        override fun setAccessibilityMessageHandler(handler: AccessibilityMessageHandler?) {
        }

        override fun setAccessibilityFeatures(accessibilityFeatureFlags: Int) {
        }
    }
}
