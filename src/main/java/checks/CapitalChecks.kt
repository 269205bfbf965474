package checks

import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork

/** The crypto deposit page's checks of an asset's capital config. */
object CapitalChecks {

    /** No network to deposit on: the page shows its maintenance view. */
    fun isEmpty(capital: CapitalDto): Boolean = capital.networks.isEmpty()

    /** Deposits on the network are open. */
    fun isNetworkAvailable(network: CapitalNetwork): Boolean = network.depositEnable == 1
}
