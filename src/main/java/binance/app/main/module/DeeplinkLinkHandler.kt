/*
 * Hands each link string to the push link parser, with an empty second argument and the activity.
 */
package binance.app.main.module

import com.binance.common.library.jpush.di.PushLinkHandler

class DeeplinkLinkHandler(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        PushLinkHandler.parseLink(url, "", activity)
    }
}
