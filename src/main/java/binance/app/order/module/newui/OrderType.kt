/*
 * Gives each order kind an integer code; OCO and STOP_LIMIT take negative codes.
 */
package binance.app.order.module.newui

enum class OrderType(val type: Int) {
    LIMIT(1),
    MARKET(2),
    STOP_LOSS(3),
    STOP_LOSS_LIMIT(4),
    STOP_PROFIT(5),
    STOP_PROFIT_LIMIT(6),
    OCO(-1),
    STOP_LIMIT(-2);
}
