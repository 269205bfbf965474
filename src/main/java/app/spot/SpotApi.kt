package app.spot

/** The spot side of the trade services (app.trade.TradeServices builds it); it offers nothing yet. */
class SpotApi
