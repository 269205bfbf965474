package com.binance.home.newhome.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.R
import com.binance.home.activity.KlineActivity
import com.binance.home.newhome.adapter.MarketTradePairAdapter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The home tab's favourites (the market pager's first page) show a signed-in account's favourite as a row, which opens
 * its symbol page.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeFavoritesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aFavouriteRowShowsAndOpensItsPage() {
        StandInServer.shared().reset()
        StandInApp.signedIn("home-favourite@example.com")
        runBlocking { FavoriteRequest().operateFavorite("ETH_USDT", true) }
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        fun page() = home.childFragmentManager.fragments.filterIsInstance<HomeFavoriteFragment>().firstOrNull { it.view != null }
        driver.until { (page()?.binding?.rvFavorite?.adapter as? MarketTradePairAdapter)?.data?.map { it.symbol } == listOf("ETH_USDT") }
        val rows = page()!!.binding.rvFavorite
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 480, rows.measuredHeight)
        assertEquals(View.VISIBLE, page()!!.binding.lnlyFavorite.visibility)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        driver.until { driver.top() is KlineActivity && driver.top().findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "ETH/USDT" }
    }
}
