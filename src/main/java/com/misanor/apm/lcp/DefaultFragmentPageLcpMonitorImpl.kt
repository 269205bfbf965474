/*
 * Fragment monitor that treats each fragment view's first layout pass as render completion.
 * onFragmentViewCreated attaches a one-shot layout listener and records it by fragment. The
 * listener detaches itself and drops the record before reporting, while onFragmentViewDestroyed
 * detaches a listener whose view was never laid out.
 */
package com.misanor.apm.lcp

import android.view.View
import androidx.fragment.app.Fragment
import com.misanor.apm.lcp.hostpage.FragmentHostPage

/**
 * 注：本类默认认为Fragment开始渲染时机为 onResume
 */
open class DefaultFragmentPageLcpMonitorImpl(hostPage: FragmentHostPage) :
    DefaultPageLcpMonitorImpl(hostPage) {

    /**
     * Holds only listeners still waiting for a layout, so it is the record that
     * onFragmentViewDestroyed cleans up.
     */
    private val layoutChangeListenerMap =
        hashMapOf<Fragment, Pair<View?, View.OnLayoutChangeListener?>>()

    fun onFragmentViewCreated(fragment: Fragment, view: View) {
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                layoutChangeListenerMap.let {
                    it.remove(fragment)
                    view.removeOnLayoutChangeListener(this)
                }
                onPageRenderComplete(view)
            }
        }
        view.addOnLayoutChangeListener(listener)
        layoutChangeListenerMap[fragment] = Pair(view, listener)
    }

    fun onFragmentViewDestroyed(fragment: Fragment) {
        layoutChangeListenerMap.remove(fragment)?.apply {
            first?.removeOnLayoutChangeListener(second)
        }
    }
}
