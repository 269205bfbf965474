/*
 * Opens the security centre for an account without a phone, taps its SMS authenticator row, and
 * from the phone field's area button opens the country picker. It checks that a search matching
 * nothing hides the list and that clearing the search restores it, then picks the second country
 * and waits for its code to appear as the area. The choreographer is paused, so frames do not run
 * by themselves. Each wait on the list's rows calls layOut(picker), because a ListView only
 * creates its child rows when it is laid out.
 */
package com.binance.mine

import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.binance.mine.activity.CountryTelActivity
import com.cloud.account.layOut
import com.cloud.account.security.view.SecurityActivity
import com.cloud.account.security.view.SmsAuthenticatorActivity
import com.cloud.lib.common.auth.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The country calling-code picker ("/mine/country/codes") from the SMS authenticator page of an account without a
 * phone: the stand-in's countries, and the one picked shows as the phone's area code on the page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CountryCodeTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun thePickedCodeShowsOnTheSmsPage() {
        StandInServer.shared().reset()
        // The empty phone is what makes the page show its phone-entry container, which the later
        // wait depends on.
        StandInApp.signedIn("ayse@example.com", phone = "")
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        NavigatorLocator.findNavigator(app)!!.navigateToSecurity(app)
        val centre = driver.settle() as SecurityActivity
        // The row's first child is the view that takes the click.
        centre.binding.accountSmsAuthenticator.getChildAt(0).performClick()
        val page = driver.settle() as SmsAuthenticatorActivity
        driver.until { page.binding.phoneInitContainer.visibility == View.VISIBLE }
        driver.settle()
        AppDriver.check(page)
        page.binding.inputPhoneNumber.findViewById<View>(R.id.lnly_area).performClick()
        driver.until { driver.top() is CountryTelActivity }
        val picker = driver.top() as CountryTelActivity
        val list = picker.findViewById<ListView>(R.id.lv_country_tel)
        // Three rows, one for each of the server's countries.
        driver.until { layOut(picker); list.childCount == 3 }
        driver.settle()
        AppDriver.check(picker)
        // a search that matches nothing hides the list; cleared, the list is back
        val search = picker.findViewById<EditText>(R.id.dset_search)
        search.setText("no such country")
        // These checks run straight after setText, so the filter must act on the text change
        // without waiting for a frame.
        assertEquals(View.GONE, list.visibility)
        search.setText("")
        assertEquals(View.VISIBLE, list.visibility)
        // Once the search is cleared, the list has to be laid out again before its rows exist.
        driver.until { layOut(picker); list.childCount == 3 }
        // The second row is the country whose code "+49" is expected.
        list.getChildAt(1).performClick()
        driver.until { picker.isFinishing }
        // The code reaches the page only after the picker has finished.
        driver.until { page.binding.inputPhoneNumber.getArea() == "+49" }
        assertEquals("+49", page.binding.inputPhoneNumber.getArea())
    }
}
