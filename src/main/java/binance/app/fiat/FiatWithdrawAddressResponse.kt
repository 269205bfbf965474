/*
 * Holds one withdraw address: id, numeric bank code, name and account number.
 */
package binance.app.fiat

data class FiatWithdrawAddressResponse(var id: Int,
                                       var bankCode: Int,
                                       var addressName: String,
                                       var bankAccountNo: String)
