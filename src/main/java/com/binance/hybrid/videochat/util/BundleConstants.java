/*
 * Collects shared key strings and small integer codes in one place, so that the code writing a
 * value and the code reading it back agree on the same text. Keys are matched by exact,
 * case-sensitive text, so constants with equal strings address the same entry whatever their
 * names. Every member except GLOBAL_CUR_MP_APPID_FOR_REGISTER is a static final literal, a
 * compile-time constant that Java copies into each referring class, so changing one needs those
 * classes recompiled. Most keys carry a bundle_ prefix, but several do not and must be used
 * exactly as written.
 */
package com.binance.hybrid.videochat.util;

public class BundleConstants {
    public static final String DEPOSIT_TRANSACTION_TYPE="deposit";
    /**
     * These wallet and account keys use camelCase text with no bundle_ prefix, so any reader must
     * match that exact spelling and case.
     */
    public static final String FROM_WALLET="fromWallet";
    public static final String TO_WALLET="toWallet";
    public static final String TRANSFER_ASSET="transferAsset";
    public static final String ACCOUNT_TYPE="accountType";
    public static final String TO_ACCOUNT_TYPE="toAccountType";
    public static final String VERIFY_CHECK_MODE = "bundle_verify_check_mode";
    /**
     * The text is newRegisterVersion, unrelated to the long constant name, so a key rebuilt from
     * the name would not match.
     */
    public static final String REGISTER_TWO_FA_API_EXPAND_NEW_REGISTER_VERSION = "newRegisterVersion";

    // 非 final，运行时可被修改
    public static String GLOBAL_CUR_MP_APPID_FOR_REGISTER = "live";
    public static final String BUNDLE_REGISTER_2FA_SKIP_KYC_WELCOME = "bundle_register_2fa_skip_kyc_welcome";
    public static final String SESSION_ID = "bundle_session_id";
    public static final String CATEGORY_ID = "bundle_category_id";
    public static final String SECTION_ID = "bundle_section_id";
    /**
     * APY, DURATION and INVEST_ASSET drop the bundle_ prefix; invest_asset stays distinct from
     * ASSET, whose text is just asset.
     */
    public static final String APY = "apy";
    public static final String DURATION = "duration";
    public static final String INVEST_ASSET = "invest_asset";

    public static final String IS_LEGAL_MONEY = "bundle_is_legalMoney";

    public static final String WEB_URL = "bundle_web_url";
    public static final String NAME = "bundle_name";
    /**
     * COUPON_ID stores the bare word coupon, not coupon_id, so only that exact text finds the
     * entry.
     */
    public static final String COUPON_ID = "coupon";
    public static final String CODE = "bundle_code";
    public static final String BUNDLE_ORDER = "bundle_order";
    /**
     * The text omits the word confirm that the name contains, so pass the constant rather than
     * text built from its name.
     */
    public static final String BUNDLE_ORDER_CONFIRM_PAY_END_TIME = "bundle_order_pay_end_time";
    public static final String BUNDLE_ORDER_UPDATE_TIME = "bundle_order_update_time";

    /**
     * The key text is bundle_c2c_orgin, spelt as shown; any other spelling addresses a different
     * entry.
     */
    public static final String BUNDLE_C2C_ORGIN = "bundle_c2c_orgin";
    /**
     * These C2C start-up keys are short plain words; BUNDLE_C2C_INIT_ASSET is symbol while SYMBOL
     * is bundle_symbol, so the two name different entries.
     */
    public static final String BUNDLE_C2C_INIT_TAB = "menu";
    public static final String BUNDLE_C2C_INIT_SIDE = "side";
    public static final String BUNDLE_C2C_INIT_ASSET = "symbol";
    public static final String BUNDLE_C2C_INIT_AREA = "area";
    public static final String BUNDLE_C2C_INIT_FIAT = "defaultFiat";
    public static final String BUNDLE_C2C_INIT_PRO = "pro";
    public static final String BUNDLE_C2C_INIT_PAYMENT = "payment";
    /**
     * amount differs from BUNDLE_AMOUNT, whose text is bundle_amount, so a value stored under one
     * is not seen under the other.
     */
    public static final String BUNDLE_C2C_INIT_AMOUNT = "amount";

    public static final String BUNDLE_POST_DATA = "bundle_post_data";

    public static final String BUNDLE_INDEX = "bundle_index";

