/*
 * Wraps a list of Assets; the list is read-only but the field can be replaced.
 */
package binance.app.order.module.entity

class AssetsList (
    var list: List<Assets>
){

}
