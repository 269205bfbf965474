/*
 * A list row that shows two texts, an optional leading image and one of three fixed heights, and
 * reports clicks to SensorsDataAutoTrackHelper. The constructor inflates the layout into this
 * FrameLayout and registers the layout root for clicks. Callers then configure the row with
 * setters. setMultiText also keeps the texts in firstText and secondText, and setImage moves the
 * second text by a start margin. The setters only write view properties or layout params, so
 * calling the same setter again overwrites what it set before.
 */
package com.velnenor.android.uikit.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui3.DimensionUtil
import b3.FontLoader
import com.velnenor.android.uikit.databinding.UikitListitemDisplayTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.velnenor.android.uikit.R

class DisplayTypeListItem(private val context: Context) : FrameLayout(context), View.OnClickListener {

    /**
     * Attached as a child of this FrameLayout, so binding.root is the inflated layout root and not
     * this view; the height and click setup below target that child.
     */
    val binding: UikitListitemDisplayTypeBinding =
        UikitListitemDisplayTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only the text last passed to setMultiText; assigning it directly does not change what
     * the TextView shows.
     */
    var firstText = ""
    var secondText = ""

    init {
        binding.root.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only hands the clicked view to the analytics helper; no caller callback is invoked from
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun setItemClickListener(onEntryItemClickListener: KitListItemClickListener) {

    }

    /**
     * The TextViews and the cached fields stay in step only when the text is set through this
     * method.
     */
    fun setMultiText(text1: String, text2: String) {
        binding.uikitLiDisplayTypeTv1.text = text1
        binding.uikitLiDisplayTypeTv2.text = text2
        secondText = text2
        firstText = text1
    }

    /**
     * Each branch builds a new FrameLayout.LayoutParams with MATCH_PARENT width and a height from
     * DimensionUtil.dpToPx: 38f for SMALL, 64f for MEDIUM and 88f for LARGE. The new params
     * replace any margins or gravity the root had before.
     */
    fun setDisplayHeight(displayHeight: DisplayItemHeight) {
        when (displayHeight) {
            DisplayItemHeight.SMALL -> {
               var  displayHeight = DimensionUtil.dpToPx(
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
     * A zero id still makes the ImageView visible but leaves its current drawable. In both cases
     * the second text gets a start margin of dpToPx(22f).
     */
    fun setImage(imageId: Int) {
        binding.uikitLiDisplayTypeIv1.visibility = View.VISIBLE
        if (imageId != 0)
            binding.uikitLiDisplayTypeIv1.setImageResource(imageId)
        // The cast needs the second TextView's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        var layoutParams = binding.uikitLiDisplayTypeTv2.layoutParams as LinearLayout.LayoutParams
        moveStartOf(layoutParams, DimensionUtil.dpToPx(context, 22f))
    }

    private fun moveStartOf(params: ViewGroup.MarginLayoutParams, space: Int) {
        // Setting layoutParams again, and not only changing the margin field, makes the view
        // request a new layout so the margin takes effect.
        params.marginStart = space
        binding.uikitLiDisplayTypeTv2.layoutParams = params
    }

    fun setMediumFontStyle() {
        // The !! throws NullPointerException if FontLoader returns null for R.font.medium. Only
        // the second text's typeface changes.
        val typeface = FontLoader.getFont(context, R.font.medium)!!
        binding.uikitLiDisplayTypeTv2.typeface = typeface
    }

}
