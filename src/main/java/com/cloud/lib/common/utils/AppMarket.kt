/*
 * Lists known app-store apps, each keyed by the Android package name it installs under, for
 * matching installed packages and targeting store intents.
 */
package com.cloud.lib.common.utils

enum class AppMarket(val packageName: String) {
    MARKET_YINGYONGBAO("com.tencent.android.qqdownloader"),
    MARKET_360("com.qihoo.appstore"),
    MARKET_BAIDU("com.baidu.appsearch"),
    MARKET_XIAOMI("com.xiaomi.market"),
    MARKET_HUAWEI("com.huawei.appmarket"),
    MARKET_WANDOUJIA("com.wandoujia.phoenix2"),
    MARKET_91("com.dragon.android.pandaspace"),
    MARKET_ANZHI("com.hiapk.marketpho"),
    MARKET_YINGYONGHUI("com.yingyonghui.market"),
    MARKET_QQHOUSEKEEPER("com.tencent.qqpimsecure"),
    MARKET_JIFENG("com.mappn.gfan"),
    MARKET_PP("com.pp.assistant"),
    MARKET_OPPO("com.oppo.market"),
    MARKET_GO("cn.goapk.market"),
    MARKET_ZTE("zte.com.market"),
    MARKET_COOLPAD("com.yulong.android.coolmart"),
    MARKET_LENOVO("com.lenovo.leos.appstore"),
    MARKET_COOL("com.coolapk.market"),
    MARKET_DANGLE("com.diguayouxi"),
    /**
     * packageName must equal the installed package name exactly, because AppMarketHelper matches
     * stores by string equality.
     */
    MARKET_GOOGLE("com.android.vending");

}
