/*
 * Picks a language-specific big-number processor from a language code and returns that processor's
 * formatting of the number string. Country only matters for singling out Brazilian Portuguese.
 * Unmatched languages and non-Brazilian Portuguese fall back to the English processor. A new
 * processor is created on every call and receives the formatting options unchanged.
 */
package com.cloud.lib.common.utils.bignumber

import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.bignumber.processor.BrBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.DeBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.EnBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.FrBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.HiBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.NlBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.RuBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.TrBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.ZhBigNumberProcessor
import com.cloud.lib.common.utils.bignumber.processor.ZhTwBigNumberProcessor

/**
 * 格式化数字为各国语言对应的各量及单位
 */
object BigNumberFormatWithLanguageUtil {

    const val THOUSAND = 4

    const val TEN_THOUSAND = 5
    const val HUNDRED_THOUSAND = 6
    const val MILLION = 7
    const val TEN_MILLION = 8
    const val HUNDRED_MILLION = 9
    const val BILLION = 10
    const val TEN_BILLION = 11
    const val HUNDRED_BILLION = 12
    const val TERA = 13

    /**
     * Hindi is matched by this literal code rather than by a Language entry.
     */
    const val LANGUAGE_HI = "hi"

    /**
     * @param language 对应 Language 的 language
     * @param country 对应 Locale.getCountry 获取的值
     */
    fun formatNumbers(
        language: String,
        country: String,
        numStr: String,
        numDecimal: Int = 2,
        withThousandsDivider: Boolean = true,
        stripTrailingZeros: Boolean? = false
    ): String {
        // The match compares the language code exactly, including case.
        val processor = when (language) {
            Language.CHINA.language -> ZhBigNumberProcessor() // 中文
            Language.CHINA_TW.language -> ZhTwBigNumberProcessor() // 中文（台湾）
            // endsWith ignores case, so both "BR" and "br" choose the Brazilian processor. Any
            // other country, including an empty one, gets the English processor.
            Language.PORTUGUESE.language -> {
                //巴西葡语
                if (country.endsWith("br", true))
                    BrBigNumberProcessor()
                else
                    EnBigNumberProcessor()
            }
            Language.GERMAN.language -> DeBigNumberProcessor() //德语
            Language.FRENCH.language -> FrBigNumberProcessor() //法语
            LANGUAGE_HI -> HiBigNumberProcessor() //印地语
            Language.DUTCH.language -> NlBigNumberProcessor() //荷兰语
            Language.RUSSIAN.language -> RuBigNumberProcessor() //俄语
            Language.TURKISH.language -> TrBigNumberProcessor() //土耳其语
            else ->
                EnBigNumberProcessor()
        }
        return processor.process(numStr, numDecimal, withThousandsDivider, stripTrailingZeros)
    }

}
