/*
 * Mutable holder of customer and company ids, both defaulting so it builds without arguments.
 */
package datamanager.v2.model.login

data class CustomerInfoV2(
    var customerId: String = "",
    var companyId: String = "",
)
