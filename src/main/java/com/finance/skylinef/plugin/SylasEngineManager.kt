package com.finance.skylinef.plugin

import android.content.Context
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Flutter Engine 管理器
 */
object SylasEngineManager {

    const val defaultEngineId = "sylas_engine_default"

    /**
     * 创建新的 engine 实例
     * @param context context
     * @param initialRoute initialRoute
     * @return [FlutterEngine]
     */
    fun newEngine(context: Context, initialRoute: String? = null, args: Array<String>? = null): FlutterEngine {
        // Uses the application context so the engine does not hold on to an Activity; a separate
        // engine is created on each call and nothing caches it.
        return FlutterEngine(context.applicationContext, args).also { engine ->
            if (initialRoute.isNullOrBlank().not()) {
                // Must run before the Dart entrypoint starts, or the initial route would be
                // ignored; a null or blank route keeps Flutter's default.
                engine.navigationChannel.setInitialRoute(initialRoute)
            }
            engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        }
    }

    /**
     * 创建默认的 engine
     */
    fun createDefaultEngine(appContext: Context) {
        // 实例化FlutterEngine
        val engine = FlutterEngine(appContext)
        // 预热Dart代码段
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // 将engine存储到Cache中
        FlutterEngineCache.getInstance().put(defaultEngineId, engine)
    }

    /**
     * 获取 Engine 实例
     * @param engineId engine id
     * @return [FlutterEngine], 获取失败返回 null
     */
    fun getEngine(engineId: String): FlutterEngine? {
        // Returns null until createDefaultEngine has stored an engine under this id.
        return FlutterEngineCache.getInstance().get(engineId)
    }

}
