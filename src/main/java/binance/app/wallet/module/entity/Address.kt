/*
 * Holds an address, its tag and the minimum deposit amount.
 */
package binance.app.wallet.module.entity

class Address(var address: String, var addressTag: String, var minimumDepositAmount: String)
