/*
 * Holds the string identifiers for broadcast events such as video chat joining, hang-up and
 * full-screen changes, wallet language switching and resource release, and market floating-window
 * actions. Senders and receivers are matched by exact, case-sensitive text. Each value is a
 * compile-time constant that Java copies into every class referring to it.
 */
package com.binance.hybrid.videochat.util;

public class BroadCastConstants {
    public static final String VIDEO_CHAT_JOIN_SUCCESS = "video_chat_join_success";
    //直播间挂断的广播
    public static final String VIDEO_CHAT_HANG_UP = "video_chat_hang_up";
    //video chat 全屏/取消全屏 退出（sdk内）
    public static final String VIDEO_CHAT_CHANGE_FULL = "video_chat_change_full";
    //video chat 全屏/取消全屏 退出（App内）
    public static final String VIDEO_CHAT_CHANGE_FULL_FROM_H5 = "video_chat_change_full_from_h5";
    /**
     * Unlike the video chat values above, these three keep a _broadcast suffix in their text.
     */
    public static final String BARD_CLOSE_BROADCAST = "bard_close_broadcast";
    public static final String BARD_EVENT_BROADCAST = "bard_event_broadcast";
    public static final String BARD_SET_NAV_BAR_BROADCAST = "bard_set_nav_bar_broadcast";

    //DexWallet
    public static final String DEXWALLET_SWITCH_LANGUAGE = "dexwallet_switch_language"; //DEX钱包切换语言
    public static final String DEXWALLET_RELEASE_RESOURCE = "dexwallet_release_resource"; //DEX钱包释放资源

    //行情列表悬浮框 搜索相关
    public static final String MARKET_FLOATING_SEARCH_BROADCAST = "market_floating_search_broadcast";
    //行情列表悬浮框 跳转到 Lite
    public static final String MARKET_FLOATING_JUMP_TO_LITE = "market_floating_jump_to_lite";

}
