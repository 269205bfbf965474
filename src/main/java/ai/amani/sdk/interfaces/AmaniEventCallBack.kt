package ai.amani.sdk.interfaces

import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.amani_events.profile_status.ProfileStatus
import ai.amani.sdk.model.amani_events.steps_result.StepsResult

/**
 * Receives the outcome of an eKYC run: errors, per-step results and the profile status.
 */
interface AmaniEventCallBack {

    /**
     * Called when an error occurs.
     *
     * @param type: eKYC started type.
     * @param error: the error/errors list that occurred
     */
    fun onError(
        type: String? = null,
        error: List<AmaniError?>
    )

    /**
     * Delivers the steps result.
     *
     * @param stepsResult: the result of each step.
     */
    fun stepsResult(stepsResult: StepsResult)

    /**
     * Delivers the profile status of the customer.
     *
     * @param profileStatus: the result of the amlStatus and riskScore of customerId
     */
    fun profileStatus(profileStatus: ProfileStatus)

}
