/*
 * Stand-in: the image cropper view of the KYC vendor's cropper module (the tree keeps only its R and
 * placeholders). It shows the bitmap and gives the part inside its crop rectangle, which starts as the
 * whole image; the touch handles that move the rectangle on a device are not rebuilt. Only the members
 * that the document screens call.
 */
package ai.amani.lib_image_cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }

    enum class ScaleType(val imageScaleType: ImageView.ScaleType) {
        FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
        CENTER(ImageView.ScaleType.CENTER),
        CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
        CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE)
    }

    private val imageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var bitmap: Bitmap? = null
    private var cropShape = CropShape.RECTANGLE

    /** The crop rectangle in the bitmap's pixels. */
    var cropRect: Rect? = null

    var scaleType: ScaleType = ScaleType.FIT_CENTER
        set(value) {
            field = value
            imageView.scaleType = value.imageScaleType
        }

    /** The crop rectangle keeps this width-to-height ratio: the largest such rectangle, centred in the image. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        val source = bitmap ?: return
        val width = minOf(source.width, source.height * aspectRatioX / aspectRatioY)
        val height = width * aspectRatioY / aspectRatioX
        val left = (source.width - width) / 2
        val top = (source.height - height) / 2
        cropRect = Rect(left, top, left + width, top + height)
    }

    fun setCropShape(shape: CropShape) {
        cropShape = shape
    }

    fun setImageBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        cropRect = Rect(0, 0, bitmap.width, bitmap.height)
        imageView.setImageBitmap(bitmap)
    }

    fun getCroppedImage(): Bitmap {
        val source = bitmap ?: throw IllegalStateException("No image to crop")
        val rect = cropRect ?: return source
        return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
    }
}
