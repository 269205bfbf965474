/*
 * Produces circular, pressable backgrounds from drawables instead of drawing through the normal
 * image content. setImage builds a bitmap the size of the image filled with maskColor.
 * applyStateBackground then turns both drawables into bitmaps, clips them to circles and installs
 * a StateListDrawable with a pressed-and-enabled state and a default state. maskColor comes from a
 * styled attribute, with a color resource as its default, and is read in the three-argument
 * constructor, which the other two constructors delegate to.
 */
package com.velnenor.android.uikit.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R

/**
 * 圆头像组件，兼容按钮，兼容任意高宽比
 */
class KitRoundImageView : AppCompatImageView {
    /**
     * 初始化蒙板颜色，给负值表示没有
     */
    var maskColor = -0x1
    /**
     * Overwrites maskColor with the styled value, so the initializer only holds until construction
     * finishes.
     */
    fun loadAttributes(attrs: AttributeSet?) {
        // The TypedArray is recycled after the read.
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.KitRoundImageView)
        maskColor = typedArr.getColor(R.styleable.KitRoundImageView_maskColor, ContextCompat.getColor(
            context, R.color.defaultMaskColor
        ))
        typedArr.recycle()
    }

    constructor(context: Context) : this(context, null) {}

    fun applyStateBackground(
        context: Context,
        defaultDrawable: Drawable?,
        pressedDrawable: Drawable?
    ) {
        // Both drawables are required; if either is missing, the current background stays.
        if (pressedDrawable == null || defaultDrawable == null) {
            return
        }
        val maxWidth = Math.max(
            defaultDrawable.intrinsicWidth,
            pressedDrawable.intrinsicWidth
        )
        val maxHeight = Math.max(
            defaultDrawable.intrinsicHeight,
            pressedDrawable.intrinsicHeight
        )
        // Drawables that are not BitmapDrawable are drawn into a bitmap of their intrinsic size.
        val resources1 = drawableToBitmap(defaultDrawable)
        val resources2 = drawableToBitmap(pressedDrawable)
        //先分别绘制有无阴影在的位图
        val flag1 = toRoundBitmap(resources1, resources2, maxWidth.toFloat())
        val flag2 = toRoundBitmap(resources1, null, maxWidth.toFloat())
        val background = StateListDrawable()
        // StateListDrawable uses the first state that matches, so the pressed-and-enabled entry
        // must come before the empty catch-all set.
        background.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            BitmapDrawable(context.resources, flag1)
        )
        background.addState(intArrayOf(), BitmapDrawable(context.resources, flag2))
        setBackground(background)
    }

    /**
     * 绘制圆角，首个参数不可以为空，第二个参数可以空,用于控制状态还是非状态异常
     */
    fun toRoundBitmap(bmp1: Bitmap, bmp2: Bitmap?, roundPx: Float): Bitmap {
        return try {
            // The output takes the larger width and height of the two bitmaps. The circle is
            // centred and its radius is half the width, so a 200 by 100 result gets a 100 px
            // radius circle cut off at the top and bottom. The second bitmap's pixels are never
            // drawn; it only turns the mask fill on.
            val width = Math.max(bmp1.width, bmp2?.width ?: 0)
            val height = Math.max(bmp1.height, bmp2?.height ?: 0)
            val output = Bitmap.createBitmap(
                context.resources.displayMetrics,
                width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(output)
            val rect = Rect(0, 0, width, height)
            val path = Path()
            path.addCircle(
                rect.centerX().toFloat(),
                rect.centerY().toFloat(),
                rect.width() / 2.toFloat(),
                Path.Direction.CW
            )
            canvas.clipPath(path)
            canvas.save()
            val paint = Paint()
            paint.isAntiAlias = true
            canvas.drawBitmap(bmp1, rect, rect, paint)
            // The mask fills the clipped circle only when a second bitmap is given and maskColor
            // is a positive int.
            if (bmp2 != null && maskColor > 0) {
                canvas.drawColor(maskColor)
            }
            output
        } catch (e: Exception) {
            // Any failure, such as a bitmap allocation error, returns the first bitmap without
            // clipping.
            e.printStackTrace()
            bmp1
        }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A bitmap drawable returns its own bitmap instance rather than a new one.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        // The bounds are saved and restored so that drawing into this bitmap does not move the
        // drawable wherever else it is shown.
        val oldBounds = drawable.copyBounds()
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        drawable.bounds = oldBounds
        return bitmap
    }

    fun setImage(image: Drawable?) {
        if (image == null) {
            return
        }
        // The mask bitmap takes the image's intrinsic size, so both state bitmaps cover the same
        // area.
        val colorMask = Bitmap.createBitmap(
            image.intrinsicWidth,
            image.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(colorMask)
        canvas.drawColor(maskColor)
        applyStateBackground(context, image, BitmapDrawable(context.resources, colorMask))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // All constructors reach this point, so every instance loads maskColor from its
        // attributes.
        loadAttributes(attrs)
    }
}
