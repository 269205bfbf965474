package com.binance.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.binance.common.library.dialog.TwoFADialog
import com.binance.mine.activity.GoogleAuthActivity
import com.binance.mine.databinding.FragmentGoogleAuth2Binding
import com.binance.mine.databinding.FragmentGoogleAuth3Binding
import com.binance.mine.fragment.GoogleAuth1Fragment
import com.binance.mine.fragment.GoogleAuth2Fragment
import com.binance.mine.fragment.GoogleAuth3Fragment
import com.cloud.account.layOut
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * Binding the authenticator ("/mine/google/auth") from the 2FA choice dialog's link: the app-store step, the key
 * and its QR code from the stand-in, then the e-mail code and the authenticator's code turn the authenticator on.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class GoogleAuthTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theKeyAndCodesTurnTheAuthenticatorOn() {
        val server = StandInServer.shared()
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = StandInApp.signedIn("ayse@example.com").account
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        val dialog = TwoFADialog()
        dialog.show(centre.supportFragmentManager, "2fa")
        driver.settle()
        dialog.binding.tvNext.performClick()
        // its window shown (attached, and laid out on that frame) before the test lays it out: a pager laid out while
        // detached adds no pages, and the same layout again does not come back to it
        driver.until { (driver.top() as? GoogleAuthActivity)?.window?.decorView?.isAttachedToWindow == true }
        val page = driver.top() as GoogleAuthActivity
        val steps = page.getBinding()!!.vpContent.adapter as FragmentPagerAdapter

        // no authenticator app on the device: step one offers it, then next
        driver.until { layOut(page); steps.getItem(0).view != null }
        (steps.getItem(0) as GoogleAuth1Fragment).requireView().findViewById<TextView>(R.id.tvNextStep).performClick()
        val two = steps.getItem(1) as GoogleAuth2Fragment
        driver.until { layOut(page); (two.getBinding() as FragmentGoogleAuth2Binding?)?.tvKey?.text?.isNotEmpty() == true }
        val key = (two.getBinding() as FragmentGoogleAuth2Binding).tvKey.text.toString()
        assert(two.requireView().findViewById<ImageView>(R.id.ivQRCode).drawable != null)
        AppDriver.check(page)
        driver.settle(Duration.ofMillis(600))
        two.requireView().findViewById<TextView>(R.id.tvNextStep).performClick()
        assertEquals(2, page.getBinding()!!.vpContent.currentItem)

        val three = (steps.getItem(2) as GoogleAuth3Fragment).getBinding() as FragmentGoogleAuth3Binding
        driver.settle(Duration.ofMillis(600))
        three.inputEmailCode.getCountdownView().performClick()
        driver.until { synchronized(server) { auth.lastCode(account.email) } != null }
        three.inputEmailCode.getInputView().setText(synchronized(server) { auth.lastCode(account.email) })
        three.inputGoogleCode.getInputView().setText(auth.googleCode(key))
        driver.settle(Duration.ofMillis(600))
        three.tvSubmit.performClick()
        driver.until { page.isFinishing }
        assertEquals(1, synchronized(server) { account.googleAuth })
        assertEquals(1, UserManager.getInstance().getUser()!!.googleAuth)
    }
}
