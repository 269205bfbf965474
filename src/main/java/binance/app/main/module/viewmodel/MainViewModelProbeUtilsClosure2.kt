/*
 * Factory that returns a new NetworkProber on every call; nothing is cached here.
 */
package binance.app.main.module.viewmodel

import com.cloud.lib.common.networkprobe.NetworkProber

internal object MainViewModelProbeUtilsClosure2 : () -> NetworkProber {
    override fun invoke(): NetworkProber = NetworkProber()
}
