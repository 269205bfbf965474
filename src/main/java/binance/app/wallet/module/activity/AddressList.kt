/*
 * Wraps a list of withdraw addresses in a single object.
 */
package binance.app.wallet.module.activity

class AddressList(var list: List<WithdrawAddress>)
