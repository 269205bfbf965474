/*
 * Converts a LorlaDexCrypto record into a Coin for the view, which always starts unselected.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import com.cloud.lorladex.model.data.LorlaDexCrypto
import com.cloud.lorladex.model.view.Coin

class CoinMapper {

  fun toCoin(data: LorlaDexCrypto): Coin {
    return Coin(
      logoUrl = data.logoUrl,
      code = data.code,
      name = data.code,
      isSelected = false
    )
  }


}
