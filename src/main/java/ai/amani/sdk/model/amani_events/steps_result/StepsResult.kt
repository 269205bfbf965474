/*
 * Wraps the list of step Result entries; the list itself is non-nullable.
 */
package ai.amani.sdk.model.amani_events.steps_result

import java.util.ArrayList

data class StepsResult(
    val result: ArrayList<Result>
)
