/*
 * Mutable status flag that must be given, since it has no default.
 */
package binance.app.main.module.entity

data class KycCountryStatus(
        var status: Boolean,
)
