/*
 * Holds the WssConfig set last and returns it, throwing NullPointerException until one has been
 * set.
 */
package com.finance.happywss.core.config

class WssConfigService : IWssConfigService {
  var config: WssConfig? = null
  override fun setWssConfig(config: WssConfig) {
    this.config = config
  }

  override fun getWssConfig(): WssConfig {
    if (config == null) {
      throw NullPointerException("WssConfig is null")
    }
    return config!!
  }
}
