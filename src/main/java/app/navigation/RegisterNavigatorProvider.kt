/*
 * Supplies a RegisterNavigator, which RegisterNavigatorResolver fetches through ServiceLocator.
 */
package app.navigation

interface RegisterNavigatorProvider{
    val registerNavigator: RegisterNavigator
}
