/*
 * Holds an oauthUrl and state pair; a fixed serialVersionUID keeps Java serialization stable.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

data class Oauth(
    var oauthUrl: String,
    var state: String
): Serializable {

    companion object {

        const val serialVersionUID: Long = -229
    }
}
