/*
 * Loads the application config from the backend, using the V1 or V2 endpoint chosen by the SDK
 * version, or reads the copy SessionManager already holds. Backend results reach the observer
 * asynchronously through the ConfigSuccess and ConfigError handlers, and a successful result is
 * stored in SessionManager. Subscriptions are kept in a CompositeDisposable for the life of the
 * instance.
 */
package ai.amani.sdk.modules.config.app

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import datamanager.repomanager.config.Config
import datamanager.v2.repomanager.config.ConfigV2
import io.reactivex.disposables.CompositeDisposable

class AppConfig : IAppConfig {
    private val disposable = CompositeDisposable()

    companion object {
        @Volatile
        private var appConfig: AppConfig?= null

        @JvmStatic
        @Synchronized
        fun sharedInstance(): AppConfig {
            // Creates the shared instance only on the first call; because sharedInstance is
            // @Synchronized, two threads cannot both create one.
            if (this.appConfig == null) {
                synchronized(this) {
                    this.appConfig = AppConfig()
                }
            }

            return this.appConfig!!
        }
    }

    override fun fetchApplicationConfig(appConfigObserver: AppConfigObserver) {
        //fetch the latest config
        when(Amani.VERSION!!) {
            AmaniVersion.V1 -> {
                val disposableGetConfig = Config().getConfig(
                    SessionManager.getCompanydId(),
                    "token ${SessionManager.getToken()}",
                    SessionManager.getLanguage()
                ).subscribe(
                    ConfigSuccessV1(appConfigObserver),
                    ConfigErrorV1(appConfigObserver)
                )
                disposable.add(disposableGetConfig)
            }
            AmaniVersion.V2 -> {
                val disposableGetConfig = ConfigV2().getConfig(
                    SessionManager.getCompanydId(),
                    "Bearer ${SessionManager.getToken()}"
                )!!.subscribe(
                    ConfigSuccessV2(appConfigObserver),
                    ConfigErrorV2(appConfigObserver)
                )
                disposable.add(disposableGetConfig)
            }
        }

    }

    override fun getApplicationConfig(appConfigObserver: AppConfigObserver) {
        val resGetConfig = SessionManager.getAppConfig()
        appConfigObserver.result(resGetConfig)
    }

}
