package datamanager.repomanager.config;

import datamanager.model.config.ResGetConfig;

import em.n;

/**
 * Contract for fetching the config for one language, app version and device type.
 */
public interface IConfig {
    n<ResGetConfig> getConfig( String language, String app_version, String device_type );
}
