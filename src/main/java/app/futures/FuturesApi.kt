package app.futures

/** The futures side of the trade services (app.trade.TradeServices builds it); it offers nothing yet. */
class FuturesApi
