/*
 * Holds a single lazily built HybridApiServiceImpl and hands it out as HybridApiService.
 * SYNCHRONIZED lazy makes concurrent first calls share one instance.
 */
package binance.app.main.module.videochat

import binance.app.main.module.videochat.impl.HybridApiServiceImpl
import com.binance.hybrid.api.HybridApiService

object HybridInternalModule {

    private val hybridApiService: HybridApiServiceImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HybridApiServiceImpl()
    }

    fun provideHybridService(): HybridApiService {
        return hybridApiService
    }

}
