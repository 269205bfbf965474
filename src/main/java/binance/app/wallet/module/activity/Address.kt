/*
 * Plain holder pairing an address string with its tag string.
 */
package binance.app.wallet.module.activity

class Address(
    var address: String,
    var addressTag: String
)
