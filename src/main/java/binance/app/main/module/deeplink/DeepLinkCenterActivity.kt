/*
 * Receives a deep link, opens its target, records an entry event by URI scheme, and then finishes
 * without drawing any UI. Links whose scope is a main tab are resolved and opened straight from
 * this activity. Any other scope first navigates to the main route, and its target opens only from
 * that callback. The activity finishes on every path, including when the intent carries no data.
 */
package binance.app.main.module.deeplink

import android.content.Intent
import android.os.Bundle
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.binance.common.library.deeplink.DeepLinkConverter
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.LogUtils

/**
 * 用于转发DeepLink事件，该页面内部不会渲染任何UI数据，仅仅负责事件转发
 */
class DeepLinkCenterActivity: BaseActivity() {

    /**
     * If the intent or its data is null, routing and tracking are skipped and only finish() runs.
     * A missing scope query becomes an empty string before the main-tab check.
     */
    fun routeDeepLink(intent: Intent?) {
        intent?.data?.let { deepLinkUri ->
            val scope = deepLinkUri.getQueryParameter("scope") ?: ""
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target. If
            // resolvePostcard returns null, nothing opens, but the scheme is still tracked below.
            if (DeepLinkConverter.isMainTabScope(scope)) {
                DeepLinkConverter.resolvePostcard(this, deepLinkUri)
                    ?.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    ?.withTransition(0, 0)
                    ?.navigation(this)
            } else {
                // Navigation reports back through the callback, and the code after this call keeps
                // running. So tracking and finish() can come before onArrival.
                RouteNavigator.build("/app/main").withTransition(0, 0).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this, object : NavigationCallback {
                    override fun onArrival(postcard: Postcard?) {
                        // Resolved only in onArrival, after the main screen is shown; if the main
                        // route is lost or interrupted the link target is never opened. By then this
                        // activity has finished, so the target opens from the application (a plain
                        // context, which the KYC interceptor and the converter's checks let through).
                        DeepLinkConverter.resolvePostcard(applicationContext, deepLinkUri)
                            ?.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            ?.withTransition(0, 0)
                            ?.navigation(applicationContext)
                    }

                    // These outcomes take no action. Only onArrival goes on to the link target.
                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                })
            }

            // "trapp" is tracked as "facebook", while "cloudtr", http and https are tracked as
            // "applink". Each of these branches finishes and returns, so the fallback below never
            // tracks it a second time.
            when (deepLinkUri.scheme) {
                "trapp" -> {
                    FeatureTrackEvent.trackDeeplinkEnter("facebook")
                    finish()
                    return
                }
                "cloudtr" -> {
                    FeatureTrackEvent.trackDeeplinkEnter("applink")
                    finish()
                    return
                }
                "http", "https" -> {
                    FeatureTrackEvent.trackDeeplinkEnter("applink")
                    finish()
                    return
                }
            }
            // Any other scheme is tracked under its own name, or as "unknown" when the scheme is
            // null.
            FeatureTrackEvent.trackDeeplinkEnter("${deepLinkUri.scheme ?: "unknown"}")
        }
        // Reached for null data and for schemes with no branch above. The matched branches return
        // early, so finish() is not called twice.
        finish()
    }


    /**
     * Routing runs only here, once for each creation, using the intent that launched the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("galon", "DeepLinkCenterActivity onCreate savedInstanceState = $savedInstanceState , intent = ${intent?.data}")
        routeDeepLink(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("galon", "DeepLinkCenterActivity onDestroy")
    }
}
