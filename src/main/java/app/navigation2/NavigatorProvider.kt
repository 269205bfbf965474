/*
 * Supplies the Navigator that NavigatorLocator returns after its ServiceLocator lookup.
 */
package app.navigation2

interface NavigatorProvider {
    fun getNavigator3():Navigator
}
