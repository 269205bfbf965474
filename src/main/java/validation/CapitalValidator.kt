package validation

import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork

/** The crypto withdrawal page's checks of an asset's capital config. */
object CapitalValidator {

    /** Withdrawals of the asset are off, or it has no network: the page shows its maintenance view. */
    fun hasError(capital: CapitalDto): Boolean = capital.withdrawEnable != 1 || capital.networks.isEmpty()

    /** Withdrawals on the network are off. */
    fun isNetworkUnavailable(network: CapitalNetwork): Boolean = network.withdrawEnable != 1
}
