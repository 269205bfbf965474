package com.binance.base.consts

object DeepLinkConstants {
    // nezha schema
    const val NEED_DYNAMIC = "needDynamic"
    const val NEED_LOGIN = "needLogin"
    const val DOMAIN_PREFIX = "domainPrefix"
    /**
     * AT is interpolated as the query key into DEEPLINK_TRADE_FIAT_PATH and DEEPLINK_OCBS_PATH.
     * FROM_ACCOUNT_TYPE and SPOTGRID_AT hold the same "at" string as separate constants, so
     * editing AT does not change them.
     */
    const val AT = "at"
    // webview path constants
    const val WEBVIEW_WEBVIEW_PATH = "/webview/webview"
    const val URL = "url"
    const val DATA = "data"

    // qr scan path constants
    const val QR_SCAN_PATH_PRE = "/qrcode/qrcodeprocessing"

    // funds path constants
    const val FUNDS_FUNDS_PATH = "/funds/funds"
    const val FUNDS_FUNDS_TRANSFER_PATH = "/funds/fundsTransfer"
    const val FUNDS_CONVERT_PATH = "/funds/convert"
    const val FUNDS_CONVERT_HISTORY_PATH = "/funds/convertHistory"
    const val FUNDS_DEPOSIT_PATH = "/funds/deposit"
    const val DEPOSIT_CHOOSE_COIN_PATH = "/funds/depositChooseCoin"
    const val WITHDRAW_CHOOSE_COIN_PATH = "/funds/withdrawChooseCoin"
    const val FIAT_DEPOSIT_PATH = "/funds/fiatDeposit"
    const val FIAT_WITHDRAW_PATH = "/funds/fiatWithdraw"
    const val FUNDS_DEPOSIT_MENU_PATH = "/funds/depositMenu"
    const val FUNDS_DETAIL_PATH = "/funds/fundsDetail"
    // 短信验证码注册
    const val ACCOUNT_REGISTER = "/setting/register"
    // 单国家邮箱注册
    const val ACCOUNT_REGISTER_WITH_COUNTRY = "/setting/registerWithCountry"
    const val ACCOUNT_LOGIN = "/setting/login"

    // account path constants
    const val ACCOUNT_ACCOUNT_PATH = "/account/account"
    const val ACCOUNT_SUPPORT = "/account/support"
    const val ACCOUNT_ANTI_FRAUD = "/account/antiFraud"
    const val KYC_ACTIVITY = "/account/identityAuthentication"
    /**
     * The KYC keys are hyphenated, unlike the camelCase keys elsewhere, so they must be written
     * exactly as shown wherever they are matched.
     */
    const val KYC_TOKEN = "kyc-token"
    const val KYC_DOCUMENT_TYPE_LIST = "kyc-document-type-list"
    const val KYC_FACE_TYPE = "kyc-face-type"
    const val KYC_COUNTRY_CODE = "kyc-country-code"
    const val KYC_ENABLE_NFC = "kyc-enable-nfc"
    /**
     * A bare key placed among the account route paths, not a route.
     */
    const val FORCE_LOGOUT = "forceLogout"

    // main path
    const val MAIN_MAIN_PATH = "/main/main"
    /**
     * TAB_LOGIN and TAB_INDEX are values for the "at" key. MAIN_TAB_LOGIN and MAIN_TAB_INDEX spell
     * the full route out as literals rather than templates: MAIN_TAB_LOGIN equals
     * "$MAIN_MAIN_PATH?$AT=$TAB_LOGIN" only while none of those three constants changes.
     */
    const val TAB_LOGIN = "login"
    const val TAB_INDEX = "index"
    const val MAIN_TAB_LOGIN = "/main/main?at=login"
    const val MAIN_TAB_INDEX = "/main/main?at=index"
    /**
     * Same string as EARN_SAVINGS_PRODUCTS, so both names give the one route "/main/lending".
     */
    const val MAIN_LENDING_PATH = "/main/lending"
    const val MAIN_SIMPLE_HOME_PATH = "/main/simpleHome"

    // markets
    const val MARKETS_MARKETS_PATH = "/markets/markets"

    // orders
    const val ORDERS_ORDERS_PATH = "/orders/orders"
    const val ORDERS_MARGIN_HISTORY_PATH = "/orders/marginHistory"
    const val ORDERS_FUTURES_HISTORY_PATH = "/orders/futuresHistory"

