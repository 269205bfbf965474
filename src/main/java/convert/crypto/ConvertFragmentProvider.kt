/*
 * Hands out the crypto convert fragment built by CryptoConvertFragment's own factory method.
 */
package convert.crypto

import com.cloud.convert.api.BaseConvertFragment
import com.cloud.convert.crypto.view.CryptoConvertFragment

object ConvertFragmentProvider {

  fun createCryptoFragment(): BaseConvertFragment<*> {
    return CryptoConvertFragment.createFragment()
  }
}
