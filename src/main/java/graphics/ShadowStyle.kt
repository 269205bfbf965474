package graphics

import android.content.Context
import app.drawing.UiHelper

/**
 * Holds the sizes used to draw a shadow: radius, rate, stroke width, left and top spacing, corner
 * decal size and a cut flag. The constructor converts dp defaults to pixels for the given context.
 * The Int setters take pixel values as they are and return this for chaining.
 */
class ShadowStyle(context : Context) {

	// 阴影绘制相关
	private var radius : Float = 0.toFloat()
	private var rate : Float = 0.toFloat()
	private var strokeWidth : Float = 0.toFloat()
	private var leftSpace : Float = 0.toFloat()
	private var topSpace : Float = 0.toFloat()
	private var cutEnabled : Boolean = false
	private var cornerSize : Float = 0f // 边角贴花大小

	/**
	 * Defaults in dp are radius 50, stroke 5, left 10, top 100 and corner 10, while rate 1.3 is
	 * not converted.
	 */
	init {
		radius = UiHelper.dp2px(context, 50f).toFloat()
		rate = 1.3f
		strokeWidth = UiHelper.dp2px(context, 5f).toFloat() // 描边宽度为 5 dp

		leftSpace = UiHelper.dp2px(context, 10f).toFloat()
		topSpace = UiHelper.dp2px(context, 100f).toFloat()

		cornerSize = UiHelper.dp2px(context, 10f).toFloat()

		cutEnabled = false
	}

	fun getLeftSpace() : Float {
		return leftSpace
	}

	fun getRadius() : Float {
		return radius
	}

	fun getCornerSize() : Float {
		return cornerSize
	}

	fun getRate() : Float {
		return rate
	}

	fun getStrokeWidth() : Float {
		return strokeWidth
	}

	fun getTopSpace() : Float {
		return topSpace
	}

	/**
	 * Unlike the other setters, this one takes a Float and returns nothing, so it cannot be
	 * chained.
	 */
	fun setCornerSize(cornerSize : Float) {
		this.cornerSize = cornerSize
	}

	fun setLeftSpace(leftSpace : Int) : ShadowStyle {
		this.leftSpace = leftSpace.toFloat()
		return this
	}

	fun setRadius(radius : Int) : ShadowStyle {
		this.radius = radius.toFloat()
		return this
	}

	fun setRate(rate : Float) : ShadowStyle {
		this.rate = rate
		return this
	}

	fun setCutEnabled(cutEnabled : Boolean) : ShadowStyle {
		this.cutEnabled = cutEnabled
		return this
	}

	fun setStrokeWidth(strokeWidth : Int) : ShadowStyle {
		this.strokeWidth = strokeWidth.toFloat()
		return this
	}

	fun setTopSpace(topSpace : Int) : ShadowStyle {
		this.topSpace = topSpace.toFloat()
		return this
	}
}
