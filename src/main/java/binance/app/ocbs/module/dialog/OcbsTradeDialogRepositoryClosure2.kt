/*
 * Factory that builds a new OcbsRepository on every invocation, with no caching.
 */
package binance.app.ocbs.module.dialog

import com.binance.home.ocbs.OcbsRepository

internal object OcbsTradeDialogRepositoryClosure2 : () -> OcbsRepository {
    override fun invoke(): OcbsRepository {
        return OcbsRepository()
    }
}
