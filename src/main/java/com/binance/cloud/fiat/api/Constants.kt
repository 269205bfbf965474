/*
 * Key strings for the fiat capital config and deposit channel settings.
 */
package com.binance.cloud.fiat.api

const val FIAT_KEY_CAPITAL_CONFIG = "fiat_capital_config"
const val FIAT_KEY_DEPOSIT_CHANNEL = "fiat_deposit_channel"
