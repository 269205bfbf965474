/*
 * Holds one crypto transfer record with its asset, network, address and tag, amount, fee,
 * transaction id, status, times and URLs; every field is mutable.
 */
package binance.app.kyc.module.entity

class Crypto(
    var id :Int,
    var uid :Int ,
    var asset:String ,
    var network :String,
    var address:String ,
    var addressTag :String,
    var amount :String ,
    var fee  :String,
    var txId :String ,
    var status :Int,
    var createTime :Long,
    var addressUrl :String,
    var txUrl  :String,
    var insertTime :Long,
    var transferType :Int,
)
