/*
 * Opens each given URL in WebActivity, passing an empty string as its third argument.
 */
package binance.app.main.module

import com.x.library.web.WebActivity

class OpenUrlHandler(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        WebActivity.startWebActivity(activity, url, "")
    }
}
