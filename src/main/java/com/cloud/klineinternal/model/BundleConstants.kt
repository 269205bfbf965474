/*
 * Holds a flat, shared catalogue of string keys and a few integer codes that separate screens and
 * modules can refer to by name instead of repeating literals. Nothing here has behaviour. A value
 * written under one key is found only by a reader that uses the identical string, so matching is
 * by exact, case-sensitive text rather than by constant name. Several constants with different
 * names share one string and so address the same entry, and groups of Int codes are listed near
 * related string keys. One member is a mutable property, the only shared state in the object.
 */
package com.cloud.klineinternal.model

/**
 * Every member except GLOBAL_CUR_MP_APPID_FOR_REGISTER is a const val, which Kotlin inlines at
 * each use site, so a changed value reaches other compiled modules only after they are rebuilt.
 */
object BundleConstants {
    /**
     * Most strings begin with bundle_, yet many keys below are bare words such as "side" or
     * "asset", so take a key from its constant rather than guessing it from the prefix.
     */
    const val REQUEST_CODE = "bundle_request_code"
    const val DATA = "bundle_data"
    const val TYPE = "bundle_type"
    const val BUNDLE_INDEX = "bundle_index"
    const val CODE = "bundle_code"
    const val WEB_URL = "bundle_web_url"
    /**
     * The stored string ends in _reason although the constant name does not; readers must use this
     * constant, not a name rebuilt by hand.
     */
    const val WEB_REFRESH_KYC_STATUS = "bundle_web_refresh_kyc_status_reason"
    const val WEB_CLOSE_ENABLE = "bundle_web_close_enable"
    const val OAUTH_POST_RESULT = "oauth_post_result"

    /**
     * Unlike the other WEB_ keys, this string has no web segment: its text is
     * "bundle_back_enabled".
     */
    const val WEB_BACK_ENABLED = "bundle_back_enabled"

    const val RESULT_KEY = "result"

    const val DUAL_EXERCISED_TYPE = "dual_exercised_type"
    /**
     * The name says DELIVER but the string is "delivery_date", with no bundle_ prefix.
     */
    const val DELIVER_DATE = "delivery_date"
    const val LIMIT_PRICE = "bundle_limit_price"
    const val FUNDS = "bundle_funds"
    const val TOKEN = "bundle_token"
    const val REFRESH_TOKEN = "bundle_refresh_token"
    const val HOLDING = "holding"
    const val CATEGORY_ID = "bundle_category_id"

    const val IS_FAV = "bundle_is_fav"
    const val USER_ID = "bundle_user_id"
    /**
     * This string mixes an underscore and a hyphen ("bundle_coin-url"), so any hand-typed copy
     * must keep the hyphen to match.
     */
    const val COIN_URL = "bundle_coin-url"
    const val PRODUCT_NAME = "product_name"
    const val PROJECT_ID = "project"
    const val PRODUCT_ID = "product"
    const val START_DATE = "bundle_start_date"
    const val END_DATE = "bundle_end_date"
    const val DATE_TIME = "bundle_time"
    const val DATE_MAX = "bundle_max"
    const val DATE_MIN = "bundle_min"
    /**
     * Camel-case value with no prefix, unlike the snake-case date keys around it.
     */
    const val SUBSCRIPTION_DATE = "subscriptionDate"
    const val DISTRIBUTION_DATE = "distribution_date"
    const val DATE_END = "bundle_date_end"
    const val DATE_LOCK = "bundle_date_lock"
    const val BUNDLE_FUTURE_LEVERAGE = "bundle_future_leverage"
    const val AUTO_COMPOUND_PLAN = "autoCompoundPlan"
    const val RENEW = "renew"
    const val APY ="apy"

    const val PRELOAD_DATA = "bundle_preload_data"
    const val BUNDLE_IS_CHOOSE_COUNTRY = "bundle_is_choose_country"
    const val BUNDLE_NEED_ALL_COUNTRY = "bundle_need_all_country"

    // 跳到market列表页时展示的market tab id
    const val PARTNER = "partner"

    // 根据mode处理业务逻辑
    const val MODE = "bundle_mode"

    // 跨链桥的dex id
    const val DEXWALLET_DEX = "bundle_dexwallet_dex"

