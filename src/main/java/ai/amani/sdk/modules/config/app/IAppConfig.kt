/*
 * Two ways to get the config: fetch it from the network or read the stored copy, each answered
 * through an observer.
 */
package ai.amani.sdk.modules.config.app

interface IAppConfig {
    fun fetchApplicationConfig(appConfigObserver: AppConfigObserver)
    fun getApplicationConfig(appConfigObserver: AppConfigObserver)
}
