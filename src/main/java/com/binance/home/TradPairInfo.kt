package com.binance.home

import java.io.Serializable

/**
 * Implements Serializable so instances can be passed whole, which requires every property type,
 * including Filter in filters, to be serializable too. The codes kept here are: type 1 click, 2
 * expand, 3 collapse; priceUpDown 1 up, 2 down, 0 unchanged.
 */
data class TradPairInfo(
    var time: Long = 0,//排序时间
    var type: Int = 1,//点击 1 ，展开2，收缩3
    var name: String? = null,//对口名称
    var symbol: String? = null,
    var baseAsset: String = "",
    var quoteAsset: String = "",
    var basePrecision: String? = null,//产品精度
    var quotePrecision: String? = null,//计价精度
    var volume: String? = null,//成交量
    var logoUrl: String? = null,//图片地址
    var price: String? = null,//最新价格
    var change24h: String? = null,//价格变化率
    var low: String? = null,//最低价
    var high: String? = null,//最高价
    var availableSupply: String? = null,
    var amount: String? = null,
    var isFavorit: Boolean = false,
    var assetId: Int = 0,//productId
    var klineImageUrl: String? = null,//日线图url
    var priceUpDown: Int = 0,// 价格升跌 1 涨，2 跌 0 不变
    var isClick: Boolean = false, // 点击标记
    var number:Int = 0, //点击换色
    var permissions: List<String>? = null,
    var filters: List<Filter>? = null,
    var fiatPrice:String? = "",//法币价格
    var isShowVol: Boolean = false //是否显示vol
) : Serializable {
    /**
     * Changing serialVersionUID or the fields makes previously serialized instances fail to
     * deserialize.
     */
    companion object {
        private const val serialVersionUID = -90000083L
    }
}
