/*
 * Pages through a fixed list of fragments, handing the activity and the list straight to
 * BaseViewPagerAdapter.
 */
package app.account.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.base.viewpager.BaseViewPagerAdapter

class FragmentListPagerAdapter(
    activity: FragmentActivity,
    fragmentList: List<Fragment>,
) : BaseViewPagerAdapter(activity, fragmentList)
