/*
 * Supplies a Navigator whose return type is non-null.
 */
package app.navigation4

interface NavigatorProvider2 {

    fun getNavigator() : Navigator

}
