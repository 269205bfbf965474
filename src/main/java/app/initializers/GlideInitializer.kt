package app.initializers

import android.content.Context
import com.bumptech.glide.c_2
import com.misanor.startup.AndroidInitializer

internal class GlideInitializer : AndroidInitializer<Unit>() {
    override fun getName(): String {
        return this::class.java.simpleName
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
        // Runs off the main thread so image loader setup does not delay the first frame.
        c_2.B(context)
    }

}
