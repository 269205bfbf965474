/*
 * Supplies the ConvertNavigator that ConvertNavigatorLoader returns after a service-locator
 * lookup.
 */
package app.convert

interface ConvertProvider {
    fun getConvertNavigator(): ConvertNavigator
}
