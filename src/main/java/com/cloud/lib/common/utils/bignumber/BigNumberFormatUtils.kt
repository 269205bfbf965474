/*
 * Formats a numeric string for the current app language and country by passing it to
 * BigNumberFormatWithLanguageUtil. Null input returns "".
 */
package com.cloud.lib.common.utils.bignumber

import com.cloud.lib.common.utils.LanguageUtils

/**
 * Country-specific large value formatting
 */
object BigNumberFormatUtils {
    /**
     * The language and country defaults are read from LanguageUtils on every call, so they follow
     * whatever language is current at that moment.
     */
    fun formatNumbersWithStrip(
        numStr: String?,
        numDecimal: Int = 2,
        withThousandsDivider: Boolean = true,
        language: String = LanguageUtils.curLanguage.language,
        country: String = LanguageUtils.curLanguage.locale.country,
        stripTrailingZeros: Boolean? = false
    ): String {
        if (numStr == null) return ""
        return BigNumberFormatWithLanguageUtil.formatNumbers(
            language,
            country,
            numStr,
            numDecimal,
            withThousandsDivider,
            stripTrailingZeros
        )
    }
}
