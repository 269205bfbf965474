/*
 * Carries one identity check result: ID number, name parts, gender, birthday, country and address
 * fields, plus an error code, error message and integer status, all in one serializable object.
 */
package binance.app.constants.data

import java.io.Serializable

/**
 * Gender and status are plain Ints, and their value meanings are not defined in this class.
 */
class KycIdInfo(
    var verifyId: String, var idNo: String, var firstName: String,
    var middleName: String,
    var lastName: String,
    var gender: Int,  //性别
    var birthday: String, //生日
    var countryCode: String,
    var city: String, //城市
    var address: String, //地址
    var postalCode: String, //邮政编码
    var errorCode: String, //错误码
    var errorMsg: String, //错误消息

    var status: Int       //验证状态
) : Serializable
