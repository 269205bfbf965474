/*
 * Walks the add-address flow from the withdrawal address book. The asset picker, network picker
 * and scan page each finish with a result, which handBack delivers to the add page before its
 * fields are checked. Saving opens the combination verification dialog, whose e-mail and
 * authenticator codes are read from AuthEndpoints. Once the page finishes, the test checks the
 * entry CryptoEndpoints stored for the session and the single row the book lists.
 */
package com.cloud.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.capital.view.CapitalSelectorActivity
import com.cloud.account.capital.view.NetworksSelectorActivity
import com.cloud.account.databinding.AccountItemCapitalBinding
import com.cloud.account.databinding.AccountItemCapitalNetworkBinding
import com.cloud.account.databinding.AccountSecurityItemWithdrawAddressBinding
import com.cloud.account.security.view.AddWithdrawAddressActivity
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.qrcode.activity.ScanQrCodeActivity
import com.cloud.twofa.databinding.TwofaVerifyDialogCombinationVerificationBinding
import com.cloud.twofa.passkey.view.CombinationVerificationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.CryptoEndpoints
import standin.server.StandInServer

/**
 * Adding a withdrawal address from the address book ("/account2/withdraw/addressdetail"): the asset picked in the
 * asset picker, another network in the network picker, the address from the QR scan, saved after the e-mail and
 * authenticator codes; the stand-in keeps it and the book lists it.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w360dp-h800dp")
class AddAddressTest {

    /**
     * StandInServer.shared() returns one object for every test, so the test resets it before
     * seeding.
     */
    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The page [from] finished with a result: the system hands it to [to], which asked for it. */
    private fun handBack(from: Activity, to: Activity) {
        // Waiting for the page to finish first makes its resultCode and resultIntent final before
        // they are read.
        driver.until { from.isFinishing }
        // Robolectric does not pass a finished activity's result back by itself. receiveResult
        // matches the request by [from]'s starting intent and calls [to]'s onActivityResult with
        // that code and intent.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        driver.settle()
    }

    @Test
    fun anAddressPickedScannedAndVerifiedIsSavedAndListed() {
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        // The user map turns the authenticator on and SMS off, so the verification dialog asks for
        // e-mail and authenticator codes. enableGoogleAuth lets the server produce the code read
        // later through googleCode.
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("googleAuth" to 1, "smsAuth" to 0))
        auth.enableGoogleAuth(account)
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted up front so the scan page opens without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true)
        // Enters the address book through the app's navigator; the !! fails the test if none is
        // found for the application.
        NavigatorLocator.findNavigator(app)!!.navigateToWithdrawAddressManagement(app)
        driver.until { driver.top() is WithdrawAddressActivity }
        val book = driver.top() as WithdrawAddressActivity
        book.binding.addAddressButton.performClick()
        driver.until { driver.top() is AddWithdrawAddressActivity }
        val page = driver.top() as AddWithdrawAddressActivity

        // the asset picker lists the stand-in's assets: USDT is taken, with its first network
        page.binding.assetContainer.performClick()
        driver.until { driver.top() is CapitalSelectorActivity }
        val assets = driver.top() as CapitalSelectorActivity
        val list = assets.binding.capitalListView
        // Binds each laid-out child of the asset list and returns the first whose name matches. It
        // returns null while the row is not there yet, which is why the next line polls.
        fun asset(name: String) = (0 until list.childCount).map { AccountItemCapitalBinding.bind(list.getChildAt(it)) }
            .firstOrNull { it.tvName.text.toString() == name }
        driver.until { layOut(assets); asset("USDT") != null }
        driver.settle()
        AppDriver.check(assets)
        asset("USDT")!!.itemContentContainer.performClick()
        handBack(assets, page)
        assertEquals("USDT", page.binding.tvAssetName.text.toString())
        // Picking USDT also fills in its first network, Ethereum (ERC20), before any network is
        // chosen.
        assertEquals("Ethereum (ERC20)", page.binding.tvNetwork.text.toString())

        // the network picker: Tron instead
        page.binding.networkContainer.performClick()
        driver.until { driver.top() is NetworksSelectorActivity }
        val networks = driver.top() as NetworksSelectorActivity
        val rows = networks.binding.networkList
        // USDT is expected to offer three networks. The Tron (TRC20) row is then chosen with
        // single, which fails if that name appears other than once.
        driver.until { layOut(networks); rows.childCount == 3 }
        driver.settle()
        AppDriver.check(networks)
        (0 until rows.childCount).map { AccountItemCapitalNetworkBinding.bind(rows.getChildAt(it)) }
            .single { it.tvNetworkName.text.toString() == "Tron (TRC20)" }.root.performClick()
        // Confirm is expected to be enabled once a network row has been picked.
        assertTrue(networks.binding.confirmButton.isEnabled)
        networks.binding.confirmButton.performClick()
        handBack(networks, page)
        assertEquals("Tron (TRC20)", page.binding.tvNetwork.text.toString())
        driver.settle()
        AppDriver.check(page)

        // the scan page (camera allowed) hands back the address it read
        val address = "T" + "c".repeat(33)
        page.binding.scanAddress.performClick()
        driver.until { driver.top() is ScanQrCodeActivity }
        val scan = driver.top() as ScanQrCodeActivity
        // the back arrow above the scan box in the middle of the screen
        driver.until { AppDriver.apart(scan.binding.ivBack, scan.binding.rlScan) }
        // Instead of decoding a picture, the result is set directly under SCAN_RESULT_KEY and the
        // page finished, as a completed scan would be.
        scan.setResult(Activity.RESULT_OK, Intent().putExtra(ScanQrCodeActivity.SCAN_RESULT_KEY, address))
        scan.finish()
        handBack(scan, page)
        assertEquals(address, page.binding.inputAddress.text.toString())

        page.binding.inputWalletLabel.setText("exchange")
        // With asset, network, address and label all filled, save is expected to be enabled.
        assertTrue(page.binding.saveButton.isEnabled)
        page.binding.saveButton.performClick()
        driver.settle()
        // Save opens exactly one CombinationVerificationDialogFragment on the page; the settle
        // above lets its fragment transaction run.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CombinationVerificationDialogFragment>().single()
        val codes = TwofaVerifyDialogCombinationVerificationBinding.bind(dialog.requireView())
        // The e-mail field's right text view is its send link. The server holds a code only after
        // this tap, so the next line waits for it.
        codes.inputEmailCode.getRightTextView().performClick()
        driver.until { auth.lastCode(account.email) != null }
        codes.inputEmailCode.getEditText().setText(auth.lastCode(account.email))
        codes.inputGoogleCode.getEditText().setText(auth.googleCode(account))
        codes.btnSubmit.performClick()

        // A successful submit finishes the add page and returns to the book.
        driver.until { page.isFinishing }
        val saved = server.get(CryptoEndpoints::class.java).addressBook[session]!!.single()
        // The network is stored as TRX although the picker showed Tron (TRC20); the label and
        // address are stored as entered.
        assertEquals(listOf("USDT", "TRX", "exchange", address), listOf(saved["asset"], saved["network"], saved["label"], saved["address"]))
        val content = book.binding.addressContentView
        // The book is laid out again on each poll until the new address is its only row.
        driver.until { layOut(book); content.childCount == 1 }
        assertEquals("exchange", AccountSecurityItemWithdrawAddressBinding.bind(content.getChildAt(0)).addressLabel.text.toString())
    }
}
