/*
 * Creates a Flutter engine that opens the video chat route with the given route data as JSON,
 * starts its Dart code, and caches it in FlutterEngineCache under one fixed id. Later calls reuse
 * the cached engine, so the route data only takes effect when a new engine is built.
 * destroyOldEngine destroys the engine and clears the cache entry, so the next call builds a new
 * one.
 */
package com.solririo.account.fire.activities.videochat.floatwindow

import android.content.Context
import com.binance.flutter.FlutterUtils
import com.google.gson.Gson
import com.solririo.account.fire.activities.videochat.floatwindow.model.VideoChatRouteData
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Creates and caches the Flutter engine used by the video chat page.
 */
object VideoChatFlutterEngine {
    private const val defaultEngineId: String = "video_chat_engine_default"
    private const val FLUTTER_VIDEO_CHAT_PAGE = "chat/video"

    fun getVideoChatFlutterEngine(
        context: Context,
        videoChatRouteData: VideoChatRouteData
    ): FlutterEngine? {
        // When a cached engine exists it is returned as is, and the new videoChatRouteData is
        // ignored; call destroyOldEngine first to start the page with different data.
        val flutterEngine = FlutterEngineCache.getInstance().get(defaultEngineId)
        if (FlutterEngineCache.getInstance().contains(defaultEngineId) && flutterEngine != null) {
            return flutterEngine
        }
        val cacheFlutterEngine = FlutterEngine(context)
        val videDataJson = Gson().toJson(videoChatRouteData)
        // The initial route must be set before executeDartEntrypoint runs, because the Dart app
        // reads it when it starts.
        cacheFlutterEngine.navigationChannel.setInitialRoute(
            FlutterUtils.buildPlatformConfig(
                FLUTTER_VIDEO_CHAT_PAGE,
                videDataJson
            )
        )
        cacheFlutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        FlutterEngineCache.getInstance().put(defaultEngineId, cacheFlutterEngine)
        return cacheFlutterEngine
    }

    fun destroyOldEngine() {
        // Destroy comes before remove, while the cache still holds the engine reference.
        FlutterEngineCache.getInstance().get(defaultEngineId)?.destroy()
        FlutterEngineCache.getInstance().remove(defaultEngineId)
    }
}
