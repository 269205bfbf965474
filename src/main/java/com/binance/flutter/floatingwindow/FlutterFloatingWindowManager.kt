/*
 * Keeps one shared FlutterView for a floating window, plus a flag and a tag that track whether
 * that window is shown. Call initFlutterView before addFlutterView, because addFlutterView adds
 * nothing while no view exists. The show and dismiss methods set isShowFloating around the
 * matching EasyFloat calls. destroy dismisses the window and drops the view and tag, so the next
 * initFlutterView call builds a new view.
 */
package com.binance.flutter.floatingwindow

import android.app.Activity
import android.view.ViewGroup
import com.lzf.easyfloat.EasyFloat
import io.flutter.embedding.android.FlutterSurfaceView
import io.flutter.embedding.android.FlutterTextureView
import io.flutter.embedding.android.FlutterView
import java.lang.ref.WeakReference

class FlutterFloatingWindowManager {

    companion object {

        /**
         * Every caller shares this one manager, which the private holder object creates.
         */
        val instance = FlutterFloatingWindowManagerHolder.holder

        const val FROM_FLOATING_WINDOW = "FROM_FLOATING_WINDOW"
    }

    private object FlutterFloatingWindowManagerHolder {
        val holder = FlutterFloatingWindowManager()
    }

    //是否显示悬浮窗
    var isShowFloating = false
    var currentFloatingTag: String? = null
    private var flutterView: FlutterView? = null

    fun getFlutterView() = flutterView


    /**
     * Does nothing if a view already exists or the activity is gone, so floatingTag is recorded
     * only when a view is created; isSurfaceView picks surface or texture rendering.
     */
    fun initFlutterView(activityRef: WeakReference<Activity>, floatingTag: String, isSurfaceView: Boolean = true) {
        if (flutterView == null && activityRef.get() != null) {
            currentFloatingTag = floatingTag
            val activity = activityRef.get()
            if (activity != null) {
                flutterView = if (isSurfaceView) {
                    FlutterView(activity, FlutterSurfaceView(activity))
                } else {
                    FlutterView(activity, FlutterTextureView(activity))
                }
                flutterView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    fun showFloatingLiveWindow(easyFloat: EasyFloat.Builder) {
        isShowFloating = true
        easyFloat.show()
    }

    fun dismissFloatingLiveWindow(tag: String? = null) {
        isShowFloating = false
        EasyFloat.dismiss(tag)
    }

    fun addFlutterView(flutterViewContainer: ViewGroup) {
        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // when the view moves to a new container.
        if (flutterView?.parent != null) {
            (flutterView?.parent as ViewGroup).removeView(flutterView)
        }
        flutterView?.let { flutterViewContainer.addView(it) }
    }

    fun destroy() {
        dismissFloatingLiveWindow()
        flutterView = null
        currentFloatingTag = null
    }

}
