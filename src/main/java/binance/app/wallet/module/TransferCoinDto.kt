package binance.app.wallet.module

/**
 * 可兑换币种
 */
data class TransferCoinDto(var list: ArrayList<TransferCoinInfo>)
