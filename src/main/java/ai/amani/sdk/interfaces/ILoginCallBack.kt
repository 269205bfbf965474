package ai.amani.sdk.interfaces

/**
 * The result of the SDK's session login: true when the session is ready for the modules.
 */
interface ILoginCallBack {
    fun cb(isSuccess: Boolean)
}
