package app.route

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Registers the route tables that ARouter's compiler generates (for the app's module "app" and
 * for the router's own services), as ARouter's Gradle plugin does on a device. Without it ARouter
 * finds its tables by scanning the app's dex files, and a host without dex files (the JVM under
 * Robolectric) has none. Runs before ARouter.init, so that its interceptor service resolves.
 */
object RouteTables {

    private const val PACKAGE = "com.alibaba.android.arouter.routes.ARouter\$\$"

    private val TABLES = listOf(
        "Root\$\$arouterapi", "Providers\$\$arouterapi",
        "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app"
    )

    @JvmStatic
    fun register() {
        // LogisticsCenter.register(String) is the entry point that the plugin's generated code
        // calls; it is private, so it is reached the same way the plugin's bytecode reaches it.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in TABLES) {
            val name = PACKAGE + table
            // A module without interceptors has no such table; register would log that through
            // the router's logger, which init only sets up later.
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                continue
            }
            register.invoke(null, name)
        }
    }
}
