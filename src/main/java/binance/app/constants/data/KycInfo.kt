/*
 * Holds a person's name parts, birthday, city, district, country code, ID number and phone number,
 * with an integer verification status.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * fullName is stored as its own field and is not built from the name parts here.
 */
class KycInfo(
    var firstName: String,
    var middleName: String,
    var lastName: String,
    var birthday: String,
    var city: String,
    var district: String,
    var countryCode: String,
    var idNo: String,//身份证id
    var telephone: String,//手机号

    var fullName: String,//全名


    var status: Int//身份证验证状态
) : Serializable
