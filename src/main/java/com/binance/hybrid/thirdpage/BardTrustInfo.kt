package com.binance.hybrid.thirdpage

/**
 * 可信第三方页面 Info
 */
class BardTrustInfo(val appId: String?, val expireTime: Long?)
