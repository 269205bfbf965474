package com.binance.base.consts

/**
 * Numeric codes for the scene a page was opened from. Codes are not sequential, so each value must
 * stay unique when new ones are added.
 */
object DeepLinkSceneConstants {

    /**
     * Key name for the scene code in a link; the value under it is one of the numbers below.
     */
    @Deprecated("plz use com.nezha.android.Constants.SCHEMA_KEY_SCENE_VALUE")
    const val SCHEME_KEY_SCENE = "sceneValue"

    /**
     * Used when no more specific scene applies.
     */
    const val DEFAULT = 1000
    // 首页二楼应用图标
    const val SECOND_FLOOR = 1001
    // 首页二楼最近访问
    const val SECOND_FLOOR_RECENTLY = 1002
    // 首页banner上的九宫格
    const val KING_KONG_MAIN = 1003
    // 首页banner上的更多页面
    const val KING_KONG_MORE = 1004
    // 小程序内搜索结果页面
    const val MP_SEARCH = 1005
    // 通过二维码、分享链接等方式进入小程序
    const val FORM_MP = 1037
    // 小程序搜索未填写关键字下最近浏览
    const val MP_SEARCH_RECENTLY_VIEWED = 1027
    // 二楼收藏面板
    const val SECOND_FLOOR_FAVORITE = 1010
    // 首页banner
    const val MAIN_BANNER = 1009
    // push通知
    const val PUSH_NOTIFICATION = 1014
    // 扫一扫
    const val QRCODE_SCAN = 1011
    // WebView JS BRIDGE
    const val WEB_VIEW_BRIDGE = 1301
    // View Based Scene
    const val VIEW_BASED = 2001
    // 从其他小程序返回
    const val MP_BACK_TO_MP = 1038
    // LITE小程序首页
    const val MP_LITE_HOME = 1103
    // 开发商同款应用推荐场景
    const val MP_RELATED_APPS_BY_DEV = 1135
}
