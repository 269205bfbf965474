/*
 * Shows a fixed top navigation bar with a single title, a back icon and up to three menu icons,
 * with no scrolling behaviour. Each constructor registers the bar as the click listener for all
 * four icons. onClick sends each tap, by view id, to the registered menu or back listener and then
 * reports it to analytics. Callers choose the icons with setMenuIcons and turn on the back icon
 * with enableBackButton.
 */
package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitNavbarTopSimpleBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class KitTopNavBarSimple : FrameLayout, View.OnClickListener {

    /**
     * Inflated by a property initializer, which runs before any constructor body, so the views
     * exist by the time the constructors attach listeners; attachToParent true makes the layout
     * this bar's child.
     */
    val binding = UikitNavbarTopSimpleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Left uninitialized until the setters run; a menu icon tap before then is ignored, and a back
     * tap before then throws UninitializedPropertyAccessException.
     */
    private lateinit var menuItemClick: MenuItemClickListener
    private lateinit var onBackPressedListener: BackButtonListener

    /**
     * All three constructors attach this bar to the same four icons; a new icon has to be added to
     * each of them.
     */
    constructor(context: Context) : super(context) {
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarBackBtnIv.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarBackBtnIv.setOnClickListener(this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setOnClickListener(this)
        binding.uikitNavBarTopSimpleMenu.uikitNavBarBackBtnIv.setOnClickListener(this)

    }

    /**
     * A later call replaces the stored listener, so only the last one set receives menu taps.
     */
    fun setOnMenuItemClickListener(menuItemClick: MenuItemClickListener) {
        this.menuItemClick = menuItemClick;
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Routes by the tapped view's id, so views with other ids only reach the analytics call.
        // That call runs after the listener returns, so a throwing listener skips the tracking.
        when (v!!.id) {
            R.id.uikit_nav_bar_top_simple_menu1_iv -> if (::menuItemClick.isInitialized) menuItemClick.onMenuItem1Click()
            R.id.uikit_nav_bar_top_simple_menu2_iv -> if (::menuItemClick.isInitialized) menuItemClick.onMenuItem2Click()
            R.id.uikit_nav_bar_top_simple_menu3_iv -> if (::menuItemClick.isInitialized) menuItemClick.onMenuItem3Click()
            R.id.uikit_nav_bar_back_btn_iv -> onBackPressedListener.onBackPressed()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 设置菜单的图标
     */
    fun setMenuIcons(menuIcons: Array<Int>) {
        // Elements are drawable resource ids, applied to icons 1 to 3 in order: [a] shows a on
        // icon 1 and hides icons 2 and 3. An empty array, or one with more than three ids, changes
        // nothing.
        when (menuIcons.size) {
            0 -> {
            }
            1 -> {
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])

                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setVisibility(GONE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setVisibility(GONE)
            }
            2 -> {
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setImageResource(menuIcons[1])

                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setVisibility(VISIBLE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setVisibility(GONE)
            }
            3 -> {
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setImageResource(menuIcons[1])
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setImageResource(menuIcons[2])

                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu2Iv.setVisibility(VISIBLE)
                binding.uikitNavBarTopSimpleMenu.uikitNavBarTopSimpleMenu3Iv.setVisibility(VISIBLE)
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String) {
        // Only this one title view exists here, unlike the collapsing bar, which keeps several
        // title views in step.
        binding.uikitNavBarTopSimpleTitleTv.setText(text)
    }

    /**
     * 初始化支持返回按钮的控件
     */
    fun enableBackButton(backBtnListener: BackButtonListener) {
        // Stores the handler that onClick calls for the back icon, then makes the icon visible; a
        // second call replaces the handler.
        this.onBackPressedListener = backBtnListener;
        binding.uikitNavBarTopSimpleMenu.uikitNavBarBackBtnIv.setVisibility(VISIBLE)
    }
}