    /**
     * INTERVAL and BUNDLE_INTERVAL hold the same text, so they address one entry: a value written
     * through either name replaces one written through the other.
     */
    public static final String INTERVAL = "bundle_interval";
    public static final String BUNDLE_INTERVAL = "bundle_interval";
    public static final String DATE_END = "bundle_date_end";
    /**
     * DATE_MAX and DATE_MIN store bundle_max and bundle_min, without the word date that their
     * names carry.
     */
    public static final String DATE_MAX = "bundle_max";
    public static final String DATE_MIN = "bundle_min";
    public static final String START_DATE = "bundle_start_date";
    public static final String END_DATE = "bundle_end_date";
    public static final String ASSET_NAME = "bundle_asset_name";
    public static final String BUNDLE_TRADE_SIDE = "bundle_trade_side";

    public static final String DATE_LOCK = "bundle_date_lock";
    /**
     * DATE_TIME keeps no date in its text, which is bundle_time.
     */
    public static final String DATE_TIME = "bundle_time";

    public static final String JPUSH_EXTRA = "bundle_jpush_extra";
    /**
     * BUNDLE_REGISTER_TYPE is the bare word type, distinct from TYPE and BUNDLE_TYPE, which both
     * hold bundle_type.
     */
    public static final String BUNDLE_REGISTER_TYPE = "type";
    public static final String BUNDLE_REGISTER_FROM_KEY = "bundle_register_from_key";
    public static final String BUNDLE_REGISTER_WEB_REF = "ref";
    public static final String DIRECTION = "bundle_direction";
    /**
     * DIRECTION_DIS and DIRECTION_CASH_TRANSFER both equal 2, so a value of 2 matches either one.
     * A Java switch cannot list both as case labels, because duplicate constant labels do not
     * compile. The direction codes run from 0 to 4.
     */
    public static final int DIRECTION_DIS = 2;
    public static final int DIRECTION_D = 0;
    public static final int DIRECTION_W = 1;
    public static final int DIRECTION_CASH_TRANSFER = 2;
    public static final int DIRECTION_SUBSCRIPTION = 3;
    public static final int DIRECTION_REDEMPTION = 4;
    public static final String CAPTCHA = "bundle_captcha";

    public static final String BUNDLE_IS_CHOOSE_COUNTRY = "bundle_is_choose_country";
    public static final String BUNDLE_COUNTRY_INFO = "bundle_country_info";
    public static final String BUNDLE_NEED_ALL_COUNTRY = "bundle_need_all_country";
    public static final String BUNDLE_LANGUAGE = "bundle_language";

    public static final String BUNDLE_CONTENT = "bundle_content";
    public static final String DATA = "bundle_data";

    /**
     * The web page keys share a bundle_web_ prefix except WEB_BACK_ENABLED, whose text is
     * bundle_back_enabled.
     */
    public static final String WEB_AUTO_TITLE = "bundle_web_auto_title";
    public static final String WEB_TOOLBAR = "bundle_web_toolbar";
    public static final String WEB_BACK_ENABLED = "bundle_back_enabled";
    public static final String WEB_CLOSE_ENABLE = "bundle_web_close_enable";
    public static final String WEB_SHARE_CONTENT = "bundle_web_share_content";
    public static final String WEB_LOADING_STYLE = "bundle_web_loading_style";
    public static final String WEB_ACCESS_FILE_ENABLE = "bundle_web_access_file_enable";
    public static final String ASSET= "asset";
    public static final String BUNDLE_NOTION_VALUE = "bundle_notion_value";
    public static final String BUNDLE_FUTURE_LEVERAGE = "bundle_future_leverage";
    public static final String BUNDLE_CONTRACT_TYPE = "bundle_contract_type";
    //网络
    public static final String NETWORK = "network";

    public static final String BUNDLE_REQUIRED_BORROW_AMOUNT = "bundle_required_borrow_amount";

    public static final String BUNDLE_CAN_COMPLAINT = "bundle_can_complaint";
    public static final String BUNDLE_COMPLAINT_REASON = "bundle_complaint_reason";

    public static final String BUNDLE_MARKET_QUANTITY_PRECISION = "bundle_market_quantity_precision";

    public static final String POSITION_ID = "position_id";
    /**
     * PRODUCT_ID and PROJECT_ID hold product and project, without an id suffix, and are separate
     * from PRODUCT_NAME's product_name.
     */
    public static final String PRODUCT_ID = "product";
    public static final String PROJECT_ID = "project";
    public static final String PRODUCT_NAME = "product_name";
    public static final String MARKET_CURRENT_HAS_THIRD_LEVEL = "market_current_has_third_level";

