/*
 * Drives a three-tab order screen (open orders, order history, trade history), where a ViewPager
 * bound to a TabLayout shows fragments held in the shared fragments list. setViewData must run
 * once before anything else: it stores the preset symbol and starting tab, fills the tab titles,
 * builds the adapter (which fills fragments), and wires the back button, page listener and filter
 * button. chooiseType holds the selected tab index and is read by both the filter button and
 * setDataFragment. The filter button sends the current tab's filter values to a filter route, and
 * setDataFragment pushes chosen values into the history or trade fragment.
 */
package binance.app.order.module.newui.model

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.route.RouteNavigator
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityOrderListMainBinding
import binance.app.order.module.newui.fragment.OpenOrderFragment
import binance.app.order.module.newui.fragment.OrderHistorysFragment
import binance.app.order.module.newui.fragment.TradeHistoryFragment
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.x.library.base.BaseFragmentActivity
import ui.LoadingDialog

class OrderListMainViewModel(private val view: BaseFragmentActivity, val mBinding: ActivityOrderListMainBinding) : BaseAppViewModel() {
    /**
     * Filled only by MyPagerAdapter's init, and indexes 1 and 2 are cast to specific fragment
     * types, so the add order there must stay fixed.
     */
    var fragments: MutableList<BaseAppFragment<*>> = ArrayList()
    var tabList: MutableList<String> = ArrayList()
    /**
     * Tab index from 0 to 2, set from the caller and then by onPageSelected.
     */
    var chooiseType = 0
    var dialog: LoadingDialog = LoadingDialog(view)
    private var symbol: String = ""

    init {

        mBinding.tabLayout.setupWithViewPager(mBinding.ivpContent)
    }

    /**
     * Acts only on tabs 1 and 2, so tab 0 ignores the call. fragments is empty until setViewData
     * builds the adapter, so an earlier call throws IndexOutOfBoundsException.
     */
    fun setDataFragment(cDate: Int, baseAsset: String?, quoteAsset: String?, cSide: Int) {

        when (chooiseType) {
            1 -> {
                val fragment = fragments[1] as OrderHistorysFragment
                fragment.setCheckData(cDate, baseAsset, quoteAsset, cSide)
            }
            2 -> {
                val fragment = fragments[2] as TradeHistoryFragment
                fragment.setCheckData(cDate, baseAsset, quoteAsset, cSide)
            }
        }

    }

    fun setViewData(symbol: String?, chooseType: Int?) {

        if (symbol != null) {
            this.symbol = symbol
        }
        if (chooseType != null) {
            this.chooiseType = chooseType
        }

        mBinding.toolbarNavIcon.setOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }

        //初始化TabLayout
        tabList.add(view.getString(R.string.open_orders))
        // Titles are looked up by adapter position, so they must follow the same order as
        // fragments; a second call to setViewData would append duplicates.
        tabList.add(view.getString(R.string.order_history))
        tabList.add(view.getString(R.string.trade_history))

        // Building the adapter fills fragments, so this must come before currentItem is set and
        // before any fragments[] lookup below.
        mBinding.ivpContent.adapter = MyPagerAdapter(view.supportFragmentManager)
        mBinding.ivpContent.currentItem = chooiseType

        // Filter button visibility changes only when a page is selected, and it is hidden just for
        // the open orders tab.
        mBinding.ivpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                chooiseType = position

                when (position) {
                    0 -> {
                        mBinding.toolbarChooise.visibility = View.GONE
                    }
                    1 -> {
                        mBinding.toolbarChooise.visibility = View.VISIBLE
                    }
                    else -> {
                        mBinding.toolbarChooise.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Collects the current tab's filters, with defaults for null fields: order history uses
        // date 7, trade history uses date -1, and tab 0 uses side -1 and date 7 with empty assets.
        // The route is opened with request code 100.
        mBinding.toolbarChooise.setOnClickListener {

            val cDate: Int
            val baseAsset: String
            val quoteAsset: String
            val cSide: Int

            when (chooiseType) {
                1 -> {

                    val fragment = fragments[1] as OrderHistorysFragment
                    cSide = fragment.side ?: -1
                    cDate = fragment.date ?: 7
                    baseAsset = fragment.checkBaseAsset ?: ""
                    quoteAsset = fragment.checkQuoteAsset ?: ""


                }
                2 -> {
                    val fragment = fragments[2] as TradeHistoryFragment
                    cSide = fragment.side ?: -1
                    cDate = fragment.date ?: -1
                    baseAsset = fragment.checkBaseAsset ?: ""
                    quoteAsset = fragment.checkQuoteAsset ?: ""
                }
                else -> {
                    cSide = -1
                    cDate = 7
                    baseAsset = ""
                    quoteAsset = ""
                }
            }
            RouteNavigator.build("/order/check/filter")
                    .withInt("checkDate", cDate)
                    .withString("checkBaseAsset", baseAsset)
                    .withString("checkQuoteAsset", quoteAsset)
                    .withInt("checkSide", cSide).navigation(view, 100)
        }

        mBinding.tabLayout.getTabAt(chooiseType)?.select()

        // symbol must contain an underscore, since index 1 of the split is read. For example,
        // "BTC_USDT" gives base "BTC" and quote "USDT", and the trade tab is preset to a date of
        // 90.
        if (chooiseType == 2 && symbol != null && symbol.isNotEmpty()) {
            val baseAsset = symbol.split("_")[0]
            val quoteAsset = symbol.split("_")[1]
            val fragment = fragments[2] as TradeHistoryFragment
            fragment.updateCheckDate(90)
            fragment.updatePresetBaseAsset(baseAsset)
            fragment.updatePresetQuoteAsset(quoteAsset)
        }


    }

    /**
     * Its init appends three fragments to the outer list, and getItem and getPageTitle index
     * fragments and tabList by the same position.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        init {
            fragments.add(OpenOrderFragment())
            fragments.add(OrderHistorysFragment())
            fragments.add(TradeHistoryFragment())

        }


        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position] as Fragment
        }


        override fun getPageTitle(position: Int): CharSequence {
            return tabList[position]
        }
    }
}
