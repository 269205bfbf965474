package xc

/** A tap on an order book row: its price, without thousands separators. */
interface OrderBookItemClickListener {
    fun onPriceClick(price: String)
}