    /**
     * 合约的方向
     */
    const val DIRECTION = "bundle_direction"
    /**
     * DIRECTION_D through DIRECTION_REDEMPTION are Int codes, not keys; they span 0 to 4 and are
     * listed under the DIRECTION key.
     */
    const val DIRECTION_D = 0
    const val DIRECTION_W = 1
    const val DIRECTION_DIS = 2
    const val DIRECTION_CASH_TRANSFER = 2
    const val DIRECTION_SUBSCRIPTION = 3
    const val DIRECTION_REDEMPTION = 4

    //ID
    const val ID = "bundle_id"

    const val TARGET_ASSET = "target_asset"
    const val TO_ASSET = "to_asset"

    const val STOP_LIMIT_PRICE = "bundle_stop_limit_price"
    const val STOP_PRICE = "bundle_stop_price"

    const val INVEST_ASSET = "invest_asset"

    const val LIQUIDATION_ID = "bundle_liquidation_id"
    const val MARGIN_POS = "bundle_margin_position"

    /**
     * common
     */
    const val AT = "bundle_at"
    const val NAME = "bundle_name"
    const val TITLE = "bundle_title"
    const val LABEL = "bundle_label"
    const val MOBILE = "bundle_mobile"
    const val EMAIL = "bundle_email"
    const val TO = "bundle_to"
    const val FROM = "bundle_from"
    const val FROM_PAGE = "bundle_from_page"
    const val TAG = "bundle_tag"
    const val ARRAY = "bundle_array"
    const val PAIR = "bundle_pair"
    const val COIN = "bundle_coin"
    const val PASSWORD = "bundle_password"
    const val PRICE = "bundle_price"
    const val BUNDLE_SELECTED = "bundle_selected"
    /**
     * The stored text mixes snake and camel case ("bundle_is_legalMoney") and has to be matched
     * exactly.
     */
    const val IS_LEGAL_MONEY = "bundle_is_legalMoney"

    //账户类型
    const val ACCOUNT_TYPE = "accountType"

    //转账方法
    const val TRANSFER_ASSET = "transferAsset"

    //界面横竖屏
    const val LAND_MODE = "bundle_land_mode"

    /**
     * These two strings carry no bundle_ prefix and are spelled out in full.
     */
    const val NOTIFY_GOOGLE_DYNAMIC_MODEL_INSTALL_FAIL = "notify_google_dynamic_model_install_fail"
    const val NOTIFY_GOOGLE_DYNAMIC_MODEL_INSTALL_SUCCESS = "notify_google_dynamic_model_install_success"

    //站内信分类ID
    const val SECTION_ID = "bundle_section_id"

    //校验方式
    const val VERIFY_MODE = "bundle_verify_mode"

    /**
     * 认证
     */
    const val REGISTER_TWO_FA_API_EXPAND_NEW_REGISTER_VERSION = "newRegisterVersion"

    /**
     * register
     */
    const val REGISTER_FROM_LOGIN = 0
    const val REGISTER_FROM_OTHER = 1
    const val REGISTER_FROM_NEW_USER = 2
    const val REGISTER_FROM_LIVE = 3
    const val REGISTER_FROM_LIVE_MINI_APP = 4
    /**
     * This is the string key, while the five REGISTER_FROM_ values above are Int codes running 0
     * to 4 with no gap, so another code added after them would be 5.
     */
    const val BUNDLE_REGISTER_FROM_KEY = "bundle_register_from_key"
    /**
     * The string is the bare "type", which CONTENT_TOPIC_FULL_LIST_TYPE also uses, whereas TYPE is
     * "bundle_type". The two "type" constants therefore address one entry.
     */
    const val BUNDLE_REGISTER_TYPE = "type"
    const val BUNDLE_REGISTER_2FA_SKIP_KYC_WELCOME = "bundle_register_2fa_skip_kyc_welcome"
    const val BUNDLE_REGISTER_WEB_REF = "ref"

    //是欧洲站注册在F跳转过来之后请求注册时用
    const val REGISTER_REGION_IS_EU_KEY = "bundle_register_region_is_eu"

    /**
     * 项目质押用到
     */
    const val COLLATERAL_KEY = "collateral_key"

    /**
     * live
     */
    const val COUPON_ID = "coupon"

    /**
     * The three SHARE_ keys are camel-case strings with no prefix.
     */
    const val SHARE_TITLE = "shareTitle"
    const val SHARE_LINK = "shareLink"
    const val SHARE_IMG_URL = "shareImgUrl"

