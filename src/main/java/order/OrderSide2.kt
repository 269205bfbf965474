package order

/**
 * The side of a spot order; [value] is the side code of the trade API (0 buy, 1 sell, as in
 * com.binance.cloud.trade.api.TradeSide).
 */
enum class OrderSide2(val value: Int) {
    BUY(0),
    SELL(1)
}
