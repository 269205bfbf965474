/*
 * Carries the result of an address proof submission as a single pass flag.
 */
package binance.app.kyc.module.entity

data class AddressProofSubmitResult(
    val isPass: Boolean
)
