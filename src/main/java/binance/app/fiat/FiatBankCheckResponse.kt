/*
 * Holds IBAN validity, same-bank and withdraw permission flags, channel type and error code.
 */
package binance.app.fiat

data class FiatBankCheckResponse(
    var ibanIsCorrect: Boolean,
    var isSameBank: Boolean,
    var isAllowFiatWithdraw: Boolean,
    var channelType: Int,
    var fiatWithdrawEnable: Boolean,
    var errCode: String
)
