/*
 * Popup window that holds a KitPopupMenu inflated from a layout, passes each menu click on to the
 * caller's listener, and then closes itself. The init block stores the arguments, makes the window
 * focusable and dismissible by touching outside it, inflates the content and wires the menu
 * through initView. It then sets both dimensions to wrap content and measures the content once, so
 * its size is known before the window is shown.
 */
package com.velnenor.android.uikit.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ListPopupWindow

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.KitLifecyclePopupWindow

class KitMenuPopupWindow
(mContext: Context, mMenus: List<String>, mArrowLocation: ArrowLocation, mOffset: Float, mOnMenuClickListener: KitPopupMenu.OnMenuClickListener)
    : KitLifecyclePopupWindow(mContext) {

    private var mContext: Context
    private var mMenus: List<String>
    private var mArrowLocation: ArrowLocation
    private var mOffset: Float
    private var mOnMenuClickListener: KitPopupMenu.OnMenuClickListener


    init {
        this.mContext = mContext
        this.mMenus = mMenus
        this.mArrowLocation = mArrowLocation
        this.mOffset = mOffset
        this.mOnMenuClickListener = mOnMenuClickListener

        setFocusable(true)
        setOutsideTouchable(true)

        // initView looks up the menu inside contentView, so inflation must happen before it.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.uikit_popup_menu_window, null, false)

        initView()

        height = ListPopupWindow.WRAP_CONTENT
        width = ListPopupWindow.WRAP_CONTENT

        // UNSPECIFIED specs let the content take its natural size, so measuredWidth and
        // measuredHeight are filled in before showing.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun initView() {
        val menu = contentView.findViewById<KitPopupMenu>(R.id.uikit_menu_pop)
        // Only the integer code of the ArrowLocation reaches the menu.
        menu.setArrowLocationAndOffset(mArrowLocation.location, mOffset)
        menu.setMenu(mMenus, object : KitPopupMenu.OnMenuClickListener {
            override fun onMenuClick(menu: String, position: Int) {
                // The caller's listener runs before the popup dismisses itself.
                mOnMenuClickListener.onMenuClick(menu, position)
                dismiss()
            }
        })
    }

    // Codes 0 to 5 are the values passed to KitPopupMenu through setArrowLocationAndOffset.
    enum class ArrowLocation constructor(var location: Int) {
        UP_LEFT(0),
        UP_CENTER(1),
        UP_RIGHT(2),
        DOWN_LEFT(3),
        DOWN_CENTER(4),
        DOWN_RIGHT(5)
    }
}
