/*
 * Holds the id returned by createPriceAlert, which defaults to 0.
 */
package com.binance.home.repo.entity

class AddAlertResponse(var id: Long = 0)
