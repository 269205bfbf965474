/*
 * One currency row: its code as title and an image URL.
 */
package binance.app.main.module.user.viewmodel

data class CurrencyBean(
    var title:String,
    var imageUrl:String,
)
