package com.cloud.account

import android.app.Activity
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSettingsListItemCurrencyNewBinding
import com.cloud.account.security.view.WithdrawAddressActivity
import com.cloud.account.settings.view.TokoCurrencyActivity
import com.cloud.account.settings.view.TokoSettingsActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The Toko settings ("/account2/tokoSettings/main", as the account menu's settings row opens it on the Toko site):
 * the language and currency in use, the withdrawal address row of a signed-in user opening the address book, and
 * the currency row opening the Toko currency page
 * ("/account2/tokoSettings/currency") where another currency is taken.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TokoSettingsTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private val site = AppProfile.site
    private var before: CurrencyDto? = null

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
        AppProfile.site = site
        before?.let { CurrencyManager.getInstance().setCurrentCurrency(it) }
    }

    @Test
    fun theRowsShowTheSettingsInUseAndTheWithdrawalAddressRowOpensTheAddressBook() {
        server.reset()
        StandInApp.signedIn("ayse@example.com")
        AppProfile.site = AppProfile.Site.Toko
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        driver.until { driver.top() is TokoSettingsActivity }
        val page = driver.top() as TokoSettingsActivity
        assertEquals(LanguageUtils.curLanguage.display, page.binding.languageContent.text.toString())
        assertEquals(CurrencyManager.getInstance().getCurrentCurrency().name, page.binding.currencyContent.text.toString())
        assertEquals(View.VISIBLE, page.binding.menuWithdrawalAddress.visibility)
        driver.settle()
        AppDriver.check(page)

        page.binding.menuWithdrawalAddress.performClick()
        driver.until { driver.top() is WithdrawAddressActivity }
    }

    @Test
    fun theCurrencyRowListsTheTokoCurrenciesWithARateAndTheDollarIsTaken() {
        server.reset()
        AppProfile.site = AppProfile.Site.Toko
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // the market's fiat rates, which the app asks for as it starts (the stand-in's market rates USD and TRY)
        driver.until { CurrencyManager.getInstance().getSupportCurrencyList().size == 2 }
        before = CurrencyManager.getInstance().getCurrentCurrency()
        CurrencyManager.getInstance().setCurrentCurrency(CurrencyManager.getInstance().getSupportCurrencyList().single { it.name == "TRY" })

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        driver.until { driver.top() is TokoSettingsActivity }
        val settings = driver.top() as TokoSettingsActivity
        assertEquals("TRY", settings.binding.currencyContent.text.toString())
        settings.binding.menuCurrency.performClick()
        driver.until { driver.top() is TokoCurrencyActivity }
        val page = driver.top() as TokoCurrencyActivity

        // the Toko page offers USD and IDR: the stand-in's market rates the dollar only
        val list = page.binding.rvList
        driver.until { layOut(page); list.childCount > 0 }
        val rows = (0 until list.childCount).map { AccountSettingsListItemCurrencyNewBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("USD"), rows.map { it.tvCurrency.text.toString() })
        assertEquals(View.GONE, rows.single().ivSelected.visibility)
        driver.settle()
        AppDriver.check(page)

        rows.single().root.performClick()
        driver.until { page.isFinishing }
        assertEquals("USD", CurrencyManager.getInstance().getCurrentCurrency().name)
        driver.until { settings.binding.currencyContent.text.toString() == "USD" }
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
