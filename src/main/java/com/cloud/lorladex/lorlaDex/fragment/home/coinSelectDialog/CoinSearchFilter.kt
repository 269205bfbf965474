/*
 * Search filter that returns the given coin list unchanged and ignores the search text.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog

import com.cloud.lorladex.model.view.Coin

object CoinSearchFilter : (String, List<Coin>) -> List<Coin> {
  override fun invoke(searchTarget: String, searchResult: List<Coin>): List<Coin> {
    return searchResult;
  }
}
