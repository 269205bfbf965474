package com.cloud.wallet.view

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.selection.NuiImgCheckBox
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.main.view.StakingLockedRedeemActivity
import com.cloud.wallet.internal.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.CommonEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The wallet tab's Earn page (with the server's APP_SIMPLE_EARN switch open) lists the account's locked Simple Earn
 * position; its row opens "/wallets/staking/locked/detail" with the position's figures; auto-subscribe, turned on
 * through its two dialogs, reaches the stand-in, and the early redemption, confirmed, goes through the earn module's
 * locked redeem page and gives the principal back.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "h800dp")
class StakingLockedDetailTest {

    private val server = StandInServer.shared()
    private val staking = server.get(StakingEndpoints::class.java)
    private val switches = server.get(CommonEndpoints::class.java).openSwitches
    private val session = "session-locked"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-locked"))
        UserManager.getInstance().setToken("token-locked")
        UserManager.getInstance().setSessionToken(session)
        switches.add("APP_SIMPLE_EARN")
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
    }

    @After
    fun end() {
        driver.finishAll()
        switches.clear()
        GrayCenter.updateGrayResults()
        driver.until { !GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
        UserManager.getInstance().clear()
    }

    @Test
    fun theEarnPagesLockedPositionOpensItsDetailWhereItRenewsAndIsRedeemedEarly() {
        runBlocking { StakingRepository().purchase(PurchaseRequest("ETH30", "POS_FIXED", "0.5")) }
        val position = staking.positions.single().id

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WalletContainerFragment.newInstance(1)).commitNow()
        driver.until { host.findViewById<ViewPager2>(R.id.vp_asset_staking)?.adapter?.itemCount == 2 }
        host.findViewById<ViewPager2>(R.id.vp_asset_staking).currentItem = 1
        // the position's group (ETH, 0.5), then its row (30 days)
        driver.until { host.findViewById<RecyclerView>(R.id.j2)?.let { it.childCount > 0 && "0.5" in AppDriver.texts(host) } == true }
        val list = host.findViewById<RecyclerView>(R.id.j2)
        list.getChildAt(0).performClick()
        driver.until { list.childCount == 2 }
        assertTrue(AppDriver.texts(host).toString(), "g0 30" in AppDriver.texts(host))
        list.getChildAt(1).performClick()
        driver.until { driver.top() is StakingLockedDetailActivity }
        val page = driver.top() as StakingLockedDetailActivity
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(listOf("ETH", "0.5 ETH", "g0 30")))

        // auto-subscribe is off: the cover asks first, then the consent sheet
        assertTrue(!page.binding.switchview.isChecked)
        page.binding.viewCover.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { (page.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val notice = (page.supportFragmentManager.findFragmentByTag("AutoSubscribeNoticeDialog") as DialogFragment).requireView()
        notice.findViewById<NuiImgCheckBox>(R.id.iv_consent).isChecked = true
        notice.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        driver.until { "$session/$position" in staking.autoSubscribed }

        // redeemed early: the confirm dialog, then the earn module's redeem page
        page.binding.tvEarlyRedeem.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { driver.top() is StakingLockedRedeemActivity }
        val redeem = driver.top() as StakingLockedRedeemActivity
        redeem.binding.ivAgreement.isChecked = true
        redeem.binding.btnConfirm.performClick()
        driver.until { synchronized(server) { staking.positions.isEmpty() } }
        assertEquals(0, BigDecimal("1").compareTo(server.get(WalletEndpoints::class.java).free(session, "ETH")))
    }
}
