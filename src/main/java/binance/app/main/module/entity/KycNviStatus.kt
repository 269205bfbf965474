/*
 * Two required flags, nviNeedToRefill and isTckn, neither with a default.
 */
package binance.app.main.module.entity

data class KycNviStatus(
        val nviNeedToRefill: Boolean,
        val isTckn: Boolean,
)