    // trade
    const val TRADE_TRADE_PATH = "/trade/trade"

    // miniprogram
    const val MINIPROGRAM_ENTRANCE = "/mp/entrance"

    // fiat
    const val FIAT_RECURRING_BUY = "/fiat/recurringBuy"
    const val LITE_NEW_USER_WELCOME = "/lite/newUserWelcome"
    const val NEZHA_UNIVERSAL_LINK_PATH = "/mp/qr"

    // earn
    const val EARN_DUAL_MAIN = "/earns/dualMain"
    const val EARN_DUAL_PRODUCT_PROJECTS = "/earns/dualProductProjects"
    const val EARN_MAIN = "/earns/main"
    const val EARN_DUAL_BEGINNER = "/earns/dualBeginner"
    const val EARN_DUAL_DEPOSIT = "/earns/dualDeposit"
    const val EARN_HISTORY = "/earns/earnsHistory"
    const val EARN_TRANSACTION = "/earns/transaction"
    const val EARN_HISTORY_ANALYSIS = "/earns/earnHistoryAnalysis"

    // earn staking
    const val EARN_STAKING_PRODUCTS = "/earns/staking"
    const val EARN_STAKING_BUY_DEFI = "/earns/defiStake"
    const val EARN_STAKING_BUY_POS = "/earns/posStake"

        // earn staking bnb vault
    const val EARN_BNB_VAULT = "/earns/bnbVaults"
    const val EARN_BNB_VAULT_STAKE = "/earns/bnbVaultsStake"
    const val EARN_LITE_BNB_VAULT_STAKE = "/earns/liteBnbVaultsStake"

        // earn staking eth2
    const val EARN_ETH2_DETAIL = "/earns/eth2"
    const val EARN_ETH2_STAKE = "/earns/eth2Stake"

    // earn lite
    const val EARN_LITE_ENTRY = "/earns/liteEntry"

    // earn savings
    const val EARN_SAVINGS_PRODUCTS = "/main/lending"
    /**
     * The savings subscribe routes sit under "/earns/", while EARN_EARN_PATH further down uses
     * "/earn/earn". These are different prefixes and must be used as written.
     */
    const val EARN_SAVINGS_FLEXIBLE_SUBSCRIBE = "/earns/flexibleSavingBuy"
    const val EARN_SAVINGS_LITE_FLEXIBLE_SUBSCRIBE = "/earns/liteFlexibleSavingBuy"
    const val EARN_SAVINGS_COUPON_SUBSCRIBE = "/earns/couponBuy"
    const val EARN_SAVINGS_FIXED_CUSTOMIZED_SUBSCRIBE = "/earns/fixedSavingBuy"
    const val EARN_SAVINGS_FIXED_ACTIVITY_SUBSCRIBE = "/earns/activitySavingBuy"

        // earn dual
    const val EARN_DUAL_SEARCH = "/earns/dual"

    // Loan
    const val LOAN_LANDING = "/loan/landing"
    const val LOAN_BORROW = "/loan/borrow"

    // margin
    const val MARGIN_BORROW_AND_REPAY_PATH = "/margin/borrowAndRepay"

    // earn
    const val EARN_EARN_PATH = "/earn/earn"

    // p2p
    const val P2P_USER_PROFILE = "/p2p/userProfile"
    const val P2P_PAYMENTS = "/p2p/payments"
    const val P2P_ADV_SHARE = "/p2p/advShare"
    /**
     * P2P_ADV_CODE, P2P_ADVERTISER_NO, P2P_TRANSFER_CODE, P2P_ORDER_NO and P2P_VIA are bare keys
     * mixed in with the "/p2p/" route paths. Only entries starting with "/" are routes.
     */
    const val P2P_ADV_CODE = "code"
    const val P2P_ADVERTISER = "/p2p/advertiserProfile"
    const val P2P_ADVERTISER_NO = "advertiserNo"
    const val P2P_RECEIVE_SHARE = "/p2p/transfer"
    const val P2P_TRANSFER_DETAIL = "/p2p/transferDetail"
    const val P2P_TRANSFER_CODE = "transferNo"
    const val P2P_CHAT_PAGE = "/p2p/chat"
    const val P2P_APPEAL_HISTORY = "/p2p/appealHistory"
    const val P2P_ORDER_DETAIL = "/p2p/orderDetail"
    const val P2P_ORDER_NO = "orderNo"
    const val P2P_VIA = "via"
    const val P2P_CONVERT_SURPRISE_PAGE = "/p2p/convert/surprise"

