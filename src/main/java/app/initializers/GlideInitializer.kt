/*
 * Calls Glide.get off the main thread so the Glide singleton is built early. Later calls reuse it
 * instead of building it on the first image load.
 */
package app.initializers

import android.content.Context
import com.bumptech.glide.Glide
import com.misanor.startup.AndroidInitializer

internal class GlideInitializer : AndroidInitializer<Unit>() {
    override val name: String
        get() = this::class.java.simpleName

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        Glide.get(context)
    }

}