    //提币转账显示默认tab
    const val ASSET_ONLY = "asset_only"

    /**
     * 账户
     */
    const val ADDRESS = "bundle_address"
    const val ADDRESS_TAG = "address_tag"
    const val NETWORK = "network"
    const val CAPTCHA = "bundle_captcha"
    /**
     * BUNDLE_SYMBOL further down has the same string, so both constants name one entry.
     */
    const val SYMBOL = "bundle_symbol"
    const val BASE_ASSET = "bundle_base_asset"
    const val QUOTE_ASSET = "bundle_quote_asset"
    const val ASSET_NAME = "bundle_asset_name"
    /**
     * BUNDLE_INTERVAL below repeats this string.
     */
    const val INTERVAL = "bundle_interval"
    const val NUM = "bundle_num"
    const val AUTH_TYPE = "bundle_auth_type"
    const val SWAP_UNCLAIMED_REWARDS = "swap_unclaimed_rewards"
    const val WITHDRAW_LOCKED_DATA_LIST = "bundle_withdraw_locked_data_list"

    // 合约类型
    const val BUNDLE_CONTRACT_TYPE = "bundle_contract_type"
    const val BUNDLE_CONTRACT_LIST = "bundle_contract_list"
    const val BUNDLE_AVAILABLE_ASSET_LIST = "bundle_available_asset_list"

    /**
     * The double underscore keeps this apart from PROJECT_ID: this one is "projectId" and that one
     * is "project", so they are different keys.
     */
    const val PROJECT__ID = "projectId"

    // 合约最小开仓值
    const val BUNDLE_NOTION_VALUE = "bundle_notion_value"
    const val BUNDLE_COUNTRY_INFO = "bundle_country_info"

    // 合约最小交易数量
    const val MIN_TRADE = "bundle_min_trade"

    // 合约市价单的最大交易数量
    const val MAX_TRADE = "bundle_max_trade"

    // market 合约面值
    const val BUNDLE_MARKET_CONTRACT_SIZE = "bundle_market_contract_size"

    // 交易对所支持的数量精度
    const val BUNDLE_MARKET_QUANTITY_PRECISION = "bundle_market_quantity_precision"

    // Depth的默认step
    const val BUNDLE_DEPTH_TICK_SIZE = "bundle_depth_tick_size"

    // 保证金模式
    const val BUNDLE_SIDE_EFFECT_TYPE = "bundle_marginSide_effect_type"

    // cross 教程是否完成
    const val BUNDLE_TUTORIAL_PASSED = "bundle_marginSide_effect_type"

    // 保证金账户是否开通
    const val BUNDLE_ACCOUNT_OPENED = "bundle_marginSide_effect_type"

    /**
     * "fromWallet" and "toWallet" are separate entries from FROM ("bundle_from") and TO
     * ("bundle_to").
     */
    const val FROM_WALLET = "fromWallet"
    const val TO_WALLET = "toWallet"
    const val MATCH_MY_ASSET = "match_my_asset"

    /**
     * 交易教程是否显示5天指标的phase
     */
    const val SHOW_TIP_ONE = "bundle_show_5_tip"

    /**
     * 暗黑模式跟随 红涨绿跌相关
     */
    const val BUNDLE_INCREASING_COLOR = "bundle_increasing_color"

    const val BUNDLE_DECREASING_COLOR = "bundle_decreasing_color"

    /**
     * 合约显示和隐藏深度
     */
    const val SHOW_DEPTH = "bundle_show_depth"

    /**
     * 是否展示 is_oco 标签
     */
    const val  SHOW_IS_OCO = "bundle_is_oco"

    const val LINKED_PRICE = "LinkedPrice"

    // 幣的最小交易量
    const val TICK_SIZE = "bundle_tick_size"

    // 交易冻结量
    const val WITHDRAW_LOCKED_AMOUNT = "bundle_withdrawal_locked_amount"

    /**
     * The string is just "repay", with no bundle_ prefix despite the constant name.
     */
    const val BUNDLE_REPAY_FRAGMENT = "repay"

    const val BUNDLE_REQUIRED_BORROW_AMOUNT = "bundle_required_borrow_amount"

