/*
 * A list row with a leading icon, a text and a switch, sized to one of three fixed heights. The
 * constructor registers this object for both switch state changes and clicks on the layout root.
 * Both handlers only pass the view to SensorsDataAutoTrackHelper.trackViewOnClick, so no caller
 * callback is invoked from this class. setDisplayHeight replaces the root's layout params, and the
 * text and icon setters write one view each.
 */
package com.velnenor.android.uikit.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui3.DimensionUtil
import com.velnenor.android.uikit.databinding.UikitListitemOperationalTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.velnenor.android.uikit.listitem.OnSwitchChangeListener

class OperationTypeListItem(private val context: Context) : FrameLayout(context),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    val binding: UikitListitemOperationalTypeBinding =
        UikitListitemOperationalTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // CompoundButton calls this listener for programmatic setChecked changes as well as for
        // taps, so both kinds reach the tracker as clicks.
        binding.uikitLiOperationalTypeSwitchIv.setOnCheckedChangeListener(this)
        binding.root.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isChecked is not used; the switch view itself is what gets reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setItemClickListener(onEntryItemClickListener: KitListItemClickListener) {

    }

    fun setSwitchClickListener(onSwitchChangeListener: OnSwitchChangeListener) {

    }

    /**
     * SMALL, MEDIUM and LARGE map to 38f, 64f and 88f through DimensionUtil.dpToPx. Each branch
     * installs new MATCH_PARENT-width params on the root, which discards earlier margins or
     * gravity.
     */
    fun setDisplayHeight(displayHeight: DisplayItemHeight) {
        when (displayHeight) {
            DisplayItemHeight.SMALL -> {
                var displayHeight = DimensionUtil.dpToPx(
                    context,
                    38f
                )
                var layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    displayHeight
                )

                binding.root.layoutParams = layoutParams
            }
            DisplayItemHeight.MEDIUM -> {
                var displayHeight = DimensionUtil.dpToPx(
                    context,
                    64f
                )
                var layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    displayHeight
                )

                binding.root.layoutParams = layoutParams
            }
            DisplayItemHeight.LARGE -> {
                var displayHeight = DimensionUtil.dpToPx(
                    context,
                    88f
                )
                var layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    displayHeight
                )

                binding.root.layoutParams = layoutParams
            }
            else -> {

            }
        }
    }

    /**
     * Shows the drawable for resID in the leading icon view.
     */
    fun setLabelIcon(resID: Int) {
        binding.uikitLiOperationalTypeIv.setImageResource(resID)
    }

    fun setText(text: String) {
        binding.uikitLiOperationalTypeTv.text = text
    }
}
