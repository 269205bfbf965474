/*
 * A clickable list row with a label icon, a primary text, an optional second text and an arrow
 * icon, sized to one of three fixed heights. Clicks on the layout root only reach
 * SensorsDataAutoTrackHelper. setMultiText switches the row to two-text mode in a fixed order. It
 * calls setDisplayHeight(LARGE) and hideLabelIcon(true), shows the second text, and then gives the
 * first text half the row's weight. hideLabelIcon works through moveIconStartOf and
 * resetLayoutParams, which replace the first text's params with WRAP_CONTENT ones. Calling
 * hideLabelIcon(true) after setMultiText would therefore remove the 0.5 weight.
 */
package com.velnenor.android.uikit.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui3.DimensionUtil
import com.velnenor.android.uikit.databinding.UikitListeitemEntryTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EntryTypeListItem(private val context: Context) : FrameLayout(context), View.OnClickListener {

    val binding: UikitListeitemEntryTypeBinding =
        UikitListeitemEntryTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * SMALL, MEDIUM and LARGE use 38f, 64f and 88f through DimensionUtil.dpToPx. Each branch
     * replaces the root's params with MATCH_PARENT width, which drops any earlier margins.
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

    fun setEntryItemClickListener(onEntryItemClickListener: KitListItemClickListener) {

    }

    fun setLabelIcon(resID: Int) {
        binding.uikitLiEntryLabelTypeIc.setImageResource(resID)
    }

    fun setArrowIcon(resID: Int) {
        binding.uikitLiEntryTypeArrowIc.setImageResource(resID)
    }

    /**
     * Only true has an effect. False leaves visibility and params unchanged, so this method cannot
     * show a hidden icon again.
     */
    fun hideLabelIcon(hide: Boolean) {
        if (hide)
            moveIconStartOf(0f, View.GONE)
    }

    /**
     * The params are built from scratch, so any weight or margins the first text had are replaced,
     * not merged.
     */
    private fun moveIconStartOf(space: Float, visible: Int) {
        var layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        resetLayoutParams(layoutParams, space, visible)
    }

    private fun resetLayoutParams(params: ViewGroup.MarginLayoutParams, space: Float, visible: Int) {
        var layoutParams = params
        // The Float space goes through dpToPx here, while DisplayTypeListItem.moveStartOf takes a
        // value that is already converted.
        layoutParams.marginStart = DimensionUtil.dpToPx(context, space)
        binding.uikitLiEntryTypeTv1.layoutParams = layoutParams

        // GONE takes the icon out of layout, so the first text can use its space.
        binding.uikitLiEntryLabelTypeIc.visibility = visible
    }

    fun setText(text: String) {
        binding.uikitLiEntryTypeTv1.text = text
    }

    /**
     * LARGE height and the hidden label icon come first. The 0.5-weight params must be set after
     * hideLabelIcon, which would otherwise overwrite them with WRAP_CONTENT.
     */
    fun setMultiText(text1: String, text2: String) {
        setDisplayHeight(DisplayItemHeight.LARGE)

        hideLabelIcon(true)

        binding.uikitLiEntryTypeTv2.visibility = View.VISIBLE

        // A width of 0 with weight 0.5 makes the parent LinearLayout give this text a share of the
        // leftover width instead of sizing it to its content.
        var params = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0.5f
        )
        binding.uikitLiEntryTypeTv1.layoutParams = params

        binding.uikitLiEntryTypeTv1.text = text1
        binding.uikitLiEntryTypeTv2.text = text2
    }
}