    public static final String BUNDLE_MARKET_CONTRACT_SIZE = "bundle_market_contract_size";
    public static final String HOLDING = "holding";
    public static final String PARTNER = "partner";
    public static final String TARGET_ASSET = "target_asset";
    public static final String TO_ASSET = "to_asset";
    //交割
    public static final String DELIVER_DATE = "delivery_date";
    public static final String DUAL_EXERCISED_TYPE = "dual_exercised_type";

    public static final String BUNDLE_DEPTH_TICK_SIZE = "bundle_depth_tick_size";
    public static final String BUNDLE_INCREASING_COLOR = "bundle_increasing_color";
    public static final String BUNDLE_DECREASING_COLOR = "bundle_decreasing_color";

    /**
     * EN and CN hold upper-case two-letter text with no prefix, unlike the lower-case keys around
     * them; comparisons on this text are case-sensitive.
     */
    public static final String EN = "EN";
    public static final String CN = "CN";
public static final String ID = "bundle_id";
    public static final String TITLE = "bundle_title";
    public static final String BUNDLE_TUTORIAL_PASSED = "bundle_marginSide_effect_type";
    public static final String BUNDLE_SIDE_EFFECT_TYPE = "bundle_marginSide_effect_type";
    public static final String BUNDLE_SHOW_FLOAT_WINDOW = "bundle_show_float_window";

    /**
     * BUNDLE_MINTRADE and MIN_TRADE share the text bundle_min_trade, so both address one entry.
     */
    public static final String BUNDLE_MINTRADE= "bundle_min_trade";
    public static final String MIN_TRADE = "bundle_min_trade";
    public static final String MAX_TRADE = "bundle_max_trade";

    /**
     * The five REGISTER_FROM codes are distinct and span 0 to 4 but are declared out of order:
     * LOGIN 0, OTHER 1, NEW_USER 2, LIVE 3, LIVE_MINI_APP 4.
     */
    public static final int REGISTER_FROM_LIVE_MINI_APP = 4;

    public static final int REGISTER_FROM_LIVE = 3;
    public static final int REGISTER_FROM_NEW_USER = 2;

    public static final int REGISTER_FROM_LOGIN = 0;
    public static final int REGISTER_FROM_OTHER = 1;

    public static final String BUNDLE_SHOW_INDICATOR_CHOOSER = "bundle_show_indicator_chooser";

    public static final String BUNDLE_CONTRACT_LIST = "bundle_contract_list";

    public static final String BUNDLE_ACCOUNT_OPENED = "bundle_marginSide_effect_type";

    public static final String BUNDLE_AVAILABLE_ASSET_LIST = "bundle_available_asset_list";
    public static final String BUNDLE_DISPATCH_ROUTER_NEXT_LINK_PATH = "bundle_dispatch_router_next_link_path";

    public static final String FROM = "bundle_from";
    public static final String TO = "bundle_to";

    public static final String QUOTE_ASSET = "bundle_quote_asset";
    public static final String BUNDLE_ORDER_NUMBER = "bundle_order_number";
    /**
     * BUNDLE_SYMBOL and SYMBOL are the same text, so either name reads what the other wrote.
     */
    public static final String BUNDLE_SYMBOL = "bundle_symbol";
    public static final String SYMBOL = "bundle_symbol";
    public static final String LIMIT_PRICE = "bundle_limit_price";
    public static final String STOP_PRICE = "bundle_stop_price";
    public static final String STOP_LIMIT_PRICE = "bundle_stop_limit_price";
    public static final String AT = "bundle_at";
    public static final String SHOW_IS_OCO = "bundle_is_oco";

    public static final String BASE_ASSET = "bundle_base_asset";
    public static final String LABEL = "bundle_label";
    public static final String PAIR = "bundle_pair";

    public static final String TYPE = "bundle_type";

    public static final String VERIFY_CODE = "bundle_verify_code";
    public static final String COLLATERAL_KEY = "collateral_key";

    public static final String BUNDLE_AMOUNT = "bundle_amount";
    /**
     * The convert keys use camelCase text, fromAsset, fromAssetAmount and toAsset, unlike FROM and
     * TO, which hold bundle_from and bundle_to.
     */
    public static final String BUNDLE_CONVERT_FROM_ASSET = "fromAsset";
    public static final String BUNDLE_CONVERT_FROM_ASSET_AMOUNT = "fromAssetAmount";
    public static final String BUNDLE_CONVERT_TO_ASSET = "toAsset";