    // constant key
    const val FROM = "from"
    /**
     * Holds "at", the same key string as AT and SPOTGRID_AT.
     */
    const val FROM_ACCOUNT_TYPE = "at"
    const val TO_ACCOUNT_TYPE = "toAt"
    const val ASSET = "asset"
    const val FIAT_DEPOSIT_AMOUNT = "fiatAmount"
    /**
     * Holds "asset", the same string as ASSET.
     */
    const val CONVERT_FROM_ASSET_TYPE = "asset"
    const val CONVERT_FROM_ASSET_AMOUNT = "assetAmount"
    const val CONVERT_TO_ASSET_TYPE = "toAsset"
    const val CONVERT_WALLET_SELECTOR_ENABLED = "walletSelectorEnabled"
    const val CONVERT_WALLET_TYPE = "walletType"
    const val ACTION = "action"
    const val NATIVE_URL = "nativeUrl"
    const val IS_LEGAL_MONEY = "isLegalMoney"
    /**
     * Holds "type", the same string as PAYMENT_HISTORY_TYPE.
     */
    const val TYPE = "type"
    const val SYMBOL = "symbol"
    const val INTERNAL_TRANSFER = "internalTransfer"
    const val FILTER_ITEM = "filterItem"
    const val CAMP_KEY = "campKey"
    /**
     * A route path placed among the key constants; FACE_PLUS_ID next to it is a bare key.
     */
    const val FACE_PLUS_PATH = "/account/facePlusPlus"
    const val FACE_PLUS_ID = "faceTransID"
    const val QR_CODE_ID = "qrcodeID"

    const val DEFAULT_TYPE = "default"

    // spot orders history
    const val SPOT_TYPE = "spot"
    const val SPOT_TRANSFER_TYPE = "transfer"
    const val SPOT_TRADES_HISTORY = "trades"

    // margin type
    const val MARGIN_TYPE = "margin"
    const val MARGIN_CROSS_TYPE = "cross"
    const val MARGIN_ISOLATED_TYPE = "isolated"

    // futures type
    const val FUTURES_TYPE = "futures"
    const val MARGINCALLS_TYPE = "margincalls"
    const val LIQUIDATION_TYPE = "liquidation"
    const val POOL_TYPE = "pool"

    const val LENDING_TYPE = "lending"

    // fiat type
    const val FIAT_TYPE = "fiat"
    const val CRYPTO_TYPE = "crypto"
    const val CHAT_TYPE = "chat"

    // fiat wallet to mode
    const val BORROW_MODE = "borrow"
    const val REPAY_MODE = "repay"

    // fiat history type
    const val FIAT_MAIN_TYPE = "fiatmain"
    const val FIAT_DEPOSIT_TYPE = "fiatdeposit"
    const val FIAT_WITHDRAW_TYPE = "fiatwithdraw"

    // deeplink type
    const val ACCOUNT_TYPE = "account"

    // deeplink type
    const val EARN_TYPE = "earn"

    // funding type
    const val FUNDING_TYPE = "funding"

    // miniprogram type
    const val MINIPROGRAM_TYPE = "miniprogam"

    // giftcard type
    const val GIFT_CARD_TYPE = "giftcard"

    // borrowAndRepay type
    const val BORROW_AND_REPAY_TYPE = "borrowAndRepay"

    // autoConvert type
    const val AUTO_CONVERT_TYPE = "autoConvert"

    // convert type
    const val CONVERT_TYPE = "convert"

    // overview type
    const val OVERVIEW_TYPE = "overview"

    // cash type
    const val CASH_TYPE = "cash"

    // delivery type
    const val DELIVERY_TYPE = "delivery"

    // options type
    const val OPTIONS_TYPE = "options"

    // newuserindicator type
    const val NEW_USER_INDICATOR_TYPE = "newuserindicator"

    // pay type
    const val FUNDING_PAY_TYPE = "pay"

    // marketspot type
    const val MARKET_SPOT_TYPE = "marketspot"

    // marketfutures type
    const val MARKET_FUTURES_TYPE = "marketfutures"

    // referral type
    const val REFERRAL_TYPE = "referral"

