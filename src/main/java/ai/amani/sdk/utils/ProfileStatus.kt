/*
 * Profile status strings, kept as exact uppercase values for comparison.
 */
package ai.amani.sdk.utils

object ProfileStatus {

    const val APPROVED = "APPROVED"
    const val INCOMPLETE = "INCOMPLETE"
}
