/*
 * A two-line list row with a header, a body text and a switch. Its heights are taller than the
 * single-line rows and fixed per size. The constructor sends switch state changes and clicks on
 * the layout root to SensorsDataAutoTrackHelper.trackViewOnClick, and neither handler invokes a
 * caller callback. Header and body text are always set together through setText.
 */
package com.velnenor.android.uikit.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui3.DimensionUtil
import com.velnenor.android.uikit.databinding.UikitListitemTwolineTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.velnenor.android.uikit.listitem.OnSwitchChangeListener

class TwoLineListItem(private val context: Context) : FrameLayout(context),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    val binding: UikitListitemTwolineTypeBinding =
        UikitListitemTwolineTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This listener also runs on programmatic setChecked calls, not only on taps.
        binding.uikitLiDoubleLineTypeSwitchIv.setOnCheckedChangeListener(this)
        binding.root.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Reports the switch as a click; the new checked state is ignored here.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setItemClickListener(onEntryItemClickListener: KitListItemClickListener) {

    }

    /**
     * Sets the header and the body together; passing an empty string clears that line without
     * hiding its TextView.
     */
    fun setText(header: String, text: String) {
        binding.uikitLiDoubleLineHeaderTv.text = header
        binding.uikitLiDoubelLineTypeTv.text = text
    }

    fun setSwitchClickListener(onSwitchChangeListener: OnSwitchChangeListener) {

    }

    /**
     * SMALL and MEDIUM both give 82f through DimensionUtil.dpToPx, so choosing between them makes
     * no difference here; LARGE gives 98f. Each branch replaces the root's layout params with
     * MATCH_PARENT width.
     */
    fun setDisplayHeight(displayHeight: DisplayItemHeight) {
        when (displayHeight) {
            DisplayItemHeight.SMALL -> {
                var displayHeight = DimensionUtil.dpToPx(
                    context,
                    82f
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
                    82f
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
                    98f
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

}
