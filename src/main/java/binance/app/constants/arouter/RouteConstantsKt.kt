/*
 * Collects the route paths that screens are registered under and opened by, as compile-time string
 * constants shared by the code that navigates. The first segment names an area such as login, kyc
 * or wallet, and each constant stands for exactly one path. JvmName fixes the generated class name
 * so Java callers reach these as static fields of RouteConstantsKt. Values are plain strings with
 * nothing normalized here, so mixed-case paths must be kept exactly as written.
 */
@file:JvmName("RouteConstantsKt")

package binance.app.constants.arouter

/**
 * The older login routes sit under /login; the /loginv2 constants below are separate paths, so
 * ADD_PASSWORD and ROUTE_ADD_PASSWORD open different registrations.
 */
const val LOGIN_ERROR = "/login/loginerror"
const val REGISTER_COUNTRY = "/login/check/country"
const val USER_INFORMATION = "/login/user_information"
const val MAILBOXVALIDATION_PATH = "/login/mailboxvalidation"
const val NEWDEVICELOGIN_PATH = "/login/newdevicelogin"
const val ADD_PASSWORD = "/login/add_password"
const val ADD_EMAIL = "/login/add_email"
const val HOMELOGIN_PATH = "/login/loginhome"
const val CHANGEPASSWORD_PATH = "/login/changepassword"
/**
 * CONFIRM_EMAIL is in its own /confirm area, apart from ROUTE_CONFIRM_EMAIL under /loginv2 and
 * SEND_CONFIRM_EMAIL_PATH under /mine.
 */
const val CONFIRM_EMAIL = "/confirm/email"
const val GOOGLE_AUTH_PATH = "/mine/google/auth"
const val LANGUAGE_PATH = "/app/language"
const val COUNTRY_TEL_PATH = "/mine/country/codes"
const val SMS_AUTH_PATH = "/mine/sms/auth"
const val KYC_CHOOSE_CRYPTO = "/kyc/choosecrypto"
const val ORDER_LIST_PATH = "/order/orderlist"
const val ABOUT_PATH = "/app/about"
const val SUPPORT_PATH = "/app/support"
const val KYC_CHECK_COUNTRY = "/kyc/check/country"

/**
 * These three pair with ADD_PASSWORD, ADD_EMAIL and CONFIRM_EMAIL above, but in the /loginv2 area.
 */
const val ROUTE_ADD_PASSWORD = "/loginv2/add_password"
const val ROUTE_ADD_EMAIL = "/loginv2/add_email"
const val ROUTE_CONFIRM_EMAIL = "/loginv2/confirm_email"

/**
 * Being const val, each value is copied into calling code at compile time, so changing a path
 * means rebuilding every module that uses it.
 */
const val DRAWER_PATH = "/app/drawer"
const val MAIN_PATH = "/app/main"
const val KYC_NVI_INFO = "/kyc/nviInfo"

const val REGISTER_PATH = "/loginv2/register"
const val REGISTER_PERSONAL_PATH = "/loginv2/registerpersonal"
const val KYC_FIAT_DEPOSIT_PATH = "/kyc/fiat/deposit"
const val CURRENCY_PATH = "/app/currency"
const val SECURITY_PATH = "/mine/security"
const val KYC_CRYPTO_PATH = "/kyc/crypto"
const val LIMIT_FEE_PATH = "/mine/limitfee"
const val START_PATH = "/app/start"
const val REFERRAL_PATH = "/mine/referral"
const val ORDER_DETAILIS_PATH = "/order/orderdetails"
const val ORDER_LIST_MAIN = "/order/list/main"
const val SEND_CONFIRM_EMAIL_PATH = "/mine/sendconfirmemail"
const val SETTINGS_PATH = "/app/settings"
const val BALANCES_NEW_PATH = "/wallet/balances/new"
const val WALLET_HISTORY_PATH = "/wallet/wallethistory"
const val WALLET_HISTORY_DETAILS_PATH = "/wallet/details/wallethistory"
const val BALANCES_DETAILS_NEW_PATH = "/wallet/balancesdetails/new"
const val WITHDRAW_ADDRESS_PATH = "/mine/withdraw/address"
const val ADD_ADDRESS_DETAIL_PATH = "/mine/withdraw/addressdetail"
const val CHECK_WALLET_PATH = "/wallet/checkwallet"
/**
 * WALLET_TRANSFER_PATH (/wallet/transfer) differs from ROUTE_WALLET_TRANSFER (/wallet_v2/transfer)
 * and from the longer /wallet/transfer/... paths further down; choose by full value, not by name.
 */
