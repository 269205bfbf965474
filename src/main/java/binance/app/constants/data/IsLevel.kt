/*
 * Response code, msg and timestamp together with the user's identity fields.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 *    desc   : 用户认证状态
 */
data class IsLevel(
    var code: Int,
    var msg: String,
    var timestamp: Long,
    var isNeedVerify:String,
    var countryCode:String,
    var firstName:String,
    var lastName:String,
    var birthday:String

) : Serializable {
    /**
     * A const in a companion compiles to a static field, which fixes the serialization version.
     */
    companion object {
        const val serialVersionUID = -53L
    }
}
