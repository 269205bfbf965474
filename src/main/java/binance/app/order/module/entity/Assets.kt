/*
 * Pairs a name string with an asset string; both fields are mutable.
 */
package binance.app.order.module.entity

class Assets (
 var name: String,
 var asset: String
){

}
