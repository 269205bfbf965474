package links

import com.cloud.lib.common.AppProfile

/**
 * The Simple Earn terms pages that the subscribe page, the auto-subscribe confirm dialog and the
 * locked redemption open, on the site's domain (as agreement.AgreementUrls gives the convert terms).
 */
object WebLinks {
    private val domain get() = AppProfile.prodEnv.domainWithoutEndSep

    val STAKING_TERMS get() = "$domain/agreement/simple-earn"
    val STAKING_TERMS_EN get() = "$domain/en/agreement/simple-earn"

    fun getZhGdinUrl() = "$domain/agreement/auto-subscribe"
    fun getEnGdinUrl() = "$domain/en/agreement/auto-subscribe"

    fun englishUrl() = STAKING_TERMS_EN
    fun otherLanguageUrl() = STAKING_TERMS
}
