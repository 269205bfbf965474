/*
 * Checks two KycService rules on JSON parsed by Gson, with no Android runtime. features() builds
 * levels 0 to 2, and optionally 3. In it, crypto deposit opens at level 1, crypto withdraw only at
 * level 3, and fiat deposit never.
 */
package com.cloud.lib.datacenter.kyc

import com.cloud.lib.common.AppProfile
import com.cloud.lib.datacenter.kyc.dto.KycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.UserKycFeaturesDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The level a function needs (first level that opens it, else the site's top level) and the fiat deposit step of the new flow. */
class KycServiceTest {

    private val service = KycService.getInstance()

    private fun level(deposit: Int, withdraw: Int) =
        """{"canTrade":1,"canCryptoDeposit":$deposit,"canCryptoWithdraw":$withdraw,"canFiatDeposit":0,"canFiatWithdraw":0,"canOapiTransfer":0,"canEarn":0}"""

    private fun features(withLevel3: Boolean): KycFeaturesDto {
        val lv3 = if (withLevel3) ""","3":${level(1, 1)}""" else ""
        return Gson().fromJson("""{"0":${level(0, 0)},"1":${level(1, 0)},"2":${level(1, 0)}$lv3}""", KycFeaturesDto::class.java)
    }

    @Test
    fun minRequiredLevelIsTheFirstLevelThatOpensTheFunction() {
        // AppProfile.site is shared state that each test sets before calling, because the fallback
        // level depends on it.
        AppProfile.site = AppProfile.Site.Toko
        assertEquals(1, service.getMinRequiredLevel(features(false), KycService.FUNCTION_CRYPTO_DEPOSIT))
        assertEquals(3, service.getMinRequiredLevel(features(true), KycService.FUNCTION_CRYPTO_WITHDRAW))
    }

    @Test
    fun closedFunctionOrUnknownCodeFallsBackToTheSitesTopLevel() {
        AppProfile.site = AppProfile.Site.Toko
        // Without level 3, withdraw is closed everywhere, so Toko falls back to 2. With level 3
        // present, fiat deposit is still closed and the result is again 2, not the highest key.
        assertEquals(2, service.getMinRequiredLevel(features(false), KycService.FUNCTION_CRYPTO_WITHDRAW))
        assertEquals(2, service.getMinRequiredLevel(features(true), KycService.FUNCTION_FIAT_DEPOSIT))
        AppProfile.site = AppProfile.Site.TR
        // For TR the fallback is 3 even though the map only reaches level 2, so the fallback comes
        // from the site and not from the map.
        assertEquals(3, service.getMinRequiredLevel(features(false), 99))
    }

    @Test
    fun fiatDepositIsNeededOnlyInTheNewFlowWithAnUnverifiedBank() {
        fun user(flow: Int?, bank: Int?) = Gson().fromJson(
            """{"kycLevel":1,"kycFlowVersion":$flow,"bankVerified":$bank}""", UserKycFeaturesDto::class.java)
        assertTrue(service.isNeedToDoFiatDeposit(user(1, 0)))
        assertFalse(service.isNeedToDoFiatDeposit(user(1, 1)))
        // A null kycFlowVersion counts as not the new flow, so an unverified bank alone does not
        // require the deposit.
        assertFalse(service.isNeedToDoFiatDeposit(user(null, 0)))
    }
}
