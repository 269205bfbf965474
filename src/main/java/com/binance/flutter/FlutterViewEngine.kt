package com.binance.flutter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Joins a Flutter engine to a host activity and a FlutterView: once both are there the engine is
 * attached to the activity and shown in the view, and the host's lifecycle goes on to the Dart side
 * while followLifeCycle holds (a view taken back from the floating window starts without it, until
 * resumeLifeCycle; ignoreLifeCycle lets the engine run on in the floating window after the host goes).
 */
class FlutterViewEngine(val engine: FlutterEngine, private var followLifeCycle: Boolean = true) : DefaultLifecycleObserver {
    private var host: ExclusiveAppComponent<Activity>? = null
    private var flutterView: FlutterView? = null

    private val owner: LifecycleOwner? get() = host?.appComponent as? LifecycleOwner

    fun attachToActivity(host: ExclusiveAppComponent<Activity>) {
        this.host = host
        if (flutterView != null) hook()
    }

    fun detachActivity() {
        if (flutterView != null) unhook()
        host = null
    }

    fun attachFlutterView(view: FlutterView) {
        flutterView = view
        if (host != null) hook()
    }

    fun detachFlutterView() {
        if (host != null) unhook()
        flutterView = null
    }

    fun resumeLifeCycle() {
        followLifeCycle = true
        owner?.lifecycle?.addObserver(this)
        engine.lifecycleChannel.appIsResumed()
    }

    fun ignoreLifeCycle() {
        followLifeCycle = false
        owner?.lifecycle?.removeObserver(this)
    }

    fun onUserLeaveHint() {
        engine.activityControlSurface.onUserLeaveHint()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        engine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        engine.activityControlSurface.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    override fun onResume(owner: LifecycleOwner) {
        engine.lifecycleChannel.appIsResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        engine.lifecycleChannel.appIsInactive()
    }

    override fun onStop(owner: LifecycleOwner) {
        engine.lifecycleChannel.appIsPaused()
    }

    private fun hook() {
        val host = host ?: return
        engine.activityControlSurface.attachToActivity(host, owner?.lifecycle)
        flutterView?.attachToFlutterEngine(engine)
        if (followLifeCycle) owner?.lifecycle?.addObserver(this)
    }

    private fun unhook() {
        owner?.lifecycle?.removeObserver(this)
        if (followLifeCycle) engine.lifecycleChannel.appIsPaused()
        engine.activityControlSurface.detachFromActivity()
        flutterView?.detachFromFlutterEngine()
    }
}
