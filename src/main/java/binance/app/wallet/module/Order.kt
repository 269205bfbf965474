package binance.app.wallet.module

import java.io.Serializable

/**
 * Amounts and prices are kept as strings, not numbers, so decimal values pass through unrounded;
 * status codes and flags are plain Ints.
 */
class Order(
    //交易对主键
    var orderId: String ,
    //币种对
    var symbol: String ,
    //符号类型
    var symbolType: Int,
    //交易方向
    var side: Int,
    //类型 1 限价 ,市价=2
    var type: Int,
    //委托价
    var price: String,
    //下单量
    var origQty: String,
    //下单金额
    var origQuoteQty: String,
    //成交量
    var executedQty: String,
    //成交均价
    var executedPrice: String,
    //成交额
    var executedQuoteQty: String,
    //交易方式
    var timeInForce: Int,
    //止损价,可为空。如果条件订单，在此订单中填入止损价。
    var stopPrice: String,
    //表节量。 如果用来生命只显示部分委托订单，填入此字段。显示量必须大于总下单量的10%
    var icebergQty: Long,
    //订单状态。0,新建 1成交中 2 完全成交 3 撤销中 4 已撤销 5 异常订单
    var status: Int,
    var isWorking: Int,
    //创建时间，带41位精度
    var createTime: Long,
    var tradeId: String,
    //数量
    var qty: String,
    //报价
    var quoteQty: String,
    //手续费
    var commission: String,
    //手续费币种
    var commissionAsset: String,
    //吃单1,挂单0
    var isBuyer: Int,
    //主动买卖。0主动 1被动
      var isMaker: Int,
    //标示是否是最佳成交, 0,否,1是
    var isBestMatch: Int,
    //历史成交时间 不带41位精度
    var time: Long
) : Serializable{

}
