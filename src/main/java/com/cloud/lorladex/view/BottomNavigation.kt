/*
 * A four-item bottom bar (home, my plan, history, FAQ) in which the current item is shown by
 * marking its LinearLayout's direct children as selected. Construction inflates the binding,
 * applies XML visibility, wires clicks, then selects item 0. A tap switches items only when the
 * NavigationListener returns true, while switchNavigation switches without asking.
 */
package com.cloud.lorladex.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.view.isVisible

import com.cloud.lorladex.databinding.LorladexViewBottomNavbarBinding

import com.cloud.lorladex.R

class BottomNavigation : ConstraintLayout {

    /**
     * Assigned in init, which each constructor calls before any other member reads it.
     */
    private lateinit var binding : LorladexViewBottomNavbarBinding

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Inflation must come first because both later steps read the binding, and visibility from XML
     * is applied before the first selection.
     */
    private fun init(attrs: AttributeSet?) {
        binding = LorladexViewBottomNavbarBinding.inflate(LayoutInflater.from(context), this, true)
        initAttr(attrs)
        initView()
    }

    private fun initView() {
        binding.llHome.setOnClickListener {
            // Taps on the current item are ignored, and with no listener the ?. call yields null,
            // which is not true, so nothing switches.
            if (selectedIndex != 0) {
                if (listener?.onHomeClick() == true) {
                    updateNavigation(0, binding.llHome)
                }
            }
        }
        binding.llMyPlan.setOnClickListener {
            if (selectedIndex != 1) {
                if (listener?.canSelectMyPlan() == true) {
                    updateNavigation(1, binding.llMyPlan)
                }
            }
        }
        binding.llHistory.setOnClickListener {
            if (selectedIndex != 2) {
                if (listener?.canSelectHistory() == true) {
                    updateNavigation(2, binding.llHistory)
                }
            }
        }
        binding.llFaq.setOnClickListener {
            if (selectedIndex != 3) {
                if (listener?.canSelectFaq() == true) {
                    updateNavigation(3, binding.llFaq)
                }
            }
        }
        // selectedIndex starts at -1, so home is always selected here without consulting the
        // listener.
        setAllUnSelected()
        switchNavigation(0)
    }

    @SuppressLint("CustomViewStyleable")
    fun initAttr(attrs: AttributeSet?) {
        if (attrs == null){
            return
        }
        val t = context.obtainStyledAttributes(
            attrs,
            R.styleable.BottomNavbar
        )
        // An absent attribute leaves the item visible, and a null AttributeSet skips this so the
        // layout's own visibility stands.
        showNavigation(0, t.getBoolean(R.styleable.BottomNavbar_showHome, true))
        showNavigation(1, t.getBoolean(R.styleable.BottomNavbar_showMyPlan, true))
        showNavigation(2, t.getBoolean(R.styleable.BottomNavbar_showHistory, true))
        showNavigation(3, t.getBoolean(R.styleable.BottomNavbar_showFaq, true))
        t.recycle()
    }

    fun setAllUnSelected() {
        for (i in 0 until binding.llHome.childCount) {
            binding.llHome.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llMyPlan.childCount) {
            binding.llMyPlan.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llHistory.childCount) {
            binding.llHistory.getChildAt(i).isSelected = false
        }
        for (i in 0 until binding.llFaq.childCount) {
            binding.llFaq.getChildAt(i).isSelected = false
        }
    }

    fun setOnClickListener(listener: NavigationListener) {
        this.listener = listener
    }

    /**
     * Indexes outside 0 to 3 match no branch and do nothing, and hiding an item leaves the
     * selection unchanged.
     */
    fun showNavigation(index: Int, isShow: Boolean) {
        when(index) {
            0 -> binding.llHome.isVisible = isShow
            1 -> binding.llMyPlan.isVisible = isShow
            2 -> binding.llHistory.isVisible = isShow
            3 -> binding.llFaq.isVisible = isShow
        }
    }

    private var selectedView: LinearLayout?= null

    var listener : NavigationListener? = null
    private var selectedIndex = -1

    /**
     * Unknown indexes are ignored.
     */
    fun switchNavigation(index: Int) {
        when(index) {
            0 -> updateNavigation(0, binding.llHome)
            1 -> updateNavigation(1, binding.llMyPlan)
            2 -> updateNavigation(2, binding.llHistory)
            3 -> updateNavigation(3, binding.llFaq)
        }
    }

    /**
     * Clears the previous item's direct children before marking the new one's, so only one item
     * shows as selected. The index must match currentSelectView because the click handlers compare
     * against selectedIndex.
     */
    fun updateNavigation(index: Int, currentSelectView: LinearLayout) {
        selectedView?.forEach {
            it.isSelected = false
        }

        currentSelectView.forEach {
            it.isSelected = true
        }
        selectedView = currentSelectView
        selectedIndex = index
    }

    /**
     * Returning false leaves the current selection unchanged.
     */
    interface NavigationListener {
        fun onHomeClick(): Boolean
        fun canSelectMyPlan(): Boolean
        fun canSelectHistory(): Boolean
        fun canSelectFaq(): Boolean
    }

    companion object

}
