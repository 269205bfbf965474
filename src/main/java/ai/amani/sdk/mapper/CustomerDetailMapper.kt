/*
 * Builds the SDK's CustomerDetailResult from either of two response models, ResCustomerDetail or
 * the v2 ResProfileDetail. Both overloads follow the same path: copy the non-null missing rules,
 * copy the non-null rules with their non-null errors, then fill in the profile fields. Null
 * entries are dropped rather than kept as placeholders. The output lists can therefore be shorter
 * than the input, but they hold no nulls, which AmaniEventMapper.asStepsResult relies on through
 * its force-unwraps. The overloads differ in what they copy: the ResCustomerDetail one fills
 * adapter, rejectReason and verificationSteps with fixed empty or null values.
 */
package ai.amani.sdk.mapper

import ai.amani.sdk.model.customer.CustomerDetailResult
import ai.amani.sdk.model.customer.MissingRule
import ai.amani.sdk.model.customer.Rule
import datamanager.model.customer.ResCustomerDetail
import datamanager.v2.model.profile.detail.response.ResProfileDetail

object CustomerDetailMapper {

    fun asSDKModel(receiver: ResCustomerDetail): CustomerDetailResult { with(receiver) {
            val missingRules = arrayListOf<MissingRule>()
            // This model's missingRules and rules lists are read without a null check, so only
            // their elements are treated as possibly null.
            for (j in 0 until this.missingRules.size) {
                val item = this.missingRules[j]
                if (item != null) {
                    // The adapter is always an empty string for this source, and the numeric id is
                    // converted with toString.
                    missingRules.add(
                        MissingRule(
                            "", item.documentClasses,
                            item.id.toString(), item.phase, item.sortOrder, item.title
                        )
                    )
                }
            }

            val rules = arrayListOf<Rule>()
            for (j in 0 until this.rules.size) {
                val item = this.rules[j]
                if (item != null) {
                    // A rule with a null errors list is still kept, with an empty errors list, so
                    // each Rule built here carries a list.
                    val rulErrors = item.errors
                    val errors = arrayListOf<ai.amani.sdk.model.customer.Error>()
                    if (rulErrors != null) {
                        for (e in rulErrors.indices) {
                            val error = rulErrors[e]
                            if (error != null) {
                                errors.add(
                                    ai.amani.sdk.model.customer.Error(
                                        error.errorCode, error.errorMessage
                                    )
                                )
                            }
                        }
                    }
                    rules.add(
                        Rule(
                            "", item.attempt, item.documentClasses,
                            errors, item.id.toString(), item.phase, item.sortOrder,
                            item.status, item.title
                        )
                    )
                }
            }
            // For this source rejectReason is always empty and verificationSteps always null. id
            // and risk are converted to strings, and the verified flags are left to the
            // constructor's defaults.
            return CustomerDetailResult(
                address = this.address,
                birthdate = this.dateOfBirth,
                email = this.email,
                gender = this.gender,
                id = this.id.toString(),
                idCardNumber = this.idCardNumber,
                name = this.name,
                nationality = this.nationality,
                occupation = this.occupation,
                phone = this.phone,
                photo = this.photo,
                rejectReason = "",
                risk = this.risk.toString(),
                rules = rules,
                status = this.status,
                amlStatus = this.amlStatus,
                verificationSteps = null,
                missingRules = missingRules
            )
        }}

    fun asSDKModel(receiver: ResProfileDetail): CustomerDetailResult { with(receiver) {
            val missingRules = arrayListOf<MissingRule>()
            // In the v2 model either list may be null. A null list counts as size zero, so the
            // loop is skipped and an empty list is returned in its place.
            for (j in 0 until (this.missingRules?.size ?: 0)) {
                val item = this.missingRules?.get(j)
                if (item != null) {
                    missingRules.add(
                        MissingRule(
                            item.adapter,
                            item.documentClasses,
                            item.id,
                            item.phase,
                            item.sortOrder,
                            item.title
                        )
                    )
                }
            }

            val rules = arrayListOf<Rule>()
            for (j in 0 until (this.rules?.size ?: 0)) {
                val item = this.rules?.get(j)
                if (item != null) {
                    val rulErrors = item.errors
                    val errors = arrayListOf<ai.amani.sdk.model.customer.Error>()
                    if (rulErrors != null) {
                        for (e in rulErrors.indices) {
                            val error = rulErrors[e]
                            if (error != null) {
                                errors.add(
                                    ai.amani.sdk.model.customer.Error(
                                        error.errorCode, error.errorMessage
                                    )
                                )
                            }
                        }
                    }
                    // Unlike the other overload, adapter and id are copied as given and identifier
                    // is passed through as well.
                    rules.add(
                        Rule(
                            item.adapter,
                            item.attempt,
                            item.documentClasses,
                            errors,
                            item.id,
                            item.phase,
                            item.sortOrder,
                            item.status,
                            item.title,
                            identifier = item.identifier
                        )
                    )
                }
            }
            // emailVerified and phoneVerified become false when the response leaves them null, and
            // risk is turned into a string as in the other overload.
            return CustomerDetailResult(
                address = this.address,
                birthdate = this.birthdate,
                email = this.email,
                gender = this.gender,
                id = this.id,
                idCardNumber = this.idCardNumber,
                name = this.name,
                nationality = this.nationality,
                occupation = this.occupation,
                phone = this.phone,
                photo = this.photo,
                rejectReason = this.rejectReason,
                risk = this.risk.toString(),
                rules = rules,
                status = this.status,
                amlStatus = this.amlStatus,
                verificationSteps = this.verificationSteps,
                missingRules = missingRules,
                emailVerified = this.emailVerified ?: false,
                phoneVerified = this.phoneVerified ?: false
            )
        }}

}
