/*
 * Gives each trade category a fixed string code, and callers compare against these codes.
 */
package com.cloud.klineinternal.model

object TradeType {
    const val SPOT = "exchange" // 现货
    const val MARGIN = "margin" // 杠杆

    const val UM_AND_CM = "futures" // U本位合约和币本位合约
    const val FUTURE_BATTLE = "future-battle" // 合约battle

    const val OPTIONS = "options" // 期权
    const val V_OPTIONS = "v_options" // V_期权

    const val FIAT = "fiat" // legal

    const val P2P = "p2p"

    const val CONVERT = "convert" // 闪兑

    const val DELIVERY = "delivery" // 交割

    const val FUTURE = "future" // 合约

    /**
     * The value is the hyphenated string "Auto-Invest", unlike the lowercase codes around it.
     */
    const val EarnLorlaDex = "Auto-Invest"

    const val SAVINGS = "savings"
}
