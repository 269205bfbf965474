package binance.app.constants

//单个推送
//1.K线推送
const val QUOTATION_KLINE_ID = 3
//2.深度推送
const val QUOTATION_DEPTH_ID = 8
//3.动态推送
const val QUOTATION_DYNA_ID = 2

//3.1合约K线推送
const val HQ_PLATFORM_KLINE_ID = 5
//3.2合约订单深度推送
const val QUOTATION_PLATFORM_ORDER_ID = 6
//3.4合约历史成交信息推送
const val QUOTATION_PLATFORM_HISTORY_ID = 7
//3.3合约动态推送
const val QUOTATION_PLATFORM_DYNA_ID = 4

//聚合数据存放id
const val ALL_ID = 1
/**
 * Shares the value 1 with ALL_ID, so both kinds of aggregate data are stored under the same id.
 */
const val FUTURES_ALL_ID = 1
