/*
 * Declares access to a market fragment and navigation to a ranking screen.
 */
package app.market

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cloud.market.api.data.RankingArgument

interface MarketNavigator {

    fun getMarketFragment(): Fragment?

    fun navigateToRanking(activity: Activity, arg: RankingArgument)
}
