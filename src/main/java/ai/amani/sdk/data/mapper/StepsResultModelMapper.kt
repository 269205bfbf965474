/*
 * Turns a steps result into a list of rules that carry only each entry's id, sort order, status
 * and first error. Every other rule field is null and passed is false. A null input gives an empty
 * list. Each result entry becomes one rule at the same index.
 */
package ai.amani.sdk.data.mapper

import ai.amani.sdk.model.amani_events.steps_result.StepsResult
import ai.amani.sdk.model.customer.Rule

import okhttp3.internal.toImmutableList

object StepsResultModelMapper {
    fun map(stepsResult: StepsResult?): List<Rule> {
        val list = mutableListOf<Rule>()
        if (stepsResult == null) {
            return emptyList()
        }

        // A single entry is handled on its own and the mutable list is returned directly. Multiple
        // entries go through the loop and come back as an immutable copy.
        if (stepsResult.result.size == 1) {
            val status = stepsResult.result[0].status
            // Only the first error is kept, and that element must be non-null because it is
            // dereferenced with !!. If errors is null or empty, the rule gets an empty error list.
            val errors: List<ai.amani.sdk.model.customer.Error> = if (stepsResult.result[0].errors?.isNotEmpty() == true && stepsResult.result[0].errors?.isNotEmpty() ?: false) {
                val errorCode = stepsResult.result[0].errors!![0]!!.errorCode
                val errorMessage = stepsResult.result[0].errors!![0]!!.errorMessage
                listOf(ai.amani.sdk.model.customer.Error(errorCode = errorCode, errorMessage = errorMessage))
            } else emptyList()
            val id = stepsResult.result[0].id
            val sortOrder = stepsResult.result[0].sortOrder
            list.add(
                0,
                Rule(
                    compareField = null,
                    compareType = null,
                    compareValue = null,
                    errors = errors,
                    id = id,
                    name = null,
                    sortOrder = sortOrder,
                    status = status,
                    type = null,
                    passed = false
                )
            )
            return list
        } else {
            // An empty result list also lands here: the loop never runs and an empty immutable
            // list is returned. For example, three entries produce rules at indices 0, 1 and 2, so
            // list.add(i, ...) appends them in order.
            for (i in stepsResult.result.indices) {
                val status = stepsResult.result[i].status
                val errors: List<ai.amani.sdk.model.customer.Error> = if (stepsResult.result[i].errors?.isNotEmpty() == true && stepsResult.result[i].errors?.isNotEmpty() ?: false) {
                    val errorCode = stepsResult.result[i].errors!![0]!!.errorCode
                    val errorMessage = stepsResult.result[i].errors!![0]!!.errorMessage
                    listOf(ai.amani.sdk.model.customer.Error(errorCode = errorCode, errorMessage = errorMessage))
                } else emptyList()
                val id = stepsResult.result[i].id
                val sortOrder = stepsResult.result[i].sortOrder

                list.add(
                    i,
                    Rule(
                        compareField = null,
                        compareType = null,
                        compareValue = null,
                        errors = errors,
                        id = id,
                        name = null,
                        sortOrder = sortOrder,
                        status = status,
                        type = null,
                        passed = false
                    )
                )
            }
        }
        return list.toImmutableList()
    }
}
