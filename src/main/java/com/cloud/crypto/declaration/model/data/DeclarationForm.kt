/*
 * Holds the inputs of a declaration form, with every field nullable and defaulting to null. A
 * blank form is DeclarationForm(), and fields are set one by one as they are entered. Country and
 * city keep whole response objects.
 */
package com.cloud.crypto.declaration.model.data

import com.cloud.crypto.declaration.model.response.CityResponse
import com.cloud.crypto.declaration.model.response.CountryResponse

/**
 * Equality and hashing cover all thirteen mutable fields, so they change whenever a field changes.
 */
data class DeclarationForm(
    var channelType:Int? = null, // 通道类型

    var providerName: String? = null,       //币商名称

    var beneficiaryType: Int?  = null,      //交易对手类型

    var entityType:Int?= null,              //实体类型

    var personalName: String? = null,       //姓名

    var personalBirthdate: String? = null,  //出生日期

    var personalID: String? = null,         //证件号码

    var personalAddress: String? = null,    //居住地址

    var personalCountry: CountryResponse? = null, //国家

    var personalCity: CityResponse? = null, //城市

    var entityName: String? = null,         //实体名称

    var entityTIN: String? = null,            //纳税人识别号

    var description: String? = null //交易背景/目的，款项用途
)
