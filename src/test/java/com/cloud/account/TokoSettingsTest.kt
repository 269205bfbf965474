package com.cloud.account

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSecurityItemWithdrawAddressBinding
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.account.settings.view.TokoSettingsActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.CryptoEndpoints
import standin.server.StandInServer

/**
 * The Toko settings ("/account2/tokoSettings/main", as the account menu's settings row opens it on the Toko site):
 * the language and currency in use, and the withdrawal address row of a signed-in user opening the address book with
 * the account's saved addresses from the stand-in.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TokoSettingsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val site = AppProfile.site

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        AppProfile.site = site
    }

    @Test
    fun theRowsShowTheSettingsInUseAndTheWithdrawalAddressRowOpensTheAddressBook() {
        server.reset()
        val session = StandInApp.signedIn("ayse@example.com").session
        server.get(CryptoEndpoints::class.java).saveAddress(session, "BTC", "BTC", "Cold wallet", "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh")
        AppProfile.site = AppProfile.Site.Toko
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        driver.until { driver.top() is TokoSettingsActivity }
        val page = driver.top() as TokoSettingsActivity
        assertEquals(LanguageUtils.curLanguage.display, page.binding.languageContent.text.toString())
        assertEquals(CurrencyManager.getInstance().getCurrentCurrency().name, page.binding.currencyContent.text.toString())
        assertEquals(View.VISIBLE, page.binding.menuWithdrawalAddress.visibility)

        page.binding.menuWithdrawalAddress.performClick()
        driver.until { driver.top() is WithdrawAddressActivity }
        val book = driver.top() as WithdrawAddressActivity
        val list = book.binding.addressContentView
        driver.until { list.childCount == 1 }
        assertEquals("Cold wallet", AccountSecurityItemWithdrawAddressBinding.bind(list.getChildAt(0)).addressLabel.text.toString())
    }
}