    // fav type
    const val MARKET_FAV_TYPE = "fav"

    // wallet type
    const val WALLET_TYPE = "wallet"

    // rewardcenter type
    const val REWARD_CENTER_TYPE = "rewardcenter"

    // ocbs type
    const val OCBS_TYPE = "ocbs"

    //p2p support express type
    const val EXPRESS_TYPE = "bjexpress"

    //p2p support feedback type
    const val FEED_BACK_TYPE = "feedback"
    // pm
    const val PM = "pm"


    /**
     * SPOTGRID_AT reuses the "at" key, and SPOTGRID_AT_VALUE and SPOTGRID_AT_TRADE_RUNNING are
     * values for it. SPOTGRID_REF is a separate "ref" key.
     */
    const val SPOTGRID_REF = "ref"
    const val SPOTGRID_AT = "at"
    const val SPOTGRID_AT_VALUE = "spotGrid"
    const val SPOTGRID_AT_TRADE_RUNNING = "tradeRunning"
    /**
     * Also appears in REGISTER_ROUTER_INTERCEPT_WHITELIST below, next to the two register routes.
     */
    const val DEEPLINK_SPOT_GRID = "/trade/strategy"
    const val FUNDING_HISTORY_PAY = "/funding/payhistory"

    /**
     * An Array cannot be a compile-time constant, so this is a plain val. It holds three bare
     * route paths, "/setting/register", "/setting/registerWithCountry" and "/trade/strategy", with
     * no query part.
     */
    val REGISTER_ROUTER_INTERCEPT_WHITELIST = arrayOf(
        ACCOUNT_REGISTER,
        ACCOUNT_REGISTER_WITH_COUNTRY,
        DEEPLINK_SPOT_GRID
    )

    const val DEEPLINK_SCHEME = "bnc"
    const val DEEPLINK_AUTHORITY = "app.binance.com"
    const val DEEPLINK_PREX = "$DEEPLINK_SCHEME://$DEEPLINK_AUTHORITY"
    /**
     * Expands to "/trade/trade?at=fiatmain": TRADE_TRADE_PATH, then AT as the key and
     * FIAT_MAIN_TYPE as the value.
     */
    const val DEEPLINK_TRADE_FIAT_PATH =
        "$TRADE_TRADE_PATH?$AT=$FIAT_MAIN_TYPE"
    /**
     * Expands to "/trade/trade?at=ocbs". Because it already contains "?", any further parameter
     * appended to it must start with "&".
     */
    const val DEEPLINK_OCBS_PATH =
        "$TRADE_TRADE_PATH?$AT=$OCBS_TYPE"
    /**
     * The direction values are plain strings. DIRECTION_CONVERT is "convert_history", not
     * "convert", so it differs from CONVERT_TYPE.
     */
    const val DIRECTION_BUY = "buy"
    const val DIRECTION_SELL = "sell"
    const val DIRECTION_DEPOSIT = "deposit"
    const val DIRECTION_WITHDRAWAL = "withdrawal"
    const val DIRECTION_CONVERT = "convert_history"
    const val DIRECTION_SUBSCRIPTION = "subscription"
    const val DIRECTION_REDEMPTION = "redemption"
    const val DIRECTION_DISTRIBUTION = "distribution"
    const val CARD_TYPE = "card"
    const val DEEPLINK_MARKET_DETAIL = "/markets/marketsDetail"

    // payment path
    const val PAYMENT_PAY = "/payment/pay"
    const val PAYMENT_CAMPAIGN = "/payment/campaign"
    const val PAYMENT_FUNDS = "/payment/funds"
    const val PAYMENT_SECPAY = "/payment/secpay"
    const val PAYMENT_TRANSACTION = "/payment/transaction"
    const val PAYMENT_PRE_AUTH_PAY = "/payment/preAuthPay"
    const val PAYMENT_GIFT_CENTER = "/payment/giftCenter"
    const val PAYMENT_C2C_TRANSFER = "/payment/c2cTransfer"

    // payment type
    const val PAYMENT_CHANNEL = "channel"
    const val PAYMENT_DEEPLINK_TOP_UP =
        "$DEEPLINK_PREX$DEEPLINK_OCBS_PATH&action=BUY&symbol="

