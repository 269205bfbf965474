package com.cloud.twofa.verify.v1.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter(activity: FragmentActivity, val fragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * Hands back the stored instance, so each position must hold a distinct fragment that is not
     * already attached.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The page count follows the list size; changing the list after attaching needs an adapter
     * refresh.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
