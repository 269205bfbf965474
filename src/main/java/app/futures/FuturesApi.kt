package app.futures

/**
 * The futures trading service that TradeServices holds beside the spot one; this app has no
 * futures market, and nothing asks it for anything.
 */
class FuturesApi
