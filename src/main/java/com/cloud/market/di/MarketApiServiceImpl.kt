/*
 * Implements MarketNavigator by handing fragment creation to MarketDiffImpl and opening the
 * ranking page through the router with a parcelable RankingArgument. Closing that page is
 * requested with a local broadcast rather than a direct reference to it.
 */
package com.cloud.market.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.market.MarketNavigator
import com.cloud.lib.common.router.Router
import com.cloud.market.MarketDiffImpl
import com.cloud.market.api.data.RankingArgument

class MarketApiServiceImpl : MarketNavigator {

    override fun getMarketFragment(): Fragment {
        return MarketDiffImpl.getMarketContainerFragment()
    }

    override fun navigateToRanking(activity: Activity, rankingArgument: RankingArgument) {
        // The ranking page reads its argument under this key.
        val postcard = Router.path("/market/ranking")
            .withParcelable("page_key_ranking_argument", rankingArgument)

        postcard.navigation(activity)
    }

    /**
     * Only receivers registered with LocalBroadcastManager for this action, in this process, get
     * the request.
     */
    fun finishRanking(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("finish_ranking_page"))
    }

}
