package crypto

/**
 * Entry point of the app's component that hands out the crypto feature's navigator (deposit,
 * withdraw and the travel-rule declarations); ServiceLocator resolves it in DeclarationDialogLocator.
 */
interface TravelRuleNavigatorProvider {
    fun cryptoApi(): TravelRuleNavigator
}