    const val BUNDLE_CAN_USE_IMAGE_CORNER_DETECT_SDK = "can_use_image_corner_detect_sdk"
    const val BUNDLE_MEDIA_LINK = "bundle_media_link"
    const val BUNDLE_DISPATCH_ROUTER_NEXT_LINK_PATH = "bundle_dispatch_router_next_link_path"


    //认证相关
    const val VERIFY_CODE = "bundle_verify_code"
    const val VERIFY_CHECK_MODE = "bundle_verify_check_mode"
    const val SECURITY_SUBMIT_TYPE = "bundle_security_submit_type"

    /**
     * 钱包
     */
    const val TO_ACCOUNT_TYPE = "toAccountType"

    /**
     * dailyHistory
     */
    const val ASSET = "asset"
    const val HIDE_OTHER_TAB = "hide_other_tab"

    //book
    const val BUNDLE_LANGUAGE = "bundle_language"

    /**
     * 合约杠杆未限制提示对应的activity
     */
    const val FRAGMENT_INDEX = "fragmentIndex"

    /**
     * C2C
     */
    const val BUNDLE_C2C_ORGIN = "bundle_c2c_orgin"
    const val BUNDLE_C2C_CONVERT_RESULT = "bundle_c2c_convert_result"
    const val BUNDLE_C2C_BIND_RESULT = "bindResult"
    const val BUNDLE_CAN_COMPLAINT = "bundle_can_complaint"
    const val BUNDLE_COMPLAINT_REASON = "bundle_complaint_reason"

    const val BUNDLE_C2C_INIT_FIAT = "defaultFiat"
    /**
     * This C2C key is the bare "symbol", a different entry from SYMBOL, whose string is
     * "bundle_symbol".
     */
    const val BUNDLE_C2C_INIT_ASSET = "symbol"
    const val BUNDLE_C2C_INIT_AMOUNT = "amount"
    // 下单数量
    const val BUNDLE_C2C_INIT_QUANTITY = "quantity"
    const val BUNDLE_C2C_INIT_AREA = "area"
    const val BUNDLE_C2C_INIT_PRICE = "price"
    // 买卖方向 0 买， 1 卖
    const val BUNDLE_C2C_INIT_SIDE = "side"
    // 买卖订单, 参见 C2C 侧边栏tab选项, 1 快捷交易, 2 买入, 3 卖出, 5 挂单, 50 专业版
    const val BUNDLE_C2C_INIT_TAB = "menu"
    const val BUNDLE_C2C_INIT_PRO = "pro"
    const val BUNDLE_C2C_INIT_ORIGIN = "origin"
    const val BUNDLE_C2C_INIT_PAYMENT = "payment"

    /**
     * 转账 fragment的tab
     */
    const val TRADE_ASSET = "asset"
    /**
     * Like TRADE_ASSET, which has the same "asset" string as ASSET, TRADE_FIAT and TRADE_SIDE
     * reuse the strings of BUNDLE_C2C_INIT_FIAT and BUNDLE_C2C_INIT_SIDE. Each pair reads and
     * writes the same entry.
     */
    const val TRADE_FIAT = "defaultFiat"
    const val TRADE_SIDE = "side"

    /**
     * Project
     */
    const val DURATION = "duration"
    const val SHOW_AUTO_COMPOUND = "showAutoCompound"

    const val POSITION_ID = "position_id"

    /**
     * Unlike the constants, this is a mutable property read at runtime. An assignment anywhere
     * changes what every later reader in the same process sees.
     */
    var GLOBAL_CUR_MP_APPID_FOR_REGISTER="live"// 初始化操作, 设置默认值为 live

    const val MARKET = "bundle_market"
    const val MARKET_CURRENT_HAS_THIRD_LEVEL = "market_current_has_third_level"

    /**
     * URL
     */
    const val URL = "bundle_url"

    const val SOURCE = "source" // 来源

    /**
     * trade feature
     */
    const val MARKET_FLOATING_CONFIG_KEY = "market_floating_config"

    // 搜索
    const val SEARCH_SCENE = "search_scene"
    /**
     * An Int value rather than a key; it is the only scene code defined next to SEARCH_SCENE.
     */
    const val SCENE_HOME_TO_SEARCH = 2
    const val SEARCH_SELECT_RESULT = "search_select_result"
    const val SEARCH_DESELECT_RESULT = "search_deselect_result"

    /**
     * 关于web属性设置
     */

