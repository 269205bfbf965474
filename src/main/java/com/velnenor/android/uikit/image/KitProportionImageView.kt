/*
 * Sizes an image view to a fixed aspect ratio read from styled attributes. In mode 0 the measured
 * width sets the height, in mode 1 the measured height sets the width, and any other mode measures
 * normally. Only the derived dimension is replaced, as an EXACTLY spec, before the standard
 * ImageView measurement runs.
 */
package com.velnenor.android.uikit.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velnenor.android.uikit.R

class KitProportionImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    /**
     * Stays -1 when no attributes are given, so such views skip ratio sizing; when attributes are
     * present, an unset mode reads as 0.
     */
    private var ratioMode = -1
    private var aspectRatio = 0.0f

    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        this.context?.obtainStyledAttributes(attrs, R.styleable.KitProportionImageView)?.let { typedArr ->
            ratioMode = typedArr.getInt(R.styleable.KitProportionImageView_ratioMode, 0)
            aspectRatio = typedArr.getFloat(R.styleable.KitProportionImageView_aspectRatio, 0f)
            typedArr.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        if (ratioMode == 0) {
            val measureWidth= MeasureSpec.getSize(widthMeasureSpec)
            // Example: a width of 300 px with a ratio of 1.5 gives a height of 200 px, truncated
            // by toInt.
            val measureHeight = (measureWidth / aspectRatio).toInt()
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY)
        } else if (ratioMode == 1) {
            val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
            // Example: a height of 200 px with a ratio of 1.5 gives a width of 300 px.
            val measureWidth = (measureHeight * aspectRatio).toInt()
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(measureWidth, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
