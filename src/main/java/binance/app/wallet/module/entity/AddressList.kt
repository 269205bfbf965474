package binance.app.wallet.module.entity

/**
 * Wrapper that holds a list of saved withdrawal addresses.
 */
class AddressList(var list: List<WithdrawAddress>)