    const val WEB_TOOLBAR = "bundle_web_toolbar"
    const val WEB_AUTO_TITLE = "bundle_web_auto_title"
    const val WEB_AUTO_RETRY = "bundle_web_auto_retry"
    const val WEB_LOADING_STYLE = "bundle_web_loading_style"
    const val WEB_SHARE_CONTENT = "bundle_web_share_content"
    const val WEB_ACCESS_FILE_ENABLE = "bundle_web_access_file_enable"
    const val WEB_RESULT_CLOSE_REASON = "bundle_web_close_reason"

    //banner(active)
    const val CONTENT_BANNERS = "banners"

    /**
     * Content Module
     */
    const val CONTENT_VIDEO_ID = "id"
    /**
     * CONTENT_VIDEO_ID above is the bare "id", distinct from ID ("bundle_id"). This hash-tag key
     * shares its string "hashTag" with CONTENT_POST_EDITOR_HASH_TAG.
     */
    const val CONTENT_TOPIC_DETAIL_HASH_TAG = "hashTag"
    const val CONTENT_SEARCH_PATTERN = "pattern"
    const val CONTENT_TEADE_CONTAINER_HEIGHT = "bundle_trade_fragment_height"
    /**
     * The bare "index" differs from BUNDLE_INDEX ("bundle_index") and from FRAGMENT_INDEX
     * ("fragmentIndex"), so the three are separate entries.
     */
    const val CONTENT_TAB_INDEX = "index"
    const val CONTENT_POST_EDITOR_HASH_TAG = "hashTag"
    /**
     * Same string as SOURCE, so both constants address one entry.
     */
    const val CONTENT_POST_EDITOR_SOURCE = "source"
    const val CONTENT_POST_EDITOR_DRAFT_ID = "draftId"
    const val CONTENT_POST_EDITOR_QUOTE_ID = "quoteId"
    const val CONTENT_POST_EDITOR_SHOW_SELECT = "showSelect"
    const val CONTENT_TOPIC_FULL_LIST_TYPE = "type" //Topic = 0 , Token = 1

    const val CONTENT_TOPIC_FULL_LIST_TYPE_TOPICS = 0
    const val CONTENT_TOPIC_FULL_LIST_TYPE_TOKENS = 1

    /**
     * withdraw
     */
    const val WITHDRAW_ASSET_HAS_SHOWN_ADD_TOOLTIP = "bundle_withdraw_has_shown_tool_tip"
    const val WITHDRAW_ASSET = "bundle_withdraw_asset"
    const val WITHDRAW_ASSET_EDIT = "bundle_withdraw_asset_edit"
    /**
     * The string says bean while the name says model; only the string matters for matching.
     */
    const val WITHDRAW_MODEl = "bundle_withdraw_bean"

    //文件选择类型(默认)
    const val CAMERA_FILE_TYPE_NORMAL = "normal"

    /**
     * KYC 显示国家编码
     */
    const val CN = "CN"
    /**
     * CN and EN are values, not keys, and each string equals its constant name.
     */
    const val EN = "EN"

    //身份证正面
    const val CAMERA_FILE_TYPE_IDFRONT = "idfront"

    //文件选择类型(身份证背面)
    const val CAMERA_FILE_TYPE_IDBACK = "idback"

    //文件选择类型(护照)
    const val CAMERA_FILE_TYPE_PASSPORT = "passport"

    //文件选择类型(识别面部)
    const val CAMERA_FILE_TYPE_FACE = "face"

    //相机参数配置
    const val BUNDLE_CAMERA_CONFIG = "camera_config"
    const val BUNDLE_CAMERA_TYPES = "camera_types"
    const val BUNDLE_CAMERA_TITLE = "camera_title"
    const val BUNDLE_CAMERA_SUBTITLE = "camera_subtitle"

    //是否需要弹出筹码指标选择弹框
    const val BUNDLE_SHOW_INDICATOR_CHOOSER = "bundle_show_indicator_chooser"

    const val DWALLET_QRCODE_URL = "bundle_dwallet_qrcode_url"

    //选择相机参数
    const val BUNDLE_CAMERA_PARAMS = "camera_params"

    /**
     * Submit Referral Code
     */
    const val BUNDLE_POST_DATA = "bundle_post_data"

    // 活动
    const val BUNDLE_TRAGET = "bundle_target"

    const val BUNDLE_SHOW_CAMERA_ANIMATION = "show_camera_animation"

