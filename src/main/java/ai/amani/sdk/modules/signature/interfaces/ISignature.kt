package ai.amani.sdk.modules.signature.interfaces

import ai.amani.sdk.interfaces.IUploadCallBack
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Contract for a signature flow: start returns the capture fragment, upload sends what was
 * captured, and resetCountOfSignature clears the running count.
 */
interface ISignature {
    /**
     * Starts the logic
     */
    fun start(context: Context, numberOfSignatures: Int, iSignatureStart: ISignatureStartCallBack): Fragment

    /**
     * It receives the image after checking the image
     *
     * @property uploadCallBack Interface to get the result of image upload
     * @see IUploadCallBack
     */
    fun upload(uploadCallBack: IUploadCallBack)

    /**
     * The final logic when clicking on the correct button
     */
    fun confirm(context: Context)

    /**
     * Cleaning the logic
     */
    fun clean()

    /**
     * It resets the number of signatures already taken
     */
    fun resetCountOfSignature()
}
