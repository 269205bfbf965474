/*
 * Holds a country's mobile code, Chinese and English names, and two separate code strings.
 */
package binance.app.constants.data

import java.io.Serializable

class RCountry(
    var mobileCode: String,
    var nameCn: String,
    var nameEn: String,

    var code: String,
    var code2: String
) : Serializable
