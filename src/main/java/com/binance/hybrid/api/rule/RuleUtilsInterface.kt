/*
 * Factory contract that produces three BaseRule instances: a verified list, a third list and a
 * white list.
 */
package com.binance.hybrid.api.rule

import com.renleria.android.rules.BaseRule

interface RuleUtilsInterface {
    fun createVerifiedListRule(): BaseRule

    fun createThirdListRule(): BaseRule

    fun createWhiteListRule(): BaseRule
}
