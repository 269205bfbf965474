/*
 * Single mutable enable flag, required at construction because it has no default.
 */
package binance.app.main.module.entity

data class ProtocolEntity(
    var enable: Boolean
)
