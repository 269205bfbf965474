/*
 * Gathers app-wide constants in one Kotlin object: string keys and identifiers, market and
 * currency codes, small integer index and type codes, decimal-precision settings, and durations in
 * milliseconds. Every member except two Boolean vars is a const val, so the compiler copies its
 * value into each caller, and changing one means recompiling the code that uses it. The two vars
 * are mutable state shared across the whole process. The object holds no logic and needs no call
 * order.
 */
package com.cloud.klineinternal.model

/**
 * @文件作用: 常量
 */
object Constants {
    const val ALL_MARKETS_FILTER = "ALL_MARKETS_FILTER"
    const val APPSFLYER_DEV_KEY_VALUE = "YOUR_APPSFLYER_DEV_KEY"

    const val BTCUSDT = "BTCUSDT"
    const val WHITE_ADDRESS = 1
    const val CONTRACT_MULTIPLIER = 1L
    const val EXP_USER = 0
    const val NEW_USER = 1
    /**
     * This is 365 × 24 × 60 × 60 × 1000 milliseconds, a 365-day year. The literal is beyond Int
     * range, so Kotlin types it as Long.
     */
    const val ONE_YEAR_TIME = 31536000000
    const val REGISTER_TYPE_ENTERPRISE = "enterprise"
    const val UPGRADE_DOWNLOAD_ID = "upgrade_download_id"

    const val BO_CLIENT_ID = "binance_opensdk_client_id"

    const val BO_REGISTER_CHANNEL_OAUTH = "BinanceOAuth"

    // Android 版本 5.0
    const val VERSION_LOLLIPOP = 21

    const val ROAMING_AUTH = "YOUR_ROAMING_AUTH_APP_ID"
    const val USD = "USD"

    const val TYPE_TOPCOIN_PRICE = "topcoin_price"
    const val ETH = "ETH"

    /**
     * 0.00000001 is 10^-8, one unit in the eighth decimal place, which matches the count in
     * DEFAULT_TICK_SIZE.
     */
    const val PLAIN_TICK_SIZE = 0.00000001

    const val INDEX_HOME = 0

    // 新用户 beginner
    const val INDEX_BEGINNER_0 = 1
    const val INDEX_BEGINNER_1 = 2
    const val INDEX_LITE = 3
    const val CODE_TRADES = "Trades"
    const val CODE_MARGIN = "Margin"
    const val CODE_FUTURES = "Futures"

    const val INDEX_PAGE_1 = 1
    const val INDEX_PAGE_2 = 2
    const val INDEX_PAGE_3 = 3
    const val INDEX_PAGE_4 = 4
    const val INDEX_PAGE_LITE = 5

    const val CHECK_FACE = "face-detection"
    const val CERTIFICATION_CENTER = "certification-center"
    const val OTC = "otc-portal"
    const val BINANCE_MGS_ASSET = "binance-mgs-asset"
    const val ASSET = "asset"
    const val USER_GUIDE_BEGINNER = "beginner"
    const val USER_GUIDE_ADVANCED = "advanced"
    const val ACCOUNT_MARGIN = 1
    const val ACCOUNT_FUTURE = 2
    const val ACCOUNT_FIAT = 3
    const val FAV = "fav"
    const val WSS_COIN_PRICE = "coin_price"
    const val URL = "url"
    const val DOT = "."
    const val TYPE_LOTTIE_CONTROL = "lottie_control"
    const val SUCCESS = "success"
    const val ERROR = "error"
    const val STABLECOIN = "stablecoin"

    /**
     * Unlike the rest, these two are mutable vars that start false. Any code in the process can
     * set them, and every reader sees the same value. Because they are not const, they are not
     * inlined.
     */
    var rewardCenterStatus = false
    var taskCenterStatus = false

    const val VERSION_PRO = "pro"

    const val VERSION_LITE = "lite"

    const val VERSION_CEX = "cex"

    const val VERSION_DEX = "dex"

    const val DEFAULT_TICK_SIZE = 8

    /**
     * 上限
     */
    const val MAX_TICK_SIZE = 16

    /**
     * Together with DEFAULT_TICK_SIZE and MAX_TICK_SIZE, this gives ascending values of 1, 8 and
     * 16.
     */
    const val ONE_TICK_SIZE = 1
    const val TITLE = "title"
    const val FUTURE_TRADING_PAGE = "future_trading_page"
    const val FUTURE_MARKET = "future_market_perpetual"
    const val FUTURE_MARKET_QUARTERLY = "future_market_quarterly"
    const val JANUS_REGISTER_REF_LOCAL_KEY = "janus_register_ref_id"

    const val FAV_SOPT = "fav_spot"
    const val FAV_DATA = "fav_data"
    const val FAV_FTURE = "fav_fture"
    const val BTC = "BTC"
    const val BNB = "BNB"
    const val BUSD = "BUSD"
    const val ETF = "ETF"
    const val USDT = "USDT"
    const val EYE_CLOSE = "*****"
    const val COMMA = ","

    const val DEFAULT_MIN_TRADE_DECIMAL_COUNT = 4

    /**
     * 0.0001 is 10^-4, one unit in the fourth decimal place, which matches
     * DEFAULT_MIN_TRADE_DECIMAL_COUNT.
     */
    const val PLAIN_MIN_TRADE = 0.0001

    const val transIdKey = "transIdKey"

    /**
     * appID
     */
    const val SUB_ACCOUNT_MP_APP_ID_DEV = "YOUR_SUB_ACCOUNT_MP_APP_ID_TEST"  // dev

    const val SUB_ACCOUNT_MP_APP_ID_QA = "YOUR_SUB_ACCOUNT_MP_APP_ID_TEST"  // qa

    const val SUB_ACCOUNT_MP_APP_ID_RELEASE = "YOUR_SUB_ACCOUNT_MP_APP_ID_RELEASE"  // release

    const val USDs = "FIAT"

    const val CRYPTO = "CRYPTO"

    /**
     * 合约 listenKey 有效时间（20 分钟）
     */
    const val FUTURE_LISTEN_KEY_USEFULL_TIME = 1200000

    /**
     * Int 1200000 plus Long 1800000 gives a Long of 3000000 ms, or 50 minutes, which is 30 minutes
     * more than the futures value. It moves with any change to FUTURE_LISTEN_KEY_USEFULL_TIME.
     */
    const val DELIVERY_LISTEN_KEY_USEFUL_TIME = FUTURE_LISTEN_KEY_USEFULL_TIME + 1800000L

    /**
     * 生物识别小程序 id
     */
    const val BIOMETRIC_AUTHENTICATION_MINI_PROGRAM_APP_ID = "YOUR_BIOMETRIC_MINI_PROGRAM_APP_ID"

    /**
     * 现货 listenKey 有效时间（40 分钟）
     */
    const val LISTEN_KEY_USEFULL_TIME = 2400000

    /**
     * 白天模式
     */
    const val WHITE_SKIN = "skin"

    const val ALTS = "ALTS"

    const val ALL = "all"

    /**
     * 请求延迟 800 毫秒
     */
    const val API_REQUEST_DELAY_MILLISECONDS = 800L

    const val LITE_KYC_LOGOUT = 0
    const val LITE_KYC_UNKYC = 1
    /**
     * The value includes its leading dot, unlike DOT.
     */
    const val LITE_LOTTIE_EXTENS = ".json"

    const val INBOX = "inbox"
}
