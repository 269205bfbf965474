/*
 * Hosts a Flutter screen in a Fragment: each fragment creates its own engine with the subclass's
 * initial route, puts a texture-mode FlutterView into the subclass's container, and forwards
 * resume, pause and stop to the engine's lifecycle channel. The engine lives from onCreate to
 * onDestroy, while the view lives only from onViewCreated to onDestroyView, so a view recreated
 * from the back stack reuses the same engine. Subclasses get onAttachPlugin after the view
 * attaches and onDetachPlugin before it detaches.
 */
package com.finance.skylinef.plugin

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Flutter Fragment 容器
 */
abstract class SylasFragment : Fragment() {

    /**
     * 获取默认路由
     */
    abstract fun getInitialRoute(): String

    /**
     * 获取[FlutterView]容器View的ID
     */
    abstract fun getFlutterViewId(): Int

    protected var flutterEngine: FlutterEngine? = null
    protected var flutterView: FlutterView? = null
    protected var flutterViewContainer: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The field is protected and writable, so an engine already assigned is kept rather than
        // replaced.
        if (flutterEngine == null) {
            flutterEngine = SylasEngineManager.newEngine(
                requireContext(),
                getInitialRoute(),
            )
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FlutterView is added once per fragment view; the container is cleared in
        // onDestroyView so a later view from onCreateView gets a new one.
        if (flutterViewContainer == null) {
            flutterViewContainer = view.findViewById(getFlutterViewId())
            flutterView = FlutterView(requireContext(), FlutterView.RenderMode.texture).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Index 0 puts the FlutterView beneath any children the container already has, so they
            // draw over it.
            flutterViewContainer?.addView(flutterView, 0)
        }
        FragmentTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        );
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching here runs after onViewCreated built the view, so onAttachPlugin sees an engine
        // already wired to the view.
        flutterEngine?.let { engine ->
            flutterView?.attachToFlutterEngine(engine)
        }
        onAttachPlugin(flutterEngine)
    }

    override fun onResume() {
        super.onResume()
        flutterEngine?.lifecycleChannel?.appIsResumed()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        flutterEngine?.lifecycleChannel?.appIsInactive()
    }

    override fun onStop() {
        super.onStop()
        flutterEngine?.lifecycleChannel?.appIsPaused()
    }

    override fun onDestroyView() {
        // Subclass cleanup runs while the view is still attached, mirroring onAttachPlugin, which
        // runs after attaching.
        onDetachPlugin(flutterEngine)
        // Exceptions are swallowed so the fields are still cleared and super.onDestroyView still
        // runs.
        try {
            flutterView?.detachFromFlutterEngine()
        } catch (_: Exception) {
            // 忽略解绑时的异常
        }
        flutterView = null
        flutterViewContainer = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The engine is destroyed only here, after onDestroyView detached the view; nulling it
        // lets a later onCreate build a new one.
        flutterEngine?.destroy()
        flutterEngine = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(
            this,
            hidden
        );
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    /**
     * 把 Engine 创建后的细节暴露给模块自己处理
     */
    abstract fun onAttachPlugin(flutterEngine: FlutterEngine?)

    /**
     * 把 Engine 销毁前的细节暴露给模块自己处理
     */
    abstract fun onDetachPlugin(flutterEngine: FlutterEngine?)

}