const val WALLET_TRANSFER_PATH = "/wallet/transfer"
const val WALLET_DETAILS_PATH = "/wallet/walletdetails"
const val LOGIN_PATH = "/loginv2/login"
const val DEVICE_DETAILS_PATH = "/mine/device/details"
const val ADDRESS_LIST_PATH = "/wallet/addresslist"
const val DEVICE_MANAGMENT_PATH = "/mine/device/managment"
const val ROUTE_MINE_MESSAGE_MANAGEMENT = "/mine/messagemanagement"
/**
 * The _NEW variant only appends /new, so the two stay distinct routes.
 */
const val HOME_EDIT_FAVORITES = "/home/edit/favorites"
const val HOME_EDIT_FAVORITES_NEW = "/home/edit/favorites/new"
const val HOME_QUOTATION_DETAILS = "/home/quotation/details"
const val HOME_QUOTATION_DETAILSPLATFORM = "/home/quotation/detailsplatform"
const val ROUTE_LOGIN_FORGET_PASSWORD = "/loginv2/forgetpwd"
const val ROUTE_LOGIN_REGISTER_VERIFY = "/loginv2/register/verify"
const val ROUTE_LOGIN_ERROR = "/loginv2/loginerror"
const val ROUTE_2FA_SINGLE = "/2fa/single"
const val ROUTE_2FA_MULTI = "/2fa/multi"
const val DISABLE_GOOGLE_AUTH_PATH = "/mine/google/noauth"
const val HOME_PRICE_ALERT = "/home/price_alert"
const val HOME_PRICE_ALERT_LIST = "/home/alertlist"
const val HOME_CREATE_ALERT = "/home/alert"
const val MARKET_MONITORING_PAGE = "/home/market_monitoring"
const val HOME_DAILYMISSION = "/home/dailymission"
const val HOME_DAILY_HISTORY = "/home/daily/history"
const val ROUTE_WEB_VIEW = "/webview/webactivity"
/**
 * These names start with HOME_ but their paths use the /kline area, and HOME_MARKET below is
 * /market/home; a name prefix does not always give the first path segment.
 */
const val HOME_KLINE_SETTING = "/kline/settings"
const val HOME_KLINE_HEIGHT_SETTING = "/kline/height_setting"
const val HOME_KLINE_INDICATORS_EDIT = "/kline/indicators_edit"
const val HOME_KLINE_INDICATORS_SETTING = "/kline/indicators_setting"
const val HOME_KLINE_FLOAT_SETTING = "/kline/float"
const val HOME_MARKET = "/market/home"
const val HOME_TRADE = "/home/trade"
const val HOME_SEARCH = "/home/search"
/**
 * Mixed case here, as in /web/webView and /kycstep1 results below, must match the registration
 * letter for letter.
 */
const val HOME_SEARCH_TRADING_PAIR = "/home/searchTradingPair"


/**
 * ROUTE_WEB, ROUTE_WEB_TEST and ROUTE_WEB_VIEW above are three unrelated paths in three areas.
 */
const val ROUTE_WEB = "/web/webView"
const val ROUTE_WEB_TEST = "/app/web/test"

const val BALANCES_HISTORY_LIST = "/wallet/balances/history/list"
const val WALLET_CRYPTO_DEPOSIT_WITHDRAW = "/wallet/crypto/deposit_withdraw"
const val MINE_KYC_CHECK_COUNTRY = "/mine/kyc/check/country"
const val MINE_KYC_STATUS = "/mine/kyc/status"
const val MINE_KYC_PERSONAL = "/mine/kyc/personal"
const val MINE_VOUCHER = "/mine/voucher"
const val ROUTE_VOUCHER_HISTORY = "/mine/voucher/history"
/**
 * The /wallet_v2 area holds the newer transfer and withdraw routes; WALLET_TRANSFER_SEARCH below
 * is a different path, /wallet/transfer/search.
 */
