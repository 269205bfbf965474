/*
 * Holds name parts, birthday, address, city, country code and postal code with an integer
 * ID-verification status, in one mutable serializable object.
 */
package binance.app.constants.data

import java.io.Serializable

class KycStatusInfo(
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var birthday: String,
    //地址
    var address: String,
    //城市
    var city: String,
    var countryCode: String,

    //邮政编码
    var postalCode: String,
    //身份证验证状态
    var status: Int
) : Serializable
