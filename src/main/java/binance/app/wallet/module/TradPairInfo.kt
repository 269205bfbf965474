/*
 * Describes one trading pair as a Serializable record. Only baseAsset and quoteAsset must be
 * given; every other field has a default, so a pair can be built from those two alone. Price,
 * volume, precision and other market figures are kept as nullable strings.
 */
package binance.app.wallet.module

import java.io.Serializable

class TradPairInfo(
    //上币时间
    var time: Long = 0,
    //交易对类型
    var type: Int = 1,
    //交易对名称
    var name: String? = null,
    //交易对符号
    var symbol: String? = null,
    //币种
    var baseAsset: String,
    //计价币种
    var quoteAsset: String
    , var basePrecision: String? = null
    //计价资产显示小数位
    , var quotePrecision: String? = null,
    //交易量
    var volume: String? = null,
    var logoUrl: String? = null,
    //现价
    var price: String? = null,
    //24h涨跌幅
    var change24h: String? = null,
    var low: String? = null
    , var high: String? = null,
    var availableSupply: String? = null,
    //流通量
    var amount: String? = null,
    //是否是收藏币种
    var isFavorit: Boolean = false,
    var assetId: Int = 0,
    var klineImageUrl: String? = null,
    var priceUpDown: Int = 0,
    // 是否点击过 首页点击左右滑动时使用
    var isClick: Boolean = false,
    //币对点击次数
    var number: Int = 0
) : Serializable {
    companion object {
        /**
         * A fixed serial version stops the serialized form's ID from changing when fields are
         * edited.
         */
        private const val serialVersionUID = -90000083L
    }
}