    // payment key
    const val PAYMENT_KEY_PROPERTY = "keyProperty"
    const val PAYMENT_KEY_MOBILE = "mobile"
    const val PAYMENT_KEY_PHONE = "phone"
    const val PAYMENT_KEY_COUNTRY_CODE = "countryCode"
    const val PAYMENT_KEY_EMAIL = "email"
    const val PAYMENT_KEY_CASHIER_ID = "cashierId"
    const val PAYMENT_ENTRY_ACTION = "entryAction"

    // crypto box constants
    const val PAYMENT_RECEIPT_OR_CODE_ID = "receiptQRCodeId"
    const val PAYMENT_CRYPTO_DETAILS = "details"
    const val PAYMENT_CRYPTO_BOX_THEME = "cryptoBoxTheme"
    const val PAYMENT_CRYPTO_ORDER_ID = "orderId"
    // payment action
    const val PAYMENT_ACTION_RECEIVE = "action_receive"
    const val PAYMENT_ACTION_RECEIVE_SHORT_CUT = "action_receive_short_cut"
    const val PAYMENT_ACTION_MASK_C2C = "action_mask_c2c"
    const val PAYMENT_ACTION_EMAIL_C2C = "action_email_c2c"
    const val PAYMENT_ACTION_MOBILE_C2C = "action_mobile_c2c"
    const val PAYMENT_ACTION_BINANCE_ID_C2C = "action_binance_id_c2c"
    const val PAYMENT_ACTION_PAY_ID_C2C = "action_pay_id_c2c"
    const val PAYMENT_ACTION_QR_CODE_C2C = "action_qr_code_c2c"
    const val PAYMENT_ACTION_QR_CODE_C2B = "action_qr_code_c2b"
    const val PAYMENT_ACTION_DEEP_LINK_C2C = "action_deep_link_c2c"
    const val PAYMENT_ACTION_DEEP_LINK_C2B = "action_deep_link_c2b"
    const val PAYMENT_ACTION_SDK_C2C = "action_sdk_c2c"
    const val PAYMENT_ACTION_SDK_C2B = "action_sdk_c2b"
    const val PAYMENT_ACTION_NEZHA_C2B = "action_nezha_c2b"
    const val PAYMENT_ACTION_INTERNAL_TRANSFER = "action_internal_transfer"
    const val PAYMENT_ACTION_BANNER_CAMPAIGN = "action_banner_campaign"
    const val PAYMENT_ACTION_PRE_AUTH_GAME = "action_pre_auth_game"
    const val PAYMENT_ACTION_PRE_AUTH_C2B = "action_pre_auth_c2b"
    const val PAYMENT_ACTION_LIVE_CRYPTO_BOX = "action_live_crypto_box"
    const val PAYMENT_ACTION_LIVE_C2C = "action_live_c2c"
    const val PAYMENT_ACTION_LIVE_C2B = "action_live_c2b"

    // page jump extras key
    const val PAYMENT_PAY_URL = "payUrl"
    const val PAYMENT_PREPAY_ID = "prepayId"
    const val PAYMENT_TRANSACTION_ID = "transactionId"
    const val PAYMENT_QR_CODE_TYPE = "qrCodeType"
    const val PAYMENT_RETURN_LINK = "returnLink"
    const val PAYMENT_HISTORY_START_TIME = "startTime"
    const val PAYMENT_HISTORY_END_TIME = "endTime"
    const val PAYMENT_HISTORY_TYPE = "type"
    const val PAYMENT_PAY_INIT_WALLET = "initWallet"
    const val PAYMENT_PAY_C2B_MODULE = "payC2BModule"
    const val PAYMENT_PAY_CRYPTO_BOX_MODULE = "payCryptoBoxModule"
    const val PAYMENT_PAY_ASSET_CODE = "assetCode"
    const val PAYMENT_PAY_SETUP = "paySetup"
    const val PAYMENT_PAY_TEMP_TOKEN = "tempToken"

    // others
    const val PAYMENT_SEPARATOR = "-"
    const val PAYMENT_LUCKY_DRAW_ELIGIBILITY_ID = "eligibilityId"

    // deeplink scheme
    val LIST_DEEPLINK = listOf(
        "binance://${DEEPLINK_AUTHORITY}",
        "$DEEPLINK_SCHEME://${DEEPLINK_AUTHORITY}",
        "com.binance.app.binance://${DEEPLINK_AUTHORITY}"
    )

}
