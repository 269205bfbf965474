/*
 * Contract for sending and verifying email or phone OTP codes and uploading profile changes, each
 * reporting a boolean through the callback.
 */
package ai.amani.sdk.modules.customer.update

import ai.amani.sdk.interfaces.IUploadCallBack

interface ICustomerInfo {
    fun sendEmailOTP(callBack: IUploadCallBack)
    fun submitEmailOTP(otp: String, callBack: IUploadCallBack)
    fun sendPhoneOTP(callBack: IUploadCallBack)
    fun submitPhoneOTP(otp: String, callBack: IUploadCallBack)
    fun upload(callBack: IUploadCallBack)
}
