package ai.amani.sdk.interfaces

/**
 * The result of an upload or a request of the SDK: true when the server accepted it.
 */
interface IUploadCallBack {
    fun cb(isSuccess: Boolean)
}
