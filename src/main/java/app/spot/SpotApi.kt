package app.spot

/**
 * The spot trading service that TradeServices holds; its callers reach spot trading through
 * TradeServices' order listener and the trade service, and ask this one for nothing.
 */
class SpotApi
