/*
 * Holds one consent type; MainRepo.getConsentConfig returns a list of these.
 */
package binance.app.main.module.entity

data class RiskConsentItem(
    val type: Int
)
