/*
 * Builds a collapsing top navigation bar from an inflated layout with an app bar, a toolbar, large
 * title and subtitle views, a compact title, a back icon and three menu icons. The bar itself
 * handles clicks on all four icons and sends each tap, by view id, to the menu or back listener
 * that callers register. Each tap is then reported to analytics. An offset listener on the app bar
 * switches between the large titles and the compact title as the bar scrolls.
 */
package com.velnenor.android.uikit.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.databinding.UikitNavbarTopBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.abs

class KitTopNavBar : FrameLayout, View.OnClickListener {

    /**
     * Property initializers run after the FrameLayout super call and before any constructor body,
     * so binding and appBarOffsetChanged both exist when initListeners runs; attachToParent true
     * adds the layout as this bar's child.
     */
    val binding = UikitNavbarTopBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Both listeners are lateinit: a click on a menu icon before setOnMenuItemClickListener is
     * ignored, and a click on back before enableBackButton throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuItemClick: MenuItemClickListener
    private lateinit var onBackPressedListener: BackButtonListener

    /**
     * Every constructor ends by calling initListeners, so the click and offset wiring is in place
     * however the bar is created.
     */
    constructor(context: Context) : super(context) {
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        initListeners()

    }

    // Once the app bar has scrolled by 90 or more, the large titles give way to the toolbar title
    private val appBarOffsetChanged =
        AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (abs(i) >= 90) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses.
                // At -120, abs gives 120, which is at least 90, so the large titles hide and the
                // compact title shows; at -40 the reverse happens.
                this@KitTopNavBar.getNavTitleView().setVisibility(GONE);
                this@KitTopNavBar.getNavSubTitleView().setVisibility(GONE);
                this@KitTopNavBar.getToolBarTitleView().setVisibility(VISIBLE);
            } else {
                this@KitTopNavBar.getNavTitleView().setVisibility(VISIBLE);
                this@KitTopNavBar.getNavSubTitleView().setVisibility(VISIBLE);
                this@KitTopNavBar.getToolBarTitleView().setVisibility(GONE);
            }
        }

    /**
     * A later call replaces the stored listener, so only the last one set receives menu taps.
     */
    fun setOnMenuItemClickListener(menuItemClick: MenuItemClickListener) {
        this.menuItemClick = menuItemClick;
    }

    /**
     * Public, and called from every constructor; it registers this bar for the four icons and
     * hooks the offset listener onto the app bar.
     */
    fun initListeners() {
        val menuNavBar = binding.uikitMenuNavBar;
        menuNavBar.uikitNavBarTopSimpleMenu1Iv.setOnClickListener(this);
        menuNavBar.uikitNavBarTopSimpleMenu2Iv.setOnClickListener(this);
        menuNavBar.uikitNavBarTopSimpleMenu3Iv.setOnClickListener(this);
        menuNavBar.uikitNavBarBackBtnIv.setOnClickListener(this);

        getAppBar().addOnOffsetChangedListener(appBarOffsetChanged)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Routes by the tapped view's id. The analytics call runs only after the listener returns,
        // so a listener that throws skips the tracking.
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
        val menuNavBar = binding.uikitMenuNavBar;
        // Each element is a drawable resource id, applied in order: [a, b] puts a on icon 1 and b
        // on icon 2, shows both and hides icon 3; an empty array, or one with more than three ids,
        // matches no branch and leaves the icons as they were.
        when (menuIcons.size) {
            0 -> {
            }
            1 -> {
                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])

                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                menuNavBar.uikitNavBarTopSimpleMenu2Iv.setVisibility(GONE)
                menuNavBar.uikitNavBarTopSimpleMenu3Iv.setVisibility(GONE)
            }
            2 -> {
                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])
                menuNavBar.uikitNavBarTopSimpleMenu2Iv.setImageResource(menuIcons[1])

                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                menuNavBar.uikitNavBarTopSimpleMenu2Iv.setVisibility(VISIBLE)
                menuNavBar.uikitNavBarTopSimpleMenu3Iv.setVisibility(GONE)
            }
            3 -> {
                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setImageResource(menuIcons[0])
                menuNavBar.uikitNavBarTopSimpleMenu2Iv.setImageResource(menuIcons[1])
                menuNavBar.uikitNavBarTopSimpleMenu3Iv.setImageResource(menuIcons[2])

                menuNavBar.uikitNavBarTopSimpleMenu1Iv.setVisibility(VISIBLE)
                menuNavBar.uikitNavBarTopSimpleMenu2Iv.setVisibility(VISIBLE)
                menuNavBar.uikitNavBarTopSimpleMenu3Iv.setVisibility(VISIBLE)
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(text: String) {
        // The same text goes to the toolbar, the large title and the compact title, so whichever
        // view the offset listener shows is current.
        binding.toolbar.setTitle(text)
        binding.uikitNavTitle.setText(text)
        binding.uikitMenuNavBar.uikitToolBarTitle.setText(text)
    }


    /**
     * 设置二级标题
     */
    fun setSubTitle(text: String) {
        // This visibility holds only until the next offset change, when the offset listener hides
        // or shows the subtitle by scroll position.
        binding.uikitNavSubTitle.setVisibility(View.VISIBLE)
        binding.uikitNavSubTitle.setText(text)
    }

    /**
     * 初始化支持返回按钮的控件
     */
    fun enableBackButton(backBtnListener: BackButtonListener) {
        // Stores the handler that onClick calls for the back icon, then shows that icon; a second
        // call replaces the handler.
        this.onBackPressedListener = backBtnListener;

        binding.uikitMenuNavBar.uikitNavBarBackBtnIv.setVisibility(VISIBLE)

    }


    /**
     * The offset listener toggles these views, so visibility a caller sets on them directly lasts
     * only until the next offset change.
     */
    fun getToolBarTitleView(): TextView {
        return binding.uikitMenuNavBar.uikitToolBarTitle
    }

    fun getNavTitleView(): TextView {
        return binding.uikitNavTitle
    }

    fun getNavSubTitleView(): TextView {
        return binding.uikitNavSubTitle
    }

    fun getAppBar(): AppBarLayout {
        return binding.appBar;
    }
}
