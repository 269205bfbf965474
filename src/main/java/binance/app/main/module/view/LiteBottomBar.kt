/*
 * A five-tab bottom navigation bar that drives a ViewPager2 attached later through
 * setupViewPager2. A tab click marks that tab's children as selected, clears the previous tab's
 * children, and switches the pager without smooth scrolling. Clicks do nothing until a pager is
 * attached, or when the tab is already selected. The wallet tab also requires a logged-in user and
 * otherwise opens the login route. clickTab selects by index by simulating a click, so it follows
 * the same rules.
 */
package binance.app.main.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import binance.app.main.module.databinding.LayoutLiteBottomBarBinding

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.click

import app.route.RouteNavigator

class LiteBottomBar : RelativeLayout {
    private var viewPager: ViewPager2? = null
    /**
     * -1 means no tab is selected yet, so the first click on any tab, including index 0, passes
     * the index check.
     */
    private var selectedIndex = -1
    /**
     * The tab container whose children currently carry the selected state; it is cleared on the
     * next selection.
     */
    private var selectedView: LinearLayout? = null
    private lateinit var binding: LayoutLiteBottomBarBinding

    constructor(context: Context) : super(context) {
        initBinding(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(
        context,
        attrs,
        defaultStyle
    ) {
        initBinding(attrs)
    }

    private fun initBinding(attrs: AttributeSet?) {
        // Attaches the inflated layout to this view, so the tab containers become its children.
        binding = LayoutLiteBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llHome.click {
            if (selectedIndex != 0 && viewPager != null) {
                selectTab(0, binding.llHome)
                viewPager?.setCurrentItem(0, false)
            }
        }

        binding.llMarket.click {
            if (selectedIndex != 1 && viewPager != null) {
                selectTab(1, binding.llMarket)
                viewPager?.setCurrentItem(1, false)
            }
        }

        binding.llBuySell.click {
            if (selectedIndex != 2 && viewPager != null) {
                selectTab(2, binding.llBuySell)
                viewPager?.setCurrentItem(2, false)
            }
        }

        binding.llTrade.click {
            if (selectedIndex != 3 && viewPager != null) {
                selectTab(3, binding.llTrade)
                viewPager?.setCurrentItem(3, false)
            }
        }

        binding.llWallet.click {
            if (selectedIndex != 4 && viewPager != null) {
                // A logged-out user stays on the current tab, with selection state and pager
                // unchanged.
                if (UserManager.getInstance().isLogin()) {
                    selectTab(4, binding.llWallet)
                    viewPager?.setCurrentItem(4, false)
                } else {
                    // 67108864 = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    RouteNavigator.build("/loginv2/login").withFlags(67108864).navigation(context)
                }
            }
        }
    }

    /**
     * Indices outside 0 to 4 are ignored. For example, clickTab(4) while logged out opens login
     * instead of switching.
     */
    fun clickTab(moveToPage: Int) {
        when (moveToPage) {
            0 -> {
                binding.llHome.performClick()
            }
            1 -> {
                binding.llMarket.performClick()
            }
            2 -> {
                binding.llBuySell.performClick()
            }
            3 -> {
                binding.llTrade.performClick()
            }
            4 -> {
                binding.llWallet.performClick()
            }
        }
    }

    private fun selectTab(pos: Int, linearLayout: LinearLayout) {
        selectedView?.run {
            // Only direct children are toggled, so selected-state drawables on deeper nested views
            // do not change.
            for (i in 0..childCount - 1) {
                getChildAt(i).apply {
                    isSelected = false
                }
            }
        }

        linearLayout.run {
            for (i in 0..childCount - 1) {
                getChildAt(i).apply {
                    isSelected = true
                }
            }
        }

        // Recorded after toggling so the next selection clears this tab.
        selectedView = linearLayout
        selectedIndex = pos
    }

    /**
     * Tab clicks are ignored until this is called; it does not select any tab itself.
     */
    fun setupViewPager2(viewPager2: ViewPager2) {
        viewPager = viewPager2
    }

    fun setNavigationWalletName(wallet: String) {
        binding.tvWallet.text = wallet
    }
}
