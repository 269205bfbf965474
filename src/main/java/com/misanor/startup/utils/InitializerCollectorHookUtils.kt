package com.misanor.startup.utils

import com.misanor.startup.api.GENERATED_CLASS_NAME
import com.misanor.startup.api.GENERATED_PACKAGE_NAME
import com.misanor.startup.api.IInitializerCollector
import com.misanor.startup.log.StartupLogger

/**
 * The registry of the generated initializer collectors, one per module, filled when it is first
 * used (on a device a build plugin injects these registrations; there is no dex to scan under the
 * JVM). A module whose collector is not on the class path is skipped.
 */
object InitializerCollectorHookUtils {

    private const val TAG = "InitializerCollectorHookUtils"

    /**
     * The modules whose processor wrote a collector ("GeneratedInitializerCollectorImpl$$<module>").
     */
    private val MODULES = listOf("app")

    private val collectors = mutableListOf<IInitializerCollector>()

    init {
        MODULES.forEach { register("$GENERATED_PACKAGE_NAME.$GENERATED_CLASS_NAME\$\$$it") }
    }

    private fun register(className: String) {
        try {
            collectors.add(Class.forName(className).getDeclaredConstructor().newInstance() as IInitializerCollector)
        } catch (e: ReflectiveOperationException) {
            StartupLogger.e(TAG) { "register $className error:$e" }
        }
    }

    fun getGeneratedCollectorImplList(): List<IInitializerCollector>? = collectors.toList()
}
