package com.cloud.wallet

import android.os.Looper
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.wallet.viewmodel.ProductListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.io.File

/** The wallet tab: the signed-in account's held assets narrowed by the search text, and the KYC step card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletTabTest {

    private val server = StandInServer.shared()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        AppUtils.init(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        UserManager.getInstance().login(mapOf("uid" to "u-wallet"))
        UserManager.getInstance().setToken("token-wallet")
        UserManager.getInstance().setSessionToken("session-wallet")
    }

    @Test
    fun theTabListsHeldAssetsAndTheSearchNarrowsThem() {
        val vm = ProductListViewModel()
        vm.refresh()
        val end = System.currentTimeMillis() + 10_000
        while (vm.spotAccountData.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the opening balances: BNB is held at zero and is left out
        assertEquals(setOf("TRY", "USDT", "BTC", "ETH"), vm.spotAccountData.value!!.map { it.asset!!.asset }.toSet())
        assertFalse(vm.getZeroBalanceVisibleLiveData().value!!)

        vm.updateQuery("bt")
        assertEquals(listOf("BTC"), vm.spotAccountData.value!!.map { it.asset!!.asset })
    }

    @Test
    fun theKycCardShowsTheAccountsNextStep() {
        val kyc = server.get(KycEndpoints::class.java)
        fun step(): KycStep? {
            val vm = ProductListViewModel()
            vm.refresh()
            val end = System.currentTimeMillis() + 10_000
            while (vm.stepLiveData().value == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // the older flow: the wallet stays, with the step card above it
            assertFalse(vm.kycState.value!!)
            assertTrue(vm.getKycStepVisibleLiveData().value!!)
            return vm.stepLiveData().value
        }
        assertEquals(KycStep.ID_VERIFY, step())
        kyc.pass("session-wallet", KycEndpoints.Step.ID)
        assertEquals(KycStep.ADDRESS_VERIFY, step())
    }
}
