/*
 * Wraps a list of WithdrawAddress entries in one mutable, non-null property.
 */
package binance.app.kyc.module

class AddressList(
    var list: List<WithdrawAddress>
)
