package lite

import service.LiteApiService

/**
 * Entry point of the app's component that hands out the lite feature's service.
 */
interface LiteApiProvider {
    fun liteApi(): LiteApiService
}
