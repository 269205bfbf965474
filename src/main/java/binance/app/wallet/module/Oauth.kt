/*
 * Serializable data class whose equality and hashCode use both oauthUrl and state.
 */
package binance.app.wallet.module

import java.io.Serializable

data class Oauth(var oauthUrl:String, var state:String): Serializable{
    companion object {
        const val serialVersionUID = -229L
    }
}
