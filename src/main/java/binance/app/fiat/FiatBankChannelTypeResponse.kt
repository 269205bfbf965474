/*
 * Holds a bank account's id, channel type, code, icon and names.
 */
package binance.app.fiat

data class FiatBankChannelTypeResponse(
    val bankAccountId: Int,
    val channelType: Int,
    val bankCode: String,
    val icon: String,
    var bankNameEn: String,
    var bankNameTr: String,

    )
