/*
 * Wraps a list of WithdrawAddress entries as one object.
 */
package binance.app.wallet.module.entity

import com.cloud.crypto.model.dto.WithdrawAddress

class AddressList(var list: List<WithdrawAddress>)
