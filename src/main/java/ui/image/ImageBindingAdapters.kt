/*
 * A data-binding adapter that loads an image into an ImageView through ImageLoader.
 */
package ui.image

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.app.library.utils.ImageOptions
import imageloader.ImageLoader

class ImageBindingAdapters {
    companion object {
        @BindingAdapter(
            value = ["load_image_res"]
        )

        /**
         * Bound to the load_image_res attribute. A null url is passed to ImageLoader unchanged,
         * together with the mipmap options.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
         ImageLoader.load(view.context, view, url, ImageOptions.getInstance().getMipmapOptions())
        }
    }
}
