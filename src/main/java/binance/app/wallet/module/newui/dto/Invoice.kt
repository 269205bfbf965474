/*
 * Plain data holder pairing a year and month with a file URL.
 */
package binance.app.wallet.module.newui.dto

class Invoice(
    var year: String,
    var month: String,
    var userFileUrl: String
)
