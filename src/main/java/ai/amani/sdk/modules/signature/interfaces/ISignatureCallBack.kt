package ai.amani.sdk.modules.signature.interfaces

/**
 * When the logic (ISignature) ends, this call back will be called
 *
 */
interface ISignatureCallBack {
    /**
     * It will return the result of the upload
     * @param isSuccess true: The picture successfully taken
     * @param isSuccess false: The picture doesn't taken or there was an error
     */
    fun cb(isSuccess : Boolean)
}
