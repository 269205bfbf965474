/*
 * Binds the home screen's shortcut entries, each showing an icon picked by theme, a name and an
 * optional badge dot, and sends each tap to a destination. Views come from the async inflater's
 * cache when one is ready, and every item is sized to a quarter of the screen width on both
 * creation paths. A tap resolves its redirect address in a fixed order: a supported deep link
 * first, then a set of keywords that each have their own navigator and tracking, then a web page
 * for anything else. The theme flag and screen width are read once and kept for the adapter's
 * lifetime. The fragment passed in supplies the loading dialog and the child fragment manager used
 * by the KYC checks.
 */
package com.binance.home.newhome.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.binance.common.library.deeplink.DeepLinkConverter
import com.binance.home.R
import com.binance.home.repo.entity.HomeFunction
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.LorlaDexTab
import com.cloud.lib.common.apm.FirebaseUtil
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrl
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.NavigationUtils
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import com.x.library.web.WebActivity
import com.velnenor.android.uikit.utils.ScreenUtils
import app.convert.ConvertNavigatorLoader
import kyc.KycChannel
import kyc.accountAuthHelper
import lorladex.ApiProvider
import app.navigation4.NavigatorProvider
import trade.TradeServiceProvider
import theme.ThemeChecker

/**
 * 快捷入口
 */
