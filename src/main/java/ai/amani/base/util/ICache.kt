/*
 * Contract for clearing each kind of cached capture data, one method per kind.
 */
package ai.amani.base.util

interface ICache {
    fun clearIDCache()
    fun clearSelfieCache()
    fun clearNFCCache()
    fun clearSignatureCache()
}
