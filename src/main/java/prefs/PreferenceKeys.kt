package prefs

/**
 * Names under which the exchange-rate manager keeps the chosen currencies: QUOTE_RATE names its
 * preferences file, the stored quote currency and the broadcast of a change; BASE_RATE the stored
 * base currency.
 */
object PreferenceKeys {
    const val QUOTE_RATE = "quote_rate"
    const val BASE_RATE = "base_rate"
}
