/*
 * Pairs each supported API version constant with its lowercase label.
 */
package ai.amani.base.utility

enum class AmaniVersion(val version: String) {
    V1(version = "v1"),
    V2(version = "v2")
}
