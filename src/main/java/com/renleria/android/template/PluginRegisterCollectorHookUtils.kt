package com.renleria.android.template

/**
 * The registry of the plugin registers that bard's processor generates (on a device a build
 * plugin injects this list; there is no dex to scan under the JVM). A register whose class is not
 * on the class path is skipped.
 */
object PluginRegisterCollectorHookUtils {

    private val GENERATED = listOf(
        "com.renleria.android.compiler.Bard\$\$Plugin\$\$JSOpenPlugin",
        "com.renleria.android.compiler.Bard\$\$Plugin\$\$JSBackPlugin"
    )

    fun getGeneratedCollectorImplClassNameList(): List<String> = GENERATED.filter {
        try {
            Class.forName(it)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
