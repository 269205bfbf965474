/*
 * Warms up the home screen at startup: create runs on the main thread after AppThemeInitializer
 * and, unless the app's ":fcm" process is alive, calls doHomePrewarmTask. That method inflates
 * home layouts with asyncInflate and starts three concurrent preloads on an IO coroutine scope,
 * each registered with CloudPreRequest under "/app/main" and keyed by its endpoint path. Nothing
 * is prewarmed when the stored last home mode is lite.
 */
package app.initializers

import android.content.Context
import com.binance.home.R
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.asyncInflate
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.LogUtils
import com.misanor.startup.AndroidInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.market.MarketRepository

/**
 * 首页预热任务
 */
internal class HomePrewarmTaskInitializer : AndroidInitializer<Unit?>() {

    /**
     * Scope for the preload coroutines; work launched here keeps running after create has
     * returned.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * 执行与首页预热相关的加载任务
     */
    private fun doHomePrewarmTask() {
        // Defaults to false, so when no mode has been stored yet (for example on first launch) the
        // full home screen is prewarmed.
        val isLaseModeLite = LocalStore.getInstance().getBoolean("store_cloud_last_home_mode_is_lite", false)
        if (!isLaseModeLite) {
            asyncInflate(R.layout.fragment_home_anchor)
            asyncInflate(R.layout.fragment_home_follow_header)
            asyncInflate(R.layout.fragment_home_favourite_header)
            // launch returns at once and the async results are never awaited, so the main-thread
            // create does not wait for any network call.
            scope.launch {
                async {
                    CloudPreRequest.doPreload("/app/main", arrayOf("v1/market/recommend-assets"), 120_000) {
                        MarketRepository().fetchRecommendAssets()
                    }
                }

                async {
                    CloudPreRequest.doPreload("/app/main", arrayOf("v1/menu/custom")) {
                        HomeRepo.getFunctions()
                    }
                }

                async {
                    // Login state at prewarm time picks the branch: guests get the guest layout
                    // and the hot list, logged-in users get the favourites layout and their
                    // favorites.
                    if (!UserManager.getInstance().isLogin()) {
                        asyncInflate(R.layout.fragment_home_guest)
                        CloudPreRequest.doPreload("/app/main", arrayOf("v1/market/asset/hots")) {
                            HomeRepo.getHotList()
                        }
                    } else {
                        asyncInflate(R.layout.fragment_home_favourite)
                        CloudPreRequest.doPreload("/app/main", arrayOf("v1/favorites"), 20_000) {
                            MarketRepository().fetchFavorites()
                        }
                    }
                }
            }
        }
    }

    override fun dependenciesNames(): MutableList<String> {
        return mutableListOf("AppThemeInitializer")
    }

    override val name: String
        get() = "HomePrewarmTaskInitializer"

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Unit? {
        val fcmProcessName = "${context.packageName}:fcm"
        val fcmProcessIsLive = AppUtils.isProcessAlive(context, fcmProcessName)
        // The name checked is the package name plus ":fcm", e.g. "com.example.app:fcm"; if that
        // process is alive, layouts and data are not prewarmed.
        if (!fcmProcessIsLive) {
            doHomePrewarmTask()
        }
        // Logged in both branches so the skip decision can be seen.
        LogUtils.d("HomePrewarmTaskInitializer", "fcmProcessName = $fcmProcessName , fcmProcessIsLive = $fcmProcessIsLive")
        return null
    }
}
