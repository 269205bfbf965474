package com.cloud.wallet.view

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.login.AppLogIn
import com.cloud.crypto.LiteHomeFunctions
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.selection.NuiImgCheckBox
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.main.view.StakingHomeActivity
import com.cloud.staking.main.view.StakingLockedRedeemActivity
import com.cloud.wallet.internal.R
import kotlinx.coroutines.runBlocking
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * A locked Simple Earn position, from the launcher by a finger, for an account signed in through the log-in screen, on a
 * phone: the lite home's Simple Earn function opens the product list, whose positions link opens the wallet's Earn page;
 * its locked position opens "/wallets/staking/locked/detail" with the position's figures; auto-subscribe, turned on
 * through its two dialogs, reaches the stand-in, and the early redemption (its button with its word), confirmed, goes
 * through the earn module's locked redeem page (its figures, terms box and Confirm apart) and gives the principal back.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class StakingLockedDetailTest {

    private val server = StandInServer.shared()
    private val staking = server.get(StakingEndpoints::class.java)
    private val switches = server.get(CommonEndpoints::class.java).openSwitches
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        switches.add("APP_SIMPLE_EARN")
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
    }

    @After
    fun end() {
        driver.finishAll()
        LiteHomeFunctions.reset()
        switches.clear()
        GrayCenter.updateGrayResults()
        driver.until { !GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
        UserManager.getInstance().clear()
    }

    @Test
    fun theLockedPositionReachedFromTheLauncherRenewsAndIsRedeemedEarly() {
        val account = server.get(AuthEndpoints::class.java).addAccount("lock@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        runBlocking { StakingRepository().purchase(PurchaseRequest("ETH30", "POS_FIXED", "0.5")) }
        val position = staking.positions.single().id
        LiteHomeFunctions.tap(driver, FunctionType.STAKING)
        driver.until { driver.top() is StakingHomeActivity }
        val home = driver.top() as StakingHomeActivity
        driver.until { home.binding.rvList.childCount == 4 }
        driver.settle()
        driver.tap(home.binding.llPlans)

        // the wallet's Earn page: the position's group (ETH, 0.5), then its row (30 days)
        driver.until { driver.top() is WalletBalancesActivity }
        val wallet = driver.top() as WalletBalancesActivity
        driver.until { wallet.findViewById<RecyclerView>(R.id.j2)?.let { it.childCount > 0 && "0.5" in AppDriver.texts(wallet) } == true }
        val list = wallet.findViewById<RecyclerView>(R.id.j2)
        // the group shows unfolded, its position under it, which comes up as the user swipes the list up
        driver.until { list.childCount == 2 && (AppDriver.onScreen(list.getChildAt(1)) || driver.swipe(list, 0f, -20f)) }
        assertTrue(AppDriver.texts(wallet).toString(), "g0 30" in AppDriver.texts(wallet))
        driver.settle()
        driver.tap(list.getChildAt(1))
        driver.until { driver.top() is StakingLockedDetailActivity }
        val page = driver.top() as StakingLockedDetailActivity
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(listOf("ETH", "0.5 ETH", "g0 30")))
        driver.settle()
        AppDriver.check(page, page.binding.switchview) // the switch lies under the cover that takes its taps

        // auto-subscribe is off: the cover asks first, then the consent sheet
        assertTrue(!page.binding.switchview.isChecked)
        driver.settle()
        driver.tap(page.binding.viewCover)
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true } // the tap's click may come a frame later
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { (page.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val notice = (page.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as DialogFragment).requireView()
        notice.findViewById<NuiImgCheckBox>(R.id.iv_consent).isChecked = true
        notice.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        driver.until { "$session/$position" in staking.autoSubscribed }

        // redeemed early: the button's word, the confirm dialog, then the earn module's redeem page
        assertTrue(page.binding.tvEarlyRedeem.text.isNotEmpty())
        driver.settle(Duration.ofSeconds(1))
        driver.tap(page.binding.tvEarlyRedeem)
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true } // the tap's click may come a frame later
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { driver.top() is StakingLockedRedeemActivity }
        val redeem = driver.top() as StakingLockedRedeemActivity
        driver.settle()
        with(redeem.binding) {
            assertTrue(AppDriver.apart(titleBar, tvRedemptionAmount, tvRedemptionAmountValue, tvSummary, tvSubmissionDate,
                tvSubmissionDateValue, tvRedemptionArrival, tvRedemptionArrivalValue, tvAgreement, ivAgreement, btnConfirm))
            assertTrue(btnConfirm.text.isNotEmpty())
            AppDriver.check(redeem)
        }
        // until the terms are agreed Confirm is inactive: a finger's tap on it redeems nothing
        assertTrue(redeem.binding.btnConfirm.isInactive())
        driver.tap(redeem.binding.btnConfirm)
        driver.settle(Duration.ofSeconds(1))
        assertTrue(driver.top() === redeem && synchronized(server) { staking.positions.size } == 1)
        driver.tap(redeem.binding.ivAgreement)
        driver.until { !redeem.binding.btnConfirm.isInactive() }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(redeem.binding.btnConfirm)
        driver.until { synchronized(server) { staking.positions.isEmpty() } }
        assertEquals(0, BigDecimal("1").compareTo(server.get(WalletEndpoints::class.java).free(session, "ETH")))
    }
}
