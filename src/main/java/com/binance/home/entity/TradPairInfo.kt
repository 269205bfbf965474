/*
 * Holds one trading pair's market figures, display flags and favourite state in mutable fields,
 * and is Serializable for Java serialization.
 */
package com.binance.home.entity

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments. Because it is a data
 * class, equals and copy also cover the flags isClick and isShowVol, so two pairs that differ only
 * in those flags are not equal.
 */
data class TradPairInfo(
    var time: Long=0,
    var type: Int = 1,
    var name: String?=null,
    var symbol: String?=null,
    var baseAsset: String = "",
    var quoteAsset: String = "",
    var basePrecision: String? = null,
    var quotePrecision: String? = null,
    var volume: String? = null,
    var logoUrl:  String? = null,
    var price: String? = null,
    var priceDisplay: String = "",
    var change24h: String? = null,
    var low: String? = null,
    var high: String? = null,
    var availableSupply: String? = null,
    var amount: String? = null,// 持有量
    var isFavorit: Boolean = false,//是否自选
    var assetId: Int = 0,//自选的id
    var klineImageUrl: String? = null,//折线图
    var priceUpDown: Int = 0,// 0不变，-1跌 ，1涨
    var isClick: Boolean = false,//是否点击
    var number: Int = 0,//0 第一个币对中第几个 1  第二个币对中第几个
    var permissions:List<String>? = null,
    var filters:List<Filter>? = null,
    var fiatPrice:String? = "",
    var isShowVol: Boolean= false,
) : Serializable{

}
