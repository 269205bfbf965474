/*
 * Supplies the risk agreement URL. The site check runs first, so the Toko site gets a fixed help
 * article whatever the language; otherwise English picks the "/en" path under the production
 * domain.
 */
package com.cloud.klineinternal.info.infoTab.coinInfo

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils

object RiskAgreementUrl : Function0<String> {
    override fun invoke(): String {
        return when {
            AppProfile.Site.Toko == AppProfile.site -> "https://support.example/hc/id/articles/20352733346701"

            LanguageUtils.curLanguage == Language.ENGLISH -> AppProfile.prodEnv.domainWithoutEndSep + "/en/agreement/risk"

            else -> AppProfile.prodEnv.domainWithoutEndSep + "/agreement/risk"
        }
    }

}
