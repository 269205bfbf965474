/*
 * Event for a wallet asset click, carrying the asset given at construction.
 */
package com.cloud.lib.common.monitor.sensors.event

class TokoAssetClickedEvent(asset: String) : BaseSensorsEvent("wallet_asset_clicked") {

    init {
        properties.put("asset", asset)
    }
}
