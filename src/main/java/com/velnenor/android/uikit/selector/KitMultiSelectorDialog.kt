/*
 * A bottom-sheet dialog fragment with three wheel pickers (left, center, right) plus cancel,
 * confirm and title views. onCreateView inflates the layout at full width and starts the sheet
 * animation. onStart sets the window dim, bottom gravity and size, then styles all three wheels
 * the same way, reading lineNum at that moment. The data and button setters all call requireView,
 * so they work only while the view exists; setViewCreateListener hands the views over as soon as
 * they are created. setCoupleSelectorRange chains the wheels so that a left or center selection
 * reloads the wheels to its right.
 */
package com.velnenor.android.uikit.selector

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView as WheelView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.common.anims.getSheetAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class KitMultiSelectorDialog : AppCompatDialogFragment() {

    /**
     * Must be set before the view is created; onViewCreated passes it the cancel view, the three
     * wheels and the confirm view, in that order.
     */
    private var viewCreateListener: ((
        cancel: View,
        left: View,
        center: View,
        right: View,
        confirm: View
    ) -> Unit)? = null

    /**
     * Private and never reassigned, so every instance dims the window behind it by 0.5.
     */
    private var dimAmount = 0.5f

    /**
     * Visible row count for each wheel; it takes effect only if assigned before onStart, because
     * that is where setItemsVisibleCount reads it.
     */
    var lineNum = 4

    fun setViewCreateListener(listener: (cancel: View, left: View, center: View, right: View, confirm: View) -> Unit) {
        viewCreateListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless style leaves the inflated layout to draw the whole sheet.
        setStyle(STYLE_NO_FRAME, R.style.KitLoadingDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.uikit_layout_multi_selector, container, false)
        /**Set the width and height of the dialog**/
        val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        // The zero-size fallback covers a root inflated without params; both sizes are overwritten
        // right here.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams

        // This slide-in runs on the content view itself and is separate from the window animation
        // style applied in onStart.
        view.startAnimation(getSheetAnimation(view.context))
        return view
    }

    override fun onStart() {
        super.onStart()
        // The changed values are written back through the window's attributes setter, which is
        // what applies them to the window.
        dialog?.let {
            it.window?.attributes?.let { p ->
                p.dimAmount = dimAmount
                p.gravity = Gravity.BOTTOM or Gravity.CENTER
                p.windowAnimations = R.style.UIKitBottomDialog
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                p.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.window?.attributes = p
            }
        }
        // Each wheel gets identical styling: the bundled regular font if it loads, centered
        // non-cyclic text at size 20, primary text color for both center and outer rows, 2.2 line
        // spacing, lineNum visible rows, a line-colored divider and alpha fading.
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_left)!!.apply {
            val font =
                ResourcesCompat.getFont(
                    this.context,
                    R.font.plex_regular
                )
            font?.let { this.setTypeface(font) }
            this.setGravity(Gravity.CENTER)
            this.setCyclic(false)
            this.setTextSize(20f)
            val textColor = ContextCompat.getColor(this.context, R.color.Color_PrimaryText)
            this.setTextColorCenter(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_PrimaryText
                )
            )
            this.setTextColorOut(textColor)
            this.setLineSpacingMultiplier(2.2F)
            this.setItemsVisibleCount(lineNum)

            this.setDividerColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_Line
                )
            )
            this.setAlphaGradient(true)
        }
        // Same styling as the left wheel.
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!.apply {
            val font =
                ResourcesCompat.getFont(
                    this.context,
                    R.font.plex_regular
                )
            font?.let { this.setTypeface(font) }
            this.setGravity(Gravity.CENTER)
            this.setCyclic(false)
            this.setTextSize(20f)
            val textColor = ContextCompat.getColor(this.context, R.color.Color_PrimaryText)
            this.setTextColorCenter(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_PrimaryText
                )
            )
            this.setTextColorOut(textColor)
            this.setLineSpacingMultiplier(2.2F)
            this.setItemsVisibleCount(lineNum)

            this.setDividerColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_Line
                )
            )
            this.setAlphaGradient(true)
        }
        // Same styling again for the right wheel.
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.apply {
            val font =
                ResourcesCompat.getFont(
                    this.context,
                    R.font.plex_regular
                )
            font?.let { this.setTypeface(font) }
            this.setGravity(Gravity.CENTER)
            this.setCyclic(false)
            this.setTextSize(20f)
            val textColor = ContextCompat.getColor(this.context, R.color.Color_PrimaryText)
            this.setTextColorCenter(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_PrimaryText
                )
            )
            this.setTextColorOut(textColor)
            this.setLineSpacingMultiplier(2.2F)
            this.setItemsVisibleCount(lineNum)

            this.setDividerColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.Color_Line
                )
            )
            this.setAlphaGradient(true)
        }
    }

    /**
     * The listener runs only while a context is attached; the non-null assertions throw if the
     * layout lacks any of the five ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
            viewCreateListener?.run {
                invoke(
                    requireView().findViewById<View>(R.id.uikit_selector_cancel)!!,
                    requireView().findViewById<View>(R.id.uikit_multi_selector_left)!!,
                    requireView().findViewById<View>(R.id.uikit_multi_selector_center)!!,
                    requireView().findViewById<View>(R.id.uikit_multi_selector_right)!!,
                    requireView().findViewById<View>(R.id.uikit_selector_confirm)!!
                )
            }
        }
    }

    /**
     * A three-level cascade: firstList fills the left wheel, secondMap maps a left value to center
     * values, and thirdMap maps a center value to right values.
     */
    data class CoupleData(
        val firstList: List<String>,
        val secondMap: Map<String, List<String>>,
        val thirdMap: Map<String, List<String>>
    ) {
        /**
         * True only when the list and both maps each have at least one entry;
         * setCoupleSelectorRange does nothing otherwise.
         */
        fun isNotEmptyData(): Boolean {
            return firstList.isNotEmpty() && secondMap.isNotEmpty() && thirdMap.isNotEmpty()
        }
    }

    /**
     * Seeds the wheels from the first left entry, then links them. For example, with firstList [A,
     * B], secondMap A to [a1, a2] and thirdMap a1 to [x], the wheels show A, a1 a2 and x; picking
     * B later reloads the center from secondMap[B] and the right from the first of those values.
     */
    fun setCoupleSelectorRange(coupleData: CoupleData) {
        if (coupleData.isNotEmptyData()) {
            val firstList = coupleData.firstList
            val secondList =
                coupleData.secondMap.getOrElse(coupleData.firstList[0]) { listOf("") }
            val thirdList =
                coupleData.thirdMap.getOrElse(secondList[0]) { listOf("") }

            setSelectorRange(firstList, secondList, thirdList)
            requireView().findViewById<WheelView>(R.id.uikit_multi_selector_left)!!
                .setOnItemSelectedListener {
                    val key = coupleData.firstList[it]
                    val newSecondList = coupleData.secondMap.getOrElse(key) { listOf("") }
                    val newThirdList =
                        coupleData.thirdMap.getOrElse(newSecondList[0]) { listOf("") }
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!
                        .adapter = SelectorStringWheelAdapter(newSecondList)
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.adapter =
                        SelectorStringWheelAdapter(newThirdList)
                }
            requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!
                .setOnItemSelectedListener {
                    // The right list is looked up by the center adapter's item at the selected
                    // position, so thirdMap keys are center values, not left values.
                    val key =
                        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!.adapter.getItem(
                            it
                        )
                    val newThirdList = coupleData.thirdMap[key] ?: listOf("")
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.adapter =
                        SelectorStringWheelAdapter(newThirdList)
                }
        }
    }

    /**
     * Replaces all three adapters at once; requireView throws IllegalStateException if the view
     * does not exist yet.
     */
    fun setSelectorRange(
        leftList: List<String>,
        centerList: List<String>,
        rightList: List<String>
    ) {
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_left)!!.adapter =
            SelectorStringWheelAdapter(leftList)
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!.adapter =
            SelectorStringWheelAdapter(centerList)
        requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.adapter =
            SelectorStringWheelAdapter(rightList)
    }

    /**
     * Forwards the selected index of the given wheel, such as one returned by the getters below,
     * to the listener.
     */
    fun setSelectListener(wheelView: WheelView, listener: (position: Int) -> Unit) {
        wheelView.setOnItemSelectedListener {
            listener(it)
        }
    }

    /**
     * Swaps adapters only for the lists passed; a null argument leaves that wheel's current data
     * in place.
     */
    fun updateData(
        leftList: List<String>? = null,
        centerList: List<String>? = null,
        rightList: List<String>? = null,
    ) {
        leftList?.let {
            requireView().findViewById<WheelView>(R.id.uikit_multi_selector_left)!!.adapter =
                SelectorStringWheelAdapter(it)
        }
        centerList?.let {
            requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!.adapter =
                SelectorStringWheelAdapter(it)
        }
        rightList?.let {
            requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.adapter =
                SelectorStringWheelAdapter(it)
        }
    }

    /**
     * Sets the text and click handler of the cancel view; this method itself does not dismiss the
     * dialog.
     */
    fun setCancel(cancelText: String, listener: View.OnClickListener) {
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_cancel)!!.setText(cancelText)
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_cancel)!!.setOnClickListener(listener)
    }

    /**
     * Confirm reports positions, not strings: the current index of each wheel, left to right,
     * which the caller maps back to its own lists. The click is also passed to the analytics
     * auto-track helper.
     */
    fun setConfirm(confirmText: String, listener: (select1: Int, select2: Int, select3: Int) -> Unit) {
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_confirm)!!.setText(confirmText)
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_confirm)!!.setOnClickListener {
                val leftPosition =
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_left)!!.currentItem
                val centerPosition =
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_center)!!.currentItem
                val rightPosition =
                    requireView().findViewById<WheelView>(R.id.uikit_multi_selector_right)!!.currentItem
                listener(leftPosition, centerPosition, rightPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(it);
            }
    }

    /**
     * Like the other setters, this needs the view to exist.
     */
    fun setTitle(title: CharSequence) {
        requireView().findViewById<AppCompatTextView>(R.id.uikit_selector_title)!!.setText(title)
    }

    /**
     * These getters return null when the fragment has no view, where the setters above would
     * throw.
     */
    fun getMultiLeftWheelView(): WheelView? {
        return view?.findViewById(R.id.uikit_multi_selector_left)
    }

    fun getMultiCenterWheelView(): WheelView? {
        return view?.findViewById(R.id.uikit_multi_selector_center)
    }

    fun getMultiRightWheelView(): WheelView? {
        return view?.findViewById(R.id.uikit_multi_selector_right)
    }

    fun getCancelView(): AppCompatTextView? {
        return view?.findViewById(R.id.uikit_selector_cancel)
    }

    fun getConfirmView(): AppCompatTextView? {
        return view?.findViewById(R.id.uikit_selector_confirm)
    }

    fun getTitleView(): TextView? {
        return view?.findViewById(R.id.uikit_selector_title)
    }
}