class HomeFunctionAdapter(
    private val fragment: BaseBindingFragment<*>,
) : BaseAdapter<HomeFunction>(R.layout.item_home_function) {

    companion object

    /**
     * Read on first access and reused after that, so a theme change made later is not reflected by
     * this adapter.
     */
    private val darkMode by lazy {
        ThemeChecker.getInstance().isDarkMode(context)
    }

    /**
     * Computed once without locking. It is read only during view holder creation, which
     * RecyclerView runs on the UI thread.
     */
    private val screenWidth by lazy(mode = LazyThreadSafetyMode.NONE) {
        ScreenUtils.getScreenWidth(context)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        // Null means no pre-inflated view was ready for this layout, and normal inflation below is
        // used instead.
        val view = AsyncLayoutInflaterManager.getInflatedView(layoutResId, context)
        return if (view != null && parent is RecyclerView) {
            // The layout manager's default params replace the pre-inflated view's own params, and
            // the width is set to a quarter of the screen, e.g. 1080 px gives 270 px; with no
            // layout manager the params stay null.
            val layoutParams = parent.layoutManager?.generateDefaultLayoutParams()
            layoutParams?.width = screenWidth / 4
            view.layoutParams = layoutParams
            createBaseViewHolder(view)
        } else {
            super.createBaseViewHolder(parent, layoutResId)
        }
    }

    /**
     * A binding error is printed and reported instead of crashing the list, which can leave this
     * row partly bound.
     */
    override fun convert(holder: BaseViewHolder, item: HomeFunction) {
        try {
            val isDarkMode = isDarkMode()

            if (isDarkMode) {
                // A missing icon URL object or a missing variant loads an empty string.
                holder.getView<ImageView>(R.id.iv).loadUrl(item.iconUrl?.dark ?: "")
            } else {
                holder.getView<ImageView>(R.id.iv).loadUrl(item.iconUrl?.light ?: "")
            }

            holder.setText(R.id.app_prime_text, item.name)

            // Only status 1 shows the dot; null or any other value hides it.
            val hasSecondBadge = item.badgeStatus == 1
            holder.getView<View>(R.id.big_icon_second_dot).visibility =
                if (hasSecondBadge) View.VISIBLE else View.GONE

            holder.itemView.clickWithTrigger {
                // Deep links win: a supported link is resolved and navigated, and the tap ends
                // here even when no target resolves.
                if (DeepLinkConverter.isSupportedLink(item.redirectAddress ?: "")) {
                    DeepLinkConverter.resolvePostcard(
                        context,
                        Uri.parse(item.redirectAddress)
                    )
                        ?.navigation(context)
                    return@clickWithTrigger
                }

                // Keywords match exactly and are case-sensitive; every branch returns, so only
                // unmatched addresses reach the web fallback.
                when (item.redirectAddress) {
                    "ACTIVITY" -> {
                        NavigationUtils.navigateToActivityList(context)
                        return@clickWithTrigger
                    }
                    "Convert" -> {
                        val navigator = ConvertNavigatorLoader.loadConvertNavigator(context)
                        navigator?.navigateToConvert(context)
                        TrHomeTracker.trackHomeConvertClick()
                        return@clickWithTrigger
                    }
                    "Easy buy/sell" -> {
                        TradeServiceProvider.getService(context)?.navigateToEasyTrade(context)
                        TrHomeTracker.trackHomeEasybuysellClick()
                        return@clickWithTrigger
                    }
                    "Staking" -> {
                        // When the APP_SIMPLE_EARN gray flag is off the user only gets a toast,
                        // with no navigation and no tracking.
                        if (!GrayCenter.getGrayResult("APP_SIMPLE_EARN")) {
                            context.showToast(context.getString(R.string.simple_earn_coming_soon))
                            return@clickWithTrigger
                        }
                        val navigator = NavigatorProvider.getNavigator(context)
                        navigator?.navigateToHome(context)
                        TrHomeTracker.trackHomeStakingClick()
                        return@clickWithTrigger
                    }
                    "Auto-invest" -> {
                        // Five layouts are queued for cached inflation before navigating, so they
                        // can be ready when the destination builds its views.
                        AsyncLayoutInflaterManager.inflateByAppContext(layoutId = R.layout.list_item_invest, needCache = true)
                        AsyncLayoutInflaterManager.inflateByAppContext(layoutId = R.layout.layout_auto_invest_home_bot_summary, needCache = true)
                        AsyncLayoutInflaterManager.inflateByAppContext(layoutId = R.layout.item_auto_invest_home_bot_perf, needCache = true)
                        AsyncLayoutInflaterManager.inflateByAppContext(layoutId = R.layout.item_auto_invest_home_bot_status, needCache = true)
                        AsyncLayoutInflaterManager.inflateByAppContext(layoutId = R.layout.item_auto_invest_home_on_going_empty, needCache = true)
                        ApiProvider.getHistoryApi(context)?.navigateToLorlaDex(context, LorlaDexArgument(LorlaDexTab.HOME))
                        TrHomeTracker.trackHomeLorladexClick()
                        return@clickWithTrigger
                    }
                    "LAUNCHPOOL" -> {
                        ClickEvent().setElementId("app_homepage_primespot_launchpool").track()
                        // The lambda wraps the KYC completion check in a loading dialog and
                        // returns true only if a helper exists and its check returned true.
                        NavigationUtils.navigateToLaunchPoolWithKycCheck(context,{
                            fragment.showLoadingDialog(true)
                            var isStartKycCheck: Boolean? = null
                            accountAuthHelper(context)?.let {
                                isStartKycCheck =
                                    it.startKycCompletionCheck(
                                        fragment.childFragmentManager,
                                        isNavToFiatDeposit = false,
                                        channel = KycChannel.LAUNCHPOOL
                                    )
                            }
                            fragment.hideLoadingDialog()
                            isStartKycCheck == true
                        })
                        return@clickWithTrigger
                    }
                    "HOLDER" -> {
                        ClickEvent().setElementId("app_homepage_primespot_holder").track()
                        // Same flow as LAUNCHPOOL, with the HOLDER channel and its own element id.
                        NavigationUtils.navigateToHolderWithKycCheck(context,{
                            fragment.showLoadingDialog(true)
                            var isStartKycCheck: Boolean? = null
                            accountAuthHelper(context)?.let {
                                isStartKycCheck =
                                    it.startKycCompletionCheck(
                                        fragment.childFragmentManager,
                                        isNavToFiatDeposit = false,
                                        channel = KycChannel.HOLDER
                                    )
                            }
                            fragment.hideLoadingDialog()
                            isStartKycCheck == true
                        })
                        return@clickWithTrigger
                    }
                }

                // Any other address, including null, opens WebActivity with the address passed
                // unchanged.
                WebActivity.startWebActivity(context, item.redirectAddress, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseUtil.recordException(e)
        }
    }

    /**
     * Returns the cached flag, not the live theme.
     */
    fun isDarkMode() = darkMode

    // 重写此方法，设置item宽度
    override fun onItemViewHolderCreated(holder: BaseViewHolder, viewType: Int) {
        // Params that are null are left untouched.
        super.onItemViewHolderCreated(holder, viewType)
        val width: Int = screenWidth / 4
        val params = holder.itemView.layoutParams
        params?.let {
            it.width = width
            holder.itemView.layoutParams = it
        }
    }
}