    public static final String VERIFY_MODE = "bundle_verify_mode";
    public static final String REQUEST_CODE = "bundle_request_code";
    public static final String FROM_PAGE = "bundle_from_page";
    public static final String SECURITY_SUBMIT_TYPE = "bundle_security_submit_type";

    public static final String DEXWALLET_DEX = "bundle_dexwallet_dex";

    /**
     * BUNDLE_TYPE repeats TYPE's text bundle_type, so the two names share one entry.
     */
    public static final String BUNDLE_TYPE = "bundle_type";

    /**
     * Holds the bare word repay, with no bundle_ prefix.
     */
    public static final String BUNDLE_REPAY_FRAGMENT = "repay";

    public static final String FUNDS = "bundle_funds";

    public static final String PRICE = "bundle_price";
    public static final String ADDITIONS = "bundle_additions";

    public static final String ARRAY = "bundle_array";

    public static final String MOBILE = "bundle_mobile";
    public static final String EMAIL = "bundle_email";

    public static final String BUNDLE_ORDER_STATUS = "bundle_order_status";
    public static final String WITHDRAW_ASSET = "bundle_withdraw_asset";

    public static final String ADDRESS = "bundle_address";

    public static final String MARKET = "bundle_market";

    public static final String WITHDRAW_ASSET_EDIT = "bundle_withdraw_asset_edit";
    public static final String WITHDRAW_ASSET_HAS_SHOWN_ADD_TOOLTIP = "bundle_withdraw_has_shown_tool_tip";

    public static final String REGISTER_REGION_IS_EU_KEY = "bundle_register_region_is_eu";

    public static final String COIN = "bundle_coin";
    /**
     * The text joins coin and url with a hyphen, not an underscore, so bundle_coin_url would be a
     * different key.
     */
    public static final String COIN_URL = "bundle_coin-url";

    public static final String USER_ID = "bundle_user_id";

    public static final String TICK_SIZE = "bundle_tick_size";

    public static final String TOKEN = "bundle_token";

    public static final String IS_FAV = "bundle_is_fav";

    public static final String MODE = "bundle_mode";

    /**
     * market_floating_config differs from the market floating broadcast strings in
     * BroadCastConstants, so this key and those broadcast names never coincide.
     */
    public static final String MARKET_FLOATING_CONFIG_KEY = "market_floating_config";

    public static final String URL = "bundle_url";

    /**
     * The text is bundle_show_5_tip, not a form of the name SHOW_TIP_ONE, so look it up through
     * the constant.
     */
    public static final String SHOW_TIP_ONE = "bundle_show_5_tip";
    public static final String SHOW_DEPTH = "bundle_show_depth";

    public static final String PASSWORD = "bundle_password";

    public static final String BUNDLE_SELECTED = "bundle_selected";
    public static final String SETTING_DATA = "bundle_setting_data";

    public static final String MARGIN_POS= "bundle_margin_position";

    public static final String AUTH_TYPE = "bundle_auth_type";

    public static final String TAG = "bundle_tag";

   /**
    * ADDRESS_TAG's text address_tag has no prefix and differs from both TAG (bundle_tag) and
    * ADDRESS (bundle_address).
    */
   public static final String ADDRESS_TAG = "address_tag";

    public static final String BUNDLE_MEDIA_LINK = "bundle_media_link";

    public static final String LIQUIDATION_ID = "bundle_liquidation_id";

    /**
     * WITHDRAW_MODEl stores bundle_withdraw_bean, text unrelated to its name.
     */
    public static final String WITHDRAW_MODEl = "bundle_withdraw_bean";

    public static final String NUM = "bundle_num";
    public static final String OAUTH_POST_RESULT = "oauth_post_result";
    /**
     * The text is upper case too; since matching is case-sensitive, feedback_items would be a
     * different key.
     */
    public static final String FEEDBACK_ITEMS = "FEEDBACK_ITEMS";
    /**
     * RESULT_KEY is the bare word result, separate from OAUTH_POST_RESULT's oauth_post_result.
     */
    public static final String RESULT_KEY = "result";

    public static final String SEARCH_SCENE = "search_scene";
    /**
     * SCENE_HOME_TO_SEARCH is the only integer scene code declared here.
     */
    public static final int SCENE_HOME_TO_SEARCH = 2;
    /**
     * Selection and deselection results use separate keys, so both can be present at once.
     */
    public static final String SEARCH_SELECT_RESULT = "search_select_result";
    public static final String SEARCH_DESELECT_RESULT = "search_deselect_result";

    public static final String SWAP_UNCLAIMED_REWARDS = "swap_unclaimed_rewards";

}
