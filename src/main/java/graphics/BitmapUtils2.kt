package graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import app.touch.Position

/**
 * Draws a new ARGB_8888 copy of a source bitmap, either over a solid color or clipped to a circle,
 * and offers usability and bulk-recycle checks. If an exception is thrown, the drawing helpers
 * return the source itself, so the result is not necessarily a new bitmap.
 */
object BitmapUtils2 {

	/**
	 * 背景颜色着色
	 */
	fun withBackgroundColor(source: Bitmap, color: Int): Bitmap {
		var newBitmap = source
		try {
			val width = source.width
			val height = source.height
			// 首先生成与原bitmap大小一致的bitmap
			val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(output)
			// 颜色分量获取
			val alpha = Color.alpha(color)
			val red = Color.red(color)
			val green = Color.green(color)
			val blue = Color.blue(color)

			// The color fills the whole canvas first and the source is drawn over it at the
			// origin, so transparent source pixels show the color.
			canvas.drawARGB(alpha, red, green, blue)
			canvas.drawBitmap(source, 0f, 0f, null)
			newBitmap = output
		} catch (e: Exception) {
		}

		return newBitmap
	}

	/**
	 * 圆形裁剪
	 */
	fun cropToCircle(source: Bitmap, realPosition: Position, cutPosition: Position): Bitmap {
		var newBitmap = source
		try {
			val width = source.width
			val height = source.height
			val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(output)
			val paint = Paint()
			paint.setColor(-0x1000000)
			paint.style = Paint.Style.FILL
			paint.isAntiAlias = true

			// 圆心为实际位置减去裁剪偏移
			val cx = realPosition.posX - cutPosition.posX
			val cy = realPosition.posY - cutPosition.posY
			// The radius is half the source width: for a 200×100 bitmap it is 100.
			val radius = (width / 2).toFloat()
			canvas.drawCircle(cx, cy, radius, paint)

			// With SRC_IN the source is kept only where the circle was drawn, so pixels outside it
			// stay transparent.
			paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
			canvas.drawBitmap(source, 0f, 0f, paint)
			newBitmap = output
		} catch (e: Exception) {
		}

		return newBitmap
	}


	// 是否能使用
	fun isUsable(source: Bitmap?): Boolean {
		return source != null && !source.isRecycled
	}

	/**
	 * 回收
	 */
	fun recycleAll(vararg bitmaps: Bitmap?) {
		if (bitmaps.isNotEmpty()) {
			for (b in bitmaps) {
				// Null and already-recycled entries are skipped.
				if (b != null && !b.isRecycled) {
					b.recycle()
				}
			}
		}
	}
}
