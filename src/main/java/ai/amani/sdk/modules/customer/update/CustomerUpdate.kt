/*
 * Holds a customer's pending profile changes and uploads them, and sends and verifies email and
 * phone OTP codes, reporting each outcome as a boolean through IUploadCallBack. Callers fill the
 * pending data with setInfo before calling upload, which reads it. A later setInfo replaces the
 * data instead of merging with it. The OTP methods run on background IO coroutines with the
 * session token. upload picks the V1 or V2 API from Amani.VERSION and converts the stored data
 * into V2 models when needed.
 */
package ai.amani.sdk.modules.customer.update

import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AmaniVersion
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.upload.ErrorConstants
import ai.amani.sdk.service.upload.HitCustomerInfoApi
import ai.amani.sdk.service.v2.upload.HitCustomerInfoApiV2

import datamanager.model.customer.Address
import datamanager.model.customer.CustomerNewInfo
import datamanager.v2.model.otp.email.SubmitEmailOTPRequest
import datamanager.v2.model.otp.phone.SubmitPhoneOTPRequest
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import datamanager.v2.repomanager.otp.EmailOTPRepositoryImp
import datamanager.v2.repomanager.otp.PhoneOTPRepositoryImp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomerUpdate : ICustomerInfo {

    /**
     * Pending update built by setInfo and read by upload; it is null until setInfo runs, and each
     * setInfo call replaces it whole, so any argument left out becomes null.
     */
    private var customerNewInfo: CustomerNewInfo? = null

    companion object {
        @Volatile
        private var mCustomerUpdate: CustomerUpdate? = null

        /**
         * Creates the instance on first call and returns the same one afterwards, so setInfo and
         * upload called through it share the same pending data.
         */
        @JvmStatic
        @Synchronized
        fun sharedInstance(): CustomerUpdate? {
            if (mCustomerUpdate == null) {
                synchronized(this) {
                    mCustomerUpdate = CustomerUpdate()
                }
            }
            return mCustomerUpdate
        }
    }

    /**
     * Every argument is optional; city, province and address are grouped into one Address object
     * on the pending update.
     */
    fun setInfo(
        occupation: String? = null,
        city: String? = null,
        province: String? = null,
        address: String? = null,
        email: String? = null,
        phoneNumber: String? = null,
        birthDate: String? = null,
        fullName: String? = null
    ) {
        customerNewInfo = CustomerNewInfo()
        val address1 = Address()
        address1.address = address
        address1.city = city
        address1.province = province

        // A session customer id of 0 is treated as no customer, so the id is left unset in that
        // case.
        if (SessionManager.getCustomerId() != 0)
            customerNewInfo!!.id = SessionManager.getCustomerId()

        customerNewInfo?.occupation = occupation
        customerNewInfo?.address = address1
        customerNewInfo?.email = email
        customerNewInfo?.phone = phoneNumber
        customerNewInfo?.birthdate = birthDate
        customerNewInfo?.name = fullName
    }

    /**
     * Runs on an IO coroutine, so the callback fires off the caller's thread; true means send
     * returned without throwing, false means an Exception was caught.
     */
    override fun sendEmailOTP(callBack: IUploadCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imp = EmailOTPRepositoryImp()
                val token = SessionManager.getToken()
                imp.send(token)
                callBack.cb(true)
            } catch (ex: Exception) {
                "Send email otp error: $ex"
                callBack.cb(false)
            }
        }
    }

    /**
     * Same flow as sendEmailOTP, but through the phone OTP repository.
     */
    override fun sendPhoneOTP(callBack: IUploadCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imp = PhoneOTPRepositoryImp()
                val token = SessionManager.getToken()
                imp.send(token)
                callBack.cb(true)
            } catch (ex: Exception) {
                "Send phone otp error: $ex"
                callBack.cb(false)
            }
        }
    }

    /**
     * Wraps the code in SubmitEmailOTPRequest and submits it with the session token; the result is
     * reported the same way as the send methods.
     */
    override fun submitEmailOTP(otp: String, callBack: IUploadCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imp = EmailOTPRepositoryImp()
                val token = SessionManager.getToken()
                val request = SubmitEmailOTPRequest(otp)
                imp.submit(token, request)
                callBack.cb(true)
            } catch (ex: Exception) {
                "Submit email otp error: $ex"
                callBack.cb(false)
            }
        }
    }

    /**
     * Phone counterpart of submitEmailOTP, using SubmitPhoneOTPRequest.
     */
    override fun submitPhoneOTP(otp: String, callBack: IUploadCallBack) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val imp = PhoneOTPRepositoryImp()
                val token = SessionManager.getToken()
                val request = SubmitPhoneOTPRequest(otp)
                imp.submit(token, request)
                callBack.cb(true)
            } catch (ex: Exception) {
                "Submit phone otp error: $ex"
                callBack.cb(false)
            }
        }
    }

    override fun upload(callBack: IUploadCallBack) {
        // The backend is chosen by comparing the configured version string with V1 and V2.
        when (Amani.VERSION.version) {
            AmaniVersion.V1.version -> {
                try {
                    val api = HitCustomerInfoApi()
                    api.callBackU = callBack
                    // Overwrites any id set in setInfo with the current session customer id; if
                    // setInfo was never called, the !! throws, and the catch turns that into
                    // cb(false) plus a CUSTOMER_NOT_FOUND_ERROR event.
                    customerNewInfo!!.id = SessionManager.getCustomerId()
                    api.updateCustomerInfo(customerNewInfo)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    callBack.cb(false)
                    AmaniEvent.event?.onError(
                        type = "CUSTOMER",
                        error = arrayListOf(ErrorConstants.CUSTOMER_NOT_FOUND_ERROR),
                    )
                }
            }
            AmaniVersion.V2.version -> {
                val api = HitCustomerInfoApiV2()
                // The V2 path needs a V2 customer id in the session; without one the callback gets
                // false and a CUSTOMER_NOT_FOUND_ERROR event is raised.
                if (SessionManager.getCustomerIdV2() != null) {
                    // Copies the stored fields into V2 model types; birthdate maps to birthDate,
                    // and name comes from the fullName given to setInfo.
                    val address = datamanager.v2.model.profile.update.Address(
                        address = customerNewInfo!!.address?.address,
                        city = customerNewInfo!!.address?.city,
                        province = customerNewInfo!!.address?.province
                    )
                    val profileAddressUpdate = ProfileAddressUpdate(
                        address = address,
                        occupation = customerNewInfo?.occupation,
                        email = customerNewInfo?.email,
                        phone = customerNewInfo?.phone,
                        birthDate = customerNewInfo?.birthdate,
                        name = customerNewInfo?.name
                    )
                    api.updateCustomerInfo(
                        callBackU = callBack,
                        addressUpdate = profileAddressUpdate
                    )
                } else {
                    callBack.cb(false)
                    AmaniEvent.event?.onError(
                        type = "CUSTOMER",
                        error = arrayListOf(ErrorConstants.CUSTOMER_NOT_FOUND_ERROR),
                    )
                }
            }
        }
    }
}
