/*
 * Declares one method that hands back a TravelRuleNavigator.
 */
package crypto

interface CryptoNavigatorProvider {

    /**
     * 获取导航器
     */
    fun getNavigator(): TravelRuleNavigator

}
