/*
 * Holds one coin's market and profile data as Gson reads it from JSON, with every key named to
 * match its Kotlin property. Prices, supplies, market cap, rank and dates are all kept as strings,
 * so any arithmetic, sorting or date handling has to parse them first. The only nested data is the
 * list of Detail entries, and the two FromCmc flags say where each all-time price came from.
 */
package com.cloud.klineinternal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults. Most fields are nullable, but explorerUrls,
 * issueDate, issuePriceUsd and issuePrice are declared non-null. Details starts as null, not as an
 * empty list.
 */
data class SymbolInfo(
    @Expose
    @SerializedName("alias")
    var alias: String? = "",

    @Expose
    @SerializedName("circulatingSupply")
    var circulatingSupply: String? = "", // 在外流通量

    @Expose
    @SerializedName("details")
    var details: ArrayList<Detail>? = null, // 币种详情

    @Expose
    @SerializedName("explorerUrls")
    var explorerUrls: String = "",

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = "",

    @Expose
    @SerializedName("isTrade")
    var isTrade: Boolean? = false,

    @Expose
    @SerializedName("issueDate")
    var issueDate: String = "", // 发行时间

    @Expose
    @SerializedName("marketCap")
    var marketCap: String? = "", // 总市值

    @Expose
    @SerializedName("maxSupply")
    var maxSupply: String? = "", // 最大供应量

    @Expose
    @SerializedName("rank")
    var rank: String? = "",

    @Expose
    @SerializedName("symbol")
    var symbol: String? = "",

    @Expose
    @SerializedName("totalSupply")
    var totalSupply: String? = "", // 总供应量

    @Expose
    @SerializedName("url")
    var url: String? = "",

    @Expose
    @SerializedName("volumeGlobal")
    var volumeGlobal: String? = "", // 交易量

    @Expose
    @SerializedName("volumeGlobalBitcoin")
    var volumeGlobalBitcoin: String? = "",

    @Expose
    @SerializedName("website")
    var website: String? = "",

    @Expose
    @SerializedName("issuePriceUsd")
    var issuePriceUsd: String = "",

    @Expose
    @SerializedName("issuePrice")
    var issuePrice: String = "",

    @Expose
    @SerializedName("dominance")
    var dominance: String? = "", // 市值占比

    @Expose
    @SerializedName("allTimeHighPriceUsd")
    var allTimeHighPriceUsd: String? = "", //  历史最高价

    @Expose
    @SerializedName("allTimeHighDate")
    var allTimeHighDate: String? = "", //  历史最高价 日期

    @Expose
    @SerializedName("allTimeHighFromCmc")
    var allTimeHighFromCmc: Boolean? = false, //  历史最高价 是否来自CMC

    @Expose
    @SerializedName("allTimeLowPriceUsd")
    var allTimeLowPriceUsd: String? = "", //  历史最低价

    @Expose
    @SerializedName("allTimeLowDate")
    var allTimeLowDate: String? = "", //  历史最低价 日期

    @Expose
    @SerializedName("allTimeLowFromCmc")
    var allTimeLowFromCmc: Boolean? = false, //  历史最低价 是否来自CMC
)
