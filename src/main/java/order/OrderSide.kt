package order

/**
 * The side an order book or order list shows: buy orders, sell orders, or both (DEFAULT). [value]
 * is the side code of the trade API for BUY and SELL.
 */
enum class OrderSide(val value: Int) {
    BUY(0),
    SELL(1),
    DEFAULT(-1)
}
