/*
 * Groups an API token, an API secret and two reference strings into one mutable holder.
 */
package binance.app.constants.data

class Jumio(
    var apiToken: String,
    var apiSecret: String,
    var userReference: String,
    var merchantReference: String
)
