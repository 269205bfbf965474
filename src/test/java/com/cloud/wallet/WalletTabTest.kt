package com.cloud.wallet

import android.os.Looper
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.wallet.internal.R
import android.view.View
import android.widget.TextView
import app.AppDriver
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.wallet.view.ProductListFragment
import kotlinx.coroutines.runBlocking
import com.cloud.wallet.view.WalletFragment
import com.cloud.wallet.view.WalletKycStepFragment
import com.cloud.wallet.view.WalletContainerFragment
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.cloud.wallet.viewmodel.ProductListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.io.File

/** The wallet tab: the signed-in account's held assets narrowed by the search text, and the KYC step cards. */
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

    /**
     * The tab lists the held assets, narrowed by the search text. An account that holds nothing sees, on a phone's
     * screen, the zero-balance list instead: each coin's row reads its code and a Deposit, apart.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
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

        // as the app's start does (BaseBindingFragment asks it for a ready view first)
        AsyncLayoutInflaterManager.init(context, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
        // the header of an account that holds coins: its total, the icons and the Deposit, Transfer, Withdraw row
        val held = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        held.supportFragmentManager.beginTransaction().add(android.R.id.content, WalletContainerFragment.newInstance(0)).commitNow()
        until { held.findViewById<TextView>(R.id.tvAmount).text.isNotEmpty() }
        val functions = listOf(R.id.tvDeposit, R.id.tvTransfer, R.id.tvWithdraw).map { held.findViewById<View>(it) }
        assertTrue(AppDriver.apart(*functions.toTypedArray()) && functions.all { it.top == functions[0].top })
        AppDriver.check(held)

        val wallet = server.get(WalletEndpoints::class.java)
        for (asset in listOf("TRY", "USDT", "BTC", "ETH")) wallet.debit("session-wallet", asset, wallet.free("session-wallet", asset))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, WalletContainerFragment.newInstance(0)).commitNow()
        val zero = activity.findViewById<RecyclerView>(R.id.rvZeroBalance)
        until { zero.isShown && zero.childCount >= 2 }
        for (i in 0 until zero.childCount) {
            val row = zero.getChildAt(i)
            val views = listOf(R.id.G0, R.id.H3, R.id.U3).map { row.findViewById<View>(it) }
            until { AppDriver.apart(*views.toTypedArray()) }
            assertEquals("Deposit", row.findViewById<TextView>(R.id.U3).text.toString())
            assertTrue(row.findViewById<TextView>(R.id.H3).text.isNotEmpty())
        }
        AppDriver.check(activity)
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * The older flow keeps the wallet with the step card above it. On the new flow (version 2) the wallet tab gives its
     * place to the card of the account's step, which on a phone's screen reads its title, tip, steps and times and its
     * button, each apart: identity first, then the address once the identity passed, then the first deposit.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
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

        UserManager.getInstance().setSessionToken("session-wallet-new")
        kyc.setFlowVersion("session-wallet-new", 2)
        // as the app's start does (BaseBindingFragment asks it for a ready view first)
        AsyncLayoutInflaterManager.init(context, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = WalletFragment.newInstance(0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        fun cards() = tab.childFragmentManager.fragments.filterIsInstance<WalletKycStepFragment>().singleOrNull()?.takeIf { it.view != null }?.binding
        fun texts(views: List<View>) = views.map { (it as TextView).text.toString() }
        fun shown(card: View, views: List<View>) {
            until { card.isShown && views.all { it.width > 0 } }
            assertTrue(AppDriver.apart(*views.toTypedArray()))
        }
        until { cards()?.includeStep1?.root?.isShown == true }
        with(cards()!!.includeStep1) {
            shown(root, listOf(ivLogo, tvTitle, tvContent, ivStep1, tvIdVerify, tvIdVerifyTips, tvTime1, ivTime, ivStep2, tvAddressVerify, tvAddressVerifyTips, tvTime2, ivTime2, btnIdVerify))
            assertEquals(listOf("Complete your verification", "Identity verification", "Address verification", "Verify identity"),
                texts(listOf(tvTitle, tvIdVerify, tvAddressVerify, btnIdVerify)))
        }
        kyc.pass("session-wallet-new", KycEndpoints.Step.ID)
        tab.viewModel.refresh()
        until { cards()?.includeStep2?.root?.isShown == true && !cards()!!.includeStep1.root.isShown }
        with(cards()!!.includeStep2) {
            shown(root, listOf(ivLogo, tvTitle, tvContent, ivStep1, tvIdVerify, tvIdVerifyTips, ivStep2, tvAddressVerify, tvAddressVerifyTips, tvTime2, ivTime2, btnAddress))
            assertEquals(listOf("One more step: your address", "Done", "Address verification", "Verify address"),
                texts(listOf(tvTitle, tvIdVerifyTips, tvAddressVerify, btnAddress)))
        }
        kyc.pass("session-wallet-new", KycEndpoints.Step.ADDRESS)
        tab.viewModel.refresh()
        until { cards()?.includeStep3?.root?.isShown == true && !cards()!!.includeStep2.root.isShown }
        with(cards()!!.includeStep3) {
            shown(root, listOf(ivLogo, tvTitle, tvContent, ivTime, tvTime, tvTimeValue, btnAddFunds))
            assertEquals(listOf("Make your first deposit", "Estimated time", "About 3 minutes", "Add funds"),
                texts(listOf(tvTitle, tvTime, tvTimeValue, btnAddFunds)))
        }
    }

    /**
     * The server's Simple Earn switch adds the Earn page to the wallet tab; on a phone's screen its coin group (logo, coin,
     * amount, worth, arrow) and under it the flexible position's row (amount, APR, rewards) lie apart, and a finger's tap
     * on the group folds it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theServersSimpleEarnSwitchAddsTheProductsTab() {
        val switches = server.get(CommonEndpoints::class.java).openSwitches
        fun fetch(open: Boolean) {
            GrayCenter.updateGrayResults()
            val end = System.currentTimeMillis() + 10_000
            while (GrayCenter.getGrayResult("APP_SIMPLE_EARN") != open && System.currentTimeMillis() < end) Thread.sleep(20)
        }
        switches.add("APP_SIMPLE_EARN")
        fetch(true)
        try {
            // as the app's start does (BaseBindingFragment asks it for a ready view first)
            AsyncLayoutInflaterManager.init(context, AsyncLayoutInflaterManager.Config(false, { AppCompatR.style.Theme_AppCompat }, { "en" }, { "US" }, { 1f }))
            // bought before the tab opens, whose loads on resume (the tab's and its Earn page's) each put up the list
            runBlocking { StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "300")) }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val tab = WalletContainerFragment.newInstance(1)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            var lists = 0
            tab.viewModel.getProductList().observeForever { lists++ }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, activity.findViewById<ViewPager2>(R.id.vp_asset_staking).adapter!!.itemCount)
            val products = tab.childFragmentManager.fragments.filterIsInstance<ProductListFragment>().single()
            assertTrue(products.requireView().findViewById<RecyclerView>(R.id.j2).adapter != null)

            activity.findViewById<ViewPager2>(R.id.vp_asset_staking).currentItem = 1
            val list = products.requireView().findViewById<RecyclerView>(R.id.j2)
            fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()
            // the coin's group, unfolded, over its flexible position
            until { lists == 2 && list.childCount == 2 && text(list.getChildAt(1), R.id.I2) == "5.00%" }
            val group = list.getChildAt(0)
            val row = list.getChildAt(1)
            val views = listOf(R.id.i0, R.id.Y2, R.id.b3, R.id.X2, R.id.h0).map { group.findViewById<View>(it) } +
                listOf(R.id.i0, R.id.Y2, R.id.b3, R.id.I2, R.id.Q2, R.id.R2).map { row.findViewById<View>(it) }
            until { AppDriver.apart(*views.toTypedArray()) }
            assertEquals(listOf("USDT", "300", "300"), listOf(R.id.Y2, R.id.b3, R.id.X2).map { text(group, it) })
            assertEquals(listOf("300", "APR", "5.00%", "0"), listOf(R.id.b3, R.id.H2, R.id.I2, R.id.R2).map { text(row, it) })
            // a finger's tap on the group folds it
            AppDriver().tap(group)
            until { list.childCount == 1 }
        } finally {
            switches.clear()
            fetch(false)
        }
    }
}
