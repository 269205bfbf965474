package login

/**
 * Entry point of the app's component that hands out the login feature's navigator.
 */
interface LoginNavigatorProvider {
    fun loginApi(): LoginNavigator
}
