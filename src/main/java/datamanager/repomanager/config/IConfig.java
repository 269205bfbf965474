/*
 * Contract for loading configuration keyed by language, app version and device type.
 */
package datamanager.repomanager.config;

import datamanager.model.config.ResGetConfig;

import io.reactivex.Observable;

public interface IConfig {
    Observable<ResGetConfig> getConfig( String language, String app_version, String device_type );
}
