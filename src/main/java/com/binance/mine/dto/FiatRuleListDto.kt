/*
 * Wraps a mutable ArrayList of fiat commission rules, without Serializable support.
 */
package com.binance.mine.dto

import java.util.ArrayList

data class FiatRuleListDto(
    var list: ArrayList<FiatRule>
)
