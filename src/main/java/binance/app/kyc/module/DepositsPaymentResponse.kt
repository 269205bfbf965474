/*
 * Groups bank details, fee and amount bounds as strings, with data-class equality and copy.
 */
package binance.app.kyc.module

data class DepositsPaymentResponse(
    var bankCode: String,
    var bankNameEn: String,
    var bankNameTr: String,
    var bankAccountNo: String,
    var name: String,
    var depositFee: String,
    var depositMin: String,
    var depositMax: String,
    var depositIntegerMultiple: String,
    var referenceCode: String,
    var fiatDepositEnable: Int,
    var channelType: Int
)