const val ROUTE_WALLET_TRANSFER = "/wallet_v2/transfer"
const val ROUTE_WALLET_WITHDRAW_RESULT = "/wallet_v2/withdraw/result"
const val ROUTE_WALLET_TRANSFER_SEARCH = "/wallet_v2/transfer/search"
const val CONVERT_SMALL = "/wallet/convert/small"
const val TRANSFER_SMALL_HOME = "/wallet/transfer/small/home"
const val WALLET_TRANSFER_CONFIRM_ORDER = "/wallet/transfer/confirm/order"
const val WALLET_TRANSFER_HISTORY = "/wallet/transfer/history"
const val WALLET_TRANSFER_SEARCH = "/wallet/transfer/search"
const val KYC_AMANI_FAILED = "/kyc/amani/failed"
const val ORDER_CHECK_FILTER = "/order/check/filter"

/**
 * KYC_KYC_STEP1_HOME and the two result routes near the end share the /kycstep1 area despite their
 * KYC_ name prefix.
 */
const val KYC_KYC_STEP1_HOME = "/kycstep1/home"
const val WALLET_INVOICE = "/wallet/invoice"
const val WALLET_TRANSFER_SMALL_HISTORY = "/wallet/transfer/small/history"
const val WALLET_TRANSFER_SMALL_HISTORY_DETAILS = "/wallet/transfer/small/historyDetails"

const val ROUTE_FIAT_WITHDRAW = "/fiat/withdraw"
const val ROUTE_FIAT_WITHDRAW_RESULT = "/fiat/withdraw/result"
const val ROUTE_FIAT_DEPOSIT_DETAIL = "/fiat/deposit/detail"
const val ROUTE_FIAT_DEPOSIT_CHANNEL = "/fiat/deposit/channel"
/**
 * Inbox and voucher screens have two sets of paths, under /mine and under /account; each constant
 * opens only its own registration.
 */
const val ROUTE_INBOX_DETAIL = "/mine/inbox/detail"
const val ROUTE_INBOX_SETTING = "/mine/inbox/setting"
const val ROUTE_INBOX = "/mine/inbox"
const val ROUTE_ACCOUNT_VOUCHER = "/account/voucher"
const val ROUTE_ACCOUNT_INBOX = "/account/inbox"
const val ROUTE_ACCOUNT_INBOX_DETAIL = "/account/inbox/detail"
const val ROUTE_ACCOUNT_INBOX_SETTING = "/account/inbox/setting"
const val OCBS_HISTORY_DETAILS = "/ocbs/history/details"
const val OCBS_TRADE_HISTORY = "/ocbs/trade/history"
/**
 * The kyc3 and kyc1 routes form their own areas, apart from the /kyc and /kycstep1 ones.
 */
const val KYC3_PROOF_ADDRESS = "/kyc3/proof/address"
const val KYC3_OCCUPATION = "/kyc3/occupation"
const val KYC3_STATUS = "/kyc3/status"
const val KYC1_STEP1 = "/kyc1/step1"
const val KYC1_STEP2 = "/kyc1/step2"
const val JUMIO_UTILS = "/jumio/goto/home"
const val KYC_IHS_RESULT = "/kycstep1/ihs/result"
const val KYC_AMANI_RESULT = "/kycstep1/amani/result"
const val KYC_USER_SUBMITTED = "/kyc/user/submit"
const val KYC_USER_LOADING = "/kyc/user/loading"
const val KYC_USER_SUCCESS = "/kyc/user/success"
const val KYC_USER_FAILED = "/kyc/user/failed"
const val KYC_HOME = "/kyc/home"
const val KYC_SELECT_NATION = "/kyc/select/nation"
const val KYC_USERINFO_UP = "/kyc/userinfo/up"
/**
 * Video chat routes live in three areas, /hybrid, /chat and /native, with ROUTE_VIDEO_CALLING also
 * under /native.
 */
const val ROUTE_VIDEO_CHAT = "/hybrid/videochat"
const val KYC_RISK_SCORE = "/kyc/riskScore"
const val DEPOSIT_KYC_FLOW = "/wallet/deposit/kyc/flow"
const val DEPOSIT_CLOSED = "/wallet/deposit/closed"
const val WALLET_CHECK_NETWORK = "/wallet/check/network"
const val ROUTE_VIDEO_CHAT_TR = "/chat/videochat/tr"
const val KYC_VERIFICATION_NEW = "/kyc/verification/new"
const val ROUTE_VIDEO_CHAT_NEW = "/native/videochat"
const val ROUTE_VIDEO_CALLING = "/native/calling"
