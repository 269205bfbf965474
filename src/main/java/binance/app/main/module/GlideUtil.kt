/*
 * Keeps a single Glide RequestOptions, built on the first call and then shared by every later
 * caller.
 */
package binance.app.main.module

import android.content.Context
import com.bumptech.glide.request.RequestOptions

object GlideUtil {
    var options: RequestOptions? = null

    // Builds the shared options once and reuses them afterwards
    fun getRequestBuilder(context: Context): RequestOptions {
        if (options != null) return options!!
        options = RequestOptions()
            .override(context.resources.getDimension(R.dimen.x960).toInt(), context.resources.getDimension(R.dimen.x960).toInt())
            .skipMemoryCache(false).fitCenter()
        return options!!
    }
}