    const val BUNDLE_AUTO_CAPTURE_CONFIG = "auto_capture_config"

    /**
     * The value equals the upper-case constant name, unlike the lower-case keys near it.
     */
    const val AUTO_CAPTURE_MAX_NUM = "AUTO_CAPTURE_MAX_NUM"

    /** 设备注册记录二维码中直接传分辨率
     */
    const val BUNDLE_RESOLUTION_RATIO = "resolution_ratio"

    const val FORCE_UNBIND_MOBILE = "force_unbind_mobile" // 强制解绑手机号

    /**
     * 证件类型
     */
    const val BUNDLE_CAMERA_FILE_TYPE = "camera_file_type"
    /**
     * This value is upper-case, while the other CAMERA_FILE_TYPE values (normal, idfront, idback,
     * passport, face) are lower-case. Because string comparison is case-sensitive,
     * "internal_passport" would not match.
     */
    const val CAMERA_FILE_TYPE_INTERNAL_PASSPORT = "INTERNAL_PASSPORT" // Internal passport

    // 显示隐藏浮窗
    const val BUNDLE_SHOW_FLOAT_WINDOW = "bundle_show_float_window"

    // 跟单类型
    const val BUNDLE_TRADE_SIDE = "bundle_trade_side"

    // 跟单特定symbol
    const val BUNDLE_SYMBOL = "bundle_symbol"
    /**
     * The name says selected payment but the string is "payMethodId"; go by the string.
     */
    const val SELECTED_PAYMENT_ID = "payMethodId"
    const val BUNDLE_DOCUMENT_SIDE = "documentSide"

    const val BUNDLE_FUNDING_WALLET_HISTORY = "bundle_funding_wallet_history"

    const val JPUSH_EXTRA = "bundle_jpush_extra"

    const val FEEDBACK_ITEMS = "FEEDBACK_ITEMS"

    const val BUNDLE_INTERVAL = "bundle_interval"

    /**
     * Same string as MIN_TRADE, so both constants address one entry.
     */
    const val BUNDLE_MINTRADE = "bundle_min_trade"

    // 合约订单出现金额（liquidation-detail 界面要用到）
    const val BUNDLE_ORDER = "bundle_order"
    const val BUNDLE_ORDER_CONFIRM_PAY_END_TIME = "bundle_order_pay_end_time"
    const val BUNDLE_ORDER_STATUS = "bundle_order_status"
    const val BUNDLE_ORDER_UPDATE_TIME = "bundle_order_update_time"

    const val BUNDLE_ORDER_NUMBER = "bundle_order_number"
    const val BUNDLE_AMOUNT = "bundle_amount"

    /**
     * Same string as ID, so both constants address one entry.
     */
    const val BUNDLE_ID = "bundle_id"

    // 滑块解锁
    const val SESSION_ID = "bundle_session_id"
    /**
     * Same string as TYPE, so both constants address one entry.
     */
    const val BUNDLE_TYPE = "bundle_type"

    /**
     * 扫码跳转链接带过来的SYMBOL等参数
     */
    const val BUNDLE_CONTENT = "bundle_content"

    // 兑换币
    const val BUNDLE_CONVERT_FROM_ASSET = "fromAsset"// 消耗利息币
    /**
     * These keys and BUNDLE_CONVERT_FROM_ASSET above use bare camel-case strings. "fromAsset" and
     * "toAsset" are separate entries from FROM ("bundle_from") and TO ("bundle_to").
     */
    const val BUNDLE_CONVERT_FROM_ASSET_AMOUNT = "fromAssetAmount"// 消耗利息币数量
    const val BUNDLE_CONVERT_TO_ASSET = "toAsset"// 保证金币
    const val BUNDLE_CONVERT_TO_ASSET_AMOUNT = "toAssetAmount"// 保证金币数量
    const val BUNDLE_CONVERT_WALLET_TYPE = "walletType"
    const val BUNDLE_CONVERT_WALLET_SELECTOR_ENABLED = "walletSelectorEnabled"

    const val BUNDLE_FROM_PRO_INDEX = "bundle_from_pro_index"

    const val SETTLEMENT_DATE = "settlementDate"
    const val DEPOSIT_TRANSACTION_TYPE = "deposit"

    const val ADDITIONS = "bundle_additions"

    const val ADD_WHITE_LIST = "bundle_add_white_list"
}
