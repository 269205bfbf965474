package com.cloud.wallet.view

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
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
import com.cloud.staking.databinding.StakingDialogSecondConfirmationBinding
import com.cloud.staking.main.view.StakingFlexibleRedeemActivity
import com.cloud.staking.main.view.StakingHomeActivity
import com.cloud.staking.main.view.FlexibleRealTimeAprFragment
import com.cloud.staking.main.view.StakingRedeemResultActivity
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.view.StakingSubscribeResultActivity
import com.cloud.wallet.internal.R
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
import standin.server.KycEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration
import com.cloud.staking.R as StakingR

/**
 * Simple Earn from the launcher by a finger, for an account signed in through the log-in screen, on a phone: the lite
 * home's function opens the product list; USDT's row its subscribe page (the APR the stand-in lists, the summary's
 * dialog), which subscribes 300 USDT through the second confirmation; the result's positions button opens the wallet's
 * Earn page, whose flexible position opens "/wallets/staking/flexible/detail" with the position's figures; auto-subscribe,
 * turned on through its two dialogs, reaches the stand-in, and Redeem takes 100 USDT back through the redemption page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class StakingFlexibleDetailTest {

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

    /** The dialog fragment of the tag, once it shows, and its views of the ids, each with a size and over no other. */
    private fun dialogViews(page: FragmentActivity, tag: String, vararg ids: Int): List<TextView> {
        driver.until { (page.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        driver.settle()
        val root = (page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
        return ids.map { root.findViewById<TextView>(it) }.also { views ->
            assertTrue(AppDriver.apart(*views.toTypedArray()) && views.all { it.text.isNotEmpty() })
        }
    }

    @Test
    fun aFlexibleSubscriptionMadeFromTheLauncherOpensItsPositionWhereAutoSubscribeReachesTheServerAndItIsRedeemed() {
        val account = server.get(AuthEndpoints::class.java).addAccount("flex@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        LiteHomeFunctions.tap(driver, FunctionType.STAKING)
        driver.until { driver.top() is StakingHomeActivity }
        val home = driver.top() as StakingHomeActivity
        driver.until { home.binding.rvList.childCount == 4 }
        driver.settle()
        AppDriver.check(home)
        driver.tap(home.binding.rvList.getChildAt(0))

        // USDT's subscribe page: the APR the stand-in lists; the summary's info icon opens its dialog
        driver.until { driver.top() is StakingSubscribeActivity }
        val page = driver.top() as StakingSubscribeActivity
        driver.until { page.binding.layoutInput.tvAvailableBalanceValue.text.isNotEmpty() && page.binding.layoutDuration.tvAprBase.text.isNotEmpty() }
        assertEquals("5%", page.binding.layoutDuration.tvAprBase.text.toString())
        // the APR label opens the flexible APR dialog (its real-time page is staking's own layout t), whose OK closes it
        driver.tap(page.binding.layoutDuration.tvLabelApr)
        val aprTag = "StakingFlexibleAprDialogFragment"
        driver.until { (page.supportFragmentManager.findFragmentByTag(aprTag) as? DialogFragment)?.dialog?.isShowing == true }
        driver.settle()
        AppDriver.check(page, page.binding.layoutAutoSubscribe.switchView) // the switch lies under the mask that takes its taps
        val realTime = (page.supportFragmentManager.findFragmentByTag(aprTag) as DialogFragment).childFragmentManager.fragments
            .filterIsInstance<FlexibleRealTimeAprFragment>().single()
        driver.tap(realTime.binding.btnOk)
        driver.until { (page.supportFragmentManager.findFragmentByTag(aprTag) as? DialogFragment)?.dialog?.isShowing != true }
        page.binding.layoutInput.inputAmount.setText("300")
        driver.settle()
        driver.tap(page.binding.layoutSummaryFlexible.ivFlexibleSummaryDesc)
        val summary = dialogViews(page, "StakingSummaryDialogFragment", StakingR.id.tv_title, StakingR.id.tv_realtime_apr,
            StakingR.id.tv_realtime_apr_desc, StakingR.id.btn_ok)
        driver.tap(summary.last())
        driver.until { (page.supportFragmentManager.findFragmentByTag("StakingSummaryDialogFragment") as DialogFragment).dialog?.isShowing != true }
        driver.tap(page.binding.layoutConfirm.ivAgreement)
        driver.settle()
        driver.tap(page.binding.layoutConfirm.btnConfirm)
        driver.until { page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment")?.view != null }
        driver.settle()
        val confirm = StakingDialogSecondConfirmationBinding.bind(page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment")!!.requireView())
        for (text in listOf(confirm.tvAgreement1, confirm.tvAgreement2, confirm.tvAgreement3)) {
            driver.settle(Duration.ofSeconds(1))
            driver.tap(text)
        }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(confirm.btnConfirm)
        driver.until { driver.top() is StakingSubscribeResultActivity }
        val result = driver.top() as StakingSubscribeResultActivity
        assertEquals(0, BigDecimal("300").compareTo(staking.positions.single().amount))

        // the result's positions button opens the wallet's Earn page: the position's group (USDT, 300), then its row
        driver.settle()
        driver.tap(result.binding.btnView)
        driver.until { driver.top() is WalletBalancesActivity }
        val wallet = driver.top() as WalletBalancesActivity
        driver.until { wallet.findViewById<RecyclerView>(R.id.j2)?.let { it.childCount > 0 && "300" in AppDriver.texts(wallet) } == true }
        val list = wallet.findViewById<RecyclerView>(R.id.j2)
        // the group shows unfolded, its position under it (once the page has slid to the Earn tab)
        driver.until { list.childCount == 2 && AppDriver.onScreen(list.getChildAt(1)) }
        driver.settle()
        AppDriver.check(wallet)
        driver.tap(list.getChildAt(1))
        driver.until { driver.top() is StakingFlexibleDetailActivity }
        val detail = driver.top() as StakingFlexibleDetailActivity
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).containsAll(listOf("USDT", "300 USDT")))
        AppDriver.check(detail, detail.binding.switchview) // the switch lies under the cover that takes its taps

        // the title bar's icon opens the position's detail (nothing else opens it); its OK closes it
        driver.tap(detail.binding.titleBar.rightIconView)
        val positionDetail = dialogViews(detail, "PositionDetailDialog", R.id.o).single()
        AppDriver.check(detail, detail.binding.switchview)
        driver.tap(positionDetail)
        driver.until { (detail.supportFragmentManager.findFragmentByTag("PositionDetailDialog") as? DialogFragment)?.dialog?.isShowing != true }

        // auto-subscribe is off: the cover asks first, then the consent sheet
        assertTrue(!detail.binding.switchview.isChecked)
        driver.settle()
        driver.tap(detail.binding.viewCover)
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true } // the tap's click may come a frame later
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { (detail.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val notice = (detail.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as DialogFragment).requireView()
        notice.findViewById<NuiImgCheckBox>(R.id.iv_consent).isChecked = true
        notice.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        driver.until { "$session/USDT001" in staking.autoSubscribed }
        assertTrue(detail.binding.switchview.isChecked)

        // Redeem, with its word, on the phone; the redemption page's amount and Confirm lie apart; 100 USDT come back
        assertTrue(detail.binding.tvRedeem.text.isNotEmpty())
        driver.settle(Duration.ofSeconds(1))
        driver.tap(detail.binding.tvRedeem)
        driver.until { driver.top() is StakingFlexibleRedeemActivity }
        val redeem = driver.top() as StakingFlexibleRedeemActivity
        driver.settle()
        with(redeem.binding) {
            assertTrue(AppDriver.apart(titleBar, tvAvailableRedemption, tvAvailableRedemptionValue, inputAmount, btnConfirm))
            AppDriver.check(redeem)
            assertTrue(btnConfirm.text.isNotEmpty())
            inputAmount.setText("100")
        }
        driver.until { !redeem.binding.btnConfirm.isInactive() }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(redeem.binding.btnConfirm)
        driver.until { driver.top() is StakingRedeemResultActivity }
        assertEquals(0, BigDecimal("800").compareTo(server.get(WalletEndpoints::class.java).free(session, "USDT")))
        assertEquals(0, BigDecimal("200").compareTo(staking.positions.single().amount))
    }
}
