/*
 * Feeds a ViewPager2 from a list of fragments built beforehand. The page count is the list size,
 * and each position returns the fragment instance already held at that index.
 */
package app.market.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(fm: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>) : FragmentStateAdapter(fm, lifecycle) {
    val fragments = fragmentList
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

}
