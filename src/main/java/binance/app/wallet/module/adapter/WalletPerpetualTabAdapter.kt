/*
 * Backs a ViewPager with a fixed list of fragments and titles page i with titles[i]. The page
 * count comes from fragments alone, so titles needs at least as many entries, or getPageTitle
 * throws IndexOutOfBoundsException.
 */
package binance.app.wallet.module.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import binance.app.wallet.module.R

class WalletPerpetualTabAdapter(fragmentMgr: FragmentManager,private val fragments: List<Fragment>, private val titles: ArrayList<String>)
    : FragmentPagerAdapter(fragmentMgr) {

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun getTabView(context: Context, group: ViewGroup, layoutId: Int = R.layout.tab_wallet_perpetual_quarterly): View {
        // Passing group with attachToRoot false gives the view the parent's layout params but
        // leaves adding it to the caller.
        return LayoutInflater.from(context).inflate(layoutId, group, false)
    }
}
