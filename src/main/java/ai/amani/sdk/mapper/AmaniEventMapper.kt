/*
 * Converts SDK internals into the event models handed to callers. Throwables become AmaniError
 * values, step type strings become event type labels, and a CustomerDetailResult becomes either a
 * ProfileStatus or a StepsResult. Each function is stateless and reads only its argument through a
 * with block.
 */
package ai.amani.sdk.mapper

import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.amani_events.profile_status.ProfileStatus
import ai.amani.sdk.model.amani_events.steps_result.Errors
import ai.amani.sdk.model.amani_events.steps_result.Result
import ai.amani.sdk.model.amani_events.steps_result.StepsResult
import ai.amani.sdk.model.customer.CustomerDetailResult
import com.google.gson.Gson
import javax.net.ssl.SSLHandshakeException
import networkmanager.common.exception.ApiException
import networkmanager.common.exception.ErrorBody
import networkmanager.common.exception.NoConnectivityException

object  AmaniEventMapper {

    /**
     * Maps a throwable to an AmaniError.
     */

    fun asAmaniError(receiver: Throwable?): AmaniError { with(receiver) {
            // A null throwable yields a default AmaniError. Connectivity and SSL handshake
            // failures map to fixed constants, and any other non-API throwable falls to the
            // general constant.
            return if(this == null) AmaniError()
            else when (this) {
                is ApiException -> {  //SDK errors
                    // The message stays "Empty" when the error body cannot be read as an
                    // ErrorBody; any exception during parsing is swallowed and this default is
                    // kept.
                    var errorMessage = "Empty"
                    try {
                     errorMessage =
                            Gson().fromJson(errorBody, ErrorBody::class.java).detail

                    } catch (ignored: Exception) {
                    }
                    // The code comes from the ApiException itself, so it is kept even when the
                    // message could not be parsed.
                    AmaniError(erroCode, errorMessage)
                }
                is NoConnectivityException -> ai.amani.sdk.service.upload.ErrorConstants.NO_CONNECTIVITY_EXCEPTION
                is SSLHandshakeException -> ai.amani.sdk.service.upload.ErrorConstants.SSL_HANDSHAKE_ERROR
                else -> {  //Technical errors
                    ai.amani.sdk.service.upload.ErrorConstants.GENERAL_EXCEPTION
                }
            }
        }}


    /**
     * Maps a step type to its event type.
     */

    fun asAmaniEventType(receiver: String?): String { with(receiver) {
            // A null type maps to an empty string.
            return if(this == null){
                ""
            } else{
                var eventType = this
                // The checks are case-sensitive substring tests run in order, so a type containing
                // both substrings maps to ID. For example, "SE_ID" gives "ID", "SELFIE_X" gives
                // "SELFIE", and an unmatched type is returned unchanged.
                eventType =  when{
                    eventType.contains("ID") -> {
                        "ID"
                    }
                    eventType.contains("SE") -> {
                        "SELFIE"
                    }
                    else -> {
                        eventType
                    }
                }
                eventType
            }
        }}


    /**
     * Maps CustomerDetailResult to ProfileStatus.
     */

    fun asProfileStatus(receiver: CustomerDetailResult): ProfileStatus { with(receiver) {
            val customerId = id
            val amlStatus = amlStatus
            // risk is passed through toString to fill ProfileStatus's String field, and the
            // customer id becomes the profile value.
            val riskScore = risk.toString()
            val customerStatus = status
            return ProfileStatus(
                amlStatus = amlStatus,
                risk = riskScore,
                status = customerStatus,
                profile = customerId
            )
        }}

    /**
     * Maps CustomerDetailResult to StepsResult.
     */

    fun asStepsResult(receiver: CustomerDetailResult): StepsResult { with(receiver) {

            val results = arrayListOf<Result>()
            // Every level is force-unwrapped: the rules list, each rule, its errors list and each
            // error must be non-null, or a NullPointerException is thrown. Results built by
            // CustomerDetailMapper contain no null rules and give each rule a non-null errors
            // list, so they pass.
            for (i in 0 until rules!!.size) {
                val rulErrors = rules!![i]!!.errors!!
                val errors = arrayListOf<Errors>()
                for (e in rulErrors.indices) {
                    val error = rulErrors[e]!!
                    errors.add(Errors(error.errorCode, error.errorMessage))
                }
                // One Result is added per rule, in rule order, with that rule's errors copied as
                // Errors in their original order.
                results.add(
                    Result(
                        rules!![i]!!.id, rules!![i]!!.status, rules!![i]!!.sortOrder,
                        errors, rules!![i]!!.title
                    )
                )

            }
            return StepsResult(
                result = results
            )
        }}
}
