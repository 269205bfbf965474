package com.cloud.account

import android.app.Activity
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSecurityItemWithdrawAddressBinding
import com.cloud.account.security.view.SecurityActivity
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.CryptoEndpoints
import standin.server.StandInServer

/**
 * The address book ("/account2/withdraw/address") from the security centre's address row: the account's saved
 * withdrawal addresses from the stand-in, and one deleted in the page's batch mode.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AddressBookTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The list's rows, once the page is laid out again (the list shows only after its load made it visible). */
    private fun rows(page: WithdrawAddressActivity): List<AccountSecurityItemWithdrawAddressBinding> {
        layOut(page)
        return (0 until page.binding.addressContentView.childCount)
            .map { AccountSecurityItemWithdrawAddressBinding.bind(page.binding.addressContentView.getChildAt(it)) }
    }

    @Test
    fun theSavedAddressesAreListedAndOneIsDeleted() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        val crypto = server.get(CryptoEndpoints::class.java)
        crypto.saveAddress(session, "BTC", "BTC", "Cold wallet", "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh")
        crypto.saveAddress(session, "USDT", "TRX", "Exchange", "TXYZopYRdj2D9XRtbG411XZZ3kM5VkAeBf")
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        (driver.settle() as SecurityActivity).binding.accountAddressManagement.performClick()
        driver.until { driver.top() is WithdrawAddressActivity }
        val page = driver.top() as WithdrawAddressActivity

        driver.until { rows(page).size == 2 }
        assertEquals(listOf("Cold wallet", "Exchange"), rows(page).map { it.addressLabel.text.toString() })
        assertEquals(View.GONE, page.binding.addressNoRecordsContainer.visibility)

        // the title bar's edit icon starts the batch mode; the exchange's address is checked and deleted
        page.binding.titleBar.findViewById<View>(com.cloud.lib.uikit.R.id.Z).performClick()
        driver.until { page.binding.addressEditContainer.visibility == View.VISIBLE }
        rows(page).single { it.addressLabel.text.toString() == "Exchange" }.itemAddressRoot.performClick()
        driver.until { page.binding.addressDelete.isEnabled }
        page.binding.addressDelete.performClick()
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()

        driver.until { rows(page).size == 1 }
        assertEquals(listOf("Cold wallet"), crypto.addressBook[session]!!.map { it["label"] })
        assertEquals("bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", rows(page).single().address.text.toString())
    }
}

/** Measures and lays out the activity's window as a frame would (the list's rows exist only after a layout pass). */
fun layOut(activity: Activity) {
    val decor = activity.window.decorView
    val metrics = activity.resources.displayMetrics
    decor.measure(
        View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
    )
    decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
}
