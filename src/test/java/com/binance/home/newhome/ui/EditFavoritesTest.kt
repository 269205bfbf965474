package com.binance.home.newhome.ui

import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.binance.home.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer

/**
 * The favourites editor ("/home/edit/favorites/new", which the market tab's favourites open through the router) lists
 * the account's favourites; one selected and deleted leaves the other, at the stand-in too.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class EditFavoritesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun pairs(list: ListView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tv_base_asset).text.toString() + it.findViewById<TextView>(R.id.tv_quote_asset).text }
    }

    private fun favourites() = runBlocking {
        (FavoriteRequest().getFavoriteList() as ResponseHolder.Success).data!!.list!!.map { it.symbol }
    }

    @Test
    fun aSelectedFavouriteIsDeleted() {
        StandInServer.shared().reset()
        StandInApp.signedIn("favourites@example.com")
        runBlocking {
            FavoriteRequest().operateFavorite("BTC_USDT", true)
            FavoriteRequest().operateFavorite("ETH_USDT", true)
        }

        ShadowChoreographer.setPaused(true)

        Router.path("/home/edit/favorites/new").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is EditFavoritesNewActivity }
        val page = driver.top() as EditFavoritesNewActivity
        val list = page.getBinding()!!.dslvContent
        driver.until { pairs(list) == listOf("BTC/USDT", "ETH/USDT") }

        list.getChildAt(1).findViewById<View>(R.id.ll_select).performClick()
        page.getBinding()!!.ivDelete.performClick()
        driver.until { pairs(list) == listOf("BTC/USDT") }
        assertEquals(listOf("BTC_USDT"), favourites())
    }
}
