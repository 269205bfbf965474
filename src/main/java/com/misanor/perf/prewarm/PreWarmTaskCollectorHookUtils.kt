package com.misanor.perf.prewarm

import com.misanor.perf.prewarm.api.GENERATED_CLASS_NAME
import com.misanor.perf.prewarm.api.GENERATED_PACKAGE_NAME
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector

/**
 * The registry of the generated pre-warm task collectors, one per module, filled when it is first
 * used (on a device a build plugin injects these registrations; there is no dex to scan under the
 * JVM). A module whose collector is not on the class path is skipped.
 */
object PreWarmTaskCollectorHookUtils {

    /**
     * The modules whose processor wrote a collector ("GeneratedPreWarmTaskCollectorImpl$$<module>").
     */
    private val MODULES = listOf(
        "binanceapphomemodule", "binanceappordermodule", "crypto_internal", "fiat_tr", "kyc_internal_tr",
        "market_internal", "staking_internal", "trade_easy", "trade_spot", "wallet_internal"
    )

    private val collectors = mutableListOf<IPreWarmTaskCollector>()

    init {
        MODULES.forEach { module ->
            try {
                val className = "$GENERATED_PACKAGE_NAME.$GENERATED_CLASS_NAME\$\$$module"
                collectors.add(Class.forName(className).getDeclaredConstructor().newInstance() as IPreWarmTaskCollector)
            } catch (e: ReflectiveOperationException) {
                PreWarmKit.config.logger("PreWarmTaskCollectorHookUtils: no collector of $module: $e")
            }
        }
    }

    fun getGeneratedCollectorImplList(): List<IPreWarmTaskCollector> = collectors.toList()
}
