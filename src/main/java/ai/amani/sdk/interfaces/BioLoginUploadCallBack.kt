/*
 * Callback receiving a nullable Boolean result that defaults to false.
 */
package ai.amani.sdk.interfaces

interface BioLoginUploadCallBack {
    fun cb(result: Boolean? = false)
}
