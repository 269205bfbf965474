package com.cloud.account

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.navigation2.NavigatorLocator
import com.cloud.account.databinding.AccountSettingsListItemCurrencyBinding
import com.cloud.account.settings.view.CurrencyActivity
import com.cloud.account.settings.view.SettingsActivity
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.MarketService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The currency page ("/account2/settings/currency") from the settings' currency row: the currencies that the site
 * offers and the stand-in's market rates, the one in use ticked; another one taken, which the settings' row then shows.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class CurrencyScreenTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    /**
     * Stays null until the test reads the current currency. The teardown restores a currency only
     * when this was set.
     */
    private var before: CurrencyDto? = null

    @After
    fun end() {
        driver.finishAll()
        before?.let { CurrencyManager.getInstance().setCurrentCurrency(it) }
    }

    @Test
    fun theCurrencyRowListsTheOfferedCurrenciesAndAnotherOneIsTaken() {
        server.reset()
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // the market's fiat rates, which the app asks for as it starts: the site's two currencies (USD, TRY) have one
        driver.until { MarketService.getInstance().fiatRateMap.isNotEmpty() && CurrencyManager.getInstance().getSupportCurrencyList().size == 2 }
        // Read only after the supported list has loaded, so it names one of the two offered
        // currencies.
        before = CurrencyManager.getInstance().getCurrentCurrency()
        val current = before!!.name

        NavigatorLocator.findNavigator(app)!!.navigateToSettings(app)
        val settings = driver.settle() as SettingsActivity
        // Before any change, the settings row shows the name of the currency in use.
        assertEquals(current, settings.binding.menuCurrency.getContent())
        AppDriver.check(settings)
        settings.binding.menuCurrency.performClick()
        val page = driver.settle() as CurrencyActivity

        val list = page.binding.rvList
        // The list's children exist only after the adapter has bound them, so the test waits for a
        // non-zero childCount before binding rows.
        driver.until { list.childCount > 0 }
        AppDriver.check(page)
        val rows = (0 until list.childCount).map { AccountSettingsListItemCurrencyBinding.bind(list.getChildAt(it)) }
        // by name
        assertEquals(listOf("TRY", "USD"), rows.map { it.tvCurrency.text.toString() })
        // Exactly one row may show the tick, and it must be the current currency.
        assertEquals(listOf(current), rows.filter { it.ivSelected.visibility == View.VISIBLE }.map { it.tvCurrency.text.toString() })

        // With two rows this is the only other currency: if USD is current, it is TRY.
        val other = rows.first { it.tvCurrency.text.toString() != current }
        other.root.performClick()
        // Tapping a row picks that currency and closes the picker.
        driver.until { page.isFinishing }
        assertEquals(other.tvCurrency.text.toString(), CurrencyManager.getInstance().getCurrentCurrency().name)
        // The settings row is updated asynchronously, so it is waited on rather than asserted.
        driver.until { settings.binding.menuCurrency.getContent() == other.tvCurrency.text.toString() }
    }
}
