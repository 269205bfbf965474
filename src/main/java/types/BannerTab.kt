package types

import com.binance.home.R

/** The home screen's banner pager tabs, in pager order, each with its title string. */
enum class BannerTab(val tabName: Int) {
    CAMPAIGN(R.string.home_banner_tab_campaign),
    ANNOUNCEMENT(R.string.home_banner_tab_announcement)
}
