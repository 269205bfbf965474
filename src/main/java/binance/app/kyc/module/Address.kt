/*
 * Pairs an address string with an addressTag string, both mutable and non-null.
 */
package binance.app.kyc.module

class Address(
    var address: String,
    var addressTag: String
)
