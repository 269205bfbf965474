/*
 * Pairs each trade side with an integer value: BUY is 0 and SELL is 1.
 */
package binance.app.order.module.newui

enum class TradeSide(val value: Int) {
    BUY(0), SELL(1)
}
