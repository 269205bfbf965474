/*
 * Completes an upload request with device and location data, sends it through the upload
 * repository and reports the result to the caller's callback. requestUpload must run first: it
 * stores the callback, activity and root checker that later steps read with non-null assertions.
 * fillRequestData builds the device and location parts, adjusts the cropped flag and then calls
 * uploadDocument, which saves the returned document id in the session. An exception while filling
 * the request becomes a false callback, and a failed upload becomes a false callback plus an error
 * event.
 */
package ai.amani.sdk.service.v2.upload

import ai.amani.base.util.GPSTracker
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.RootedDeviceChecker
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.mapper.AmaniEventMapper
import ai.amani.sdk.modules.amani_events.AmaniEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import datamanager.v2.model.upload.request.DeviceData
import datamanager.v2.model.upload.request.Location
import datamanager.v2.model.upload.request.ReqUploadV2
import datamanager.v2.repomanager.upload.IUploadRepoV2
import datamanager.v2.repomanager.upload.UploadImpV2
import io.reactivex.disposables.CompositeDisposable
import networkmanager.common.network.SSLPinningManager

internal class HitUploadApiV2 {
    companion object {
        @JvmField
        val TAG = HitUploadApiV2::class.java.canonicalName
    }

    var iUploadCallBack: IUploadCallBack? = null
    var mContext: Activity? = null

    var compositeDisposable = CompositeDisposable()
    var mGpsTracker: GPSTracker? = null
    private var rootedDeviceChecker: RootedDeviceChecker? = null

    fun requestUpload(
        iUploadCallBack: IUploadCallBack,
        uploadRequest: ReqUploadV2,
        activity: Activity
    ) {
        this.iUploadCallBack = iUploadCallBack
        mContext = activity
        rootedDeviceChecker = RootedDeviceChecker(activity)

        try {
            fillRequestData(uploadRequest, activity)
        } catch (e: Exception) {
            // The upload is never sent in this case, for example when the GPS tracker is still
            // null or a system service lookup fails.
            this.iUploadCallBack!!.cb(false)
            e.printStackTrace()
        }
    }

    @SuppressLint("HardwareIds")
    private fun fillRequestData(uploadRequest: ReqUploadV2, activity: Activity) {
        try {
            mGpsTracker = GPSTracker(activity.application)
        } catch (e: java.lang.Exception) {
            "GPS tracker is could not provided, error: $e"
        }
        val telephonyManager =
            mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val deviceName = Build.MODEL
        val brand = Build.BRAND
        val carrierName = telephonyManager.networkOperatorName
        val IMEI = Settings.Secure.getString(mContext!!.contentResolver, Settings.Secure.ANDROID_ID)
        // The non-null assertion depends on requestUpload having created the checker before this
        // call.
        val rootInfo: Boolean = rootedDeviceChecker!!.check()
        val androidVersionName: String = Build.VERSION.RELEASE
        val isPinningActivated: Boolean =
            SSLPinningManager.sharedInstance().isSSLPinningActivated


        // Arguments are positional, so their order must follow DeviceData's constructor. The OS
        // name keeps its trailing space, and the seventh value is a fixed literal.
        val deviceInfo = DeviceData(
            brand,
            deviceName,
            carrierName,
            IMEI,
            "Android ",
            androidVersionName,
            "3.4.22",
            rootInfo,
            isPinningActivated
        )

        uploadRequest.deviceData = deviceInfo


        // Each GPS reading is turned into a string, so a numeric 0.0 is sent as "0.0". The
        // direction is always "0".
        val speed: String = mGpsTracker!!.getSpeed().toString()
        val accuracy: String = mGpsTracker!!.getAcurracy().toString()
        val altitude: String = mGpsTracker!!.getAltitude().toString()
        val direction = "0"
        val longitude =mGpsTracker!!.getmLongitude().toString()
        val latitude = mGpsTracker!!.getLatitude().toString()

        // The positional order is accuracy, altitude, direction, latitude, longitude, speed.
        uploadRequest.location = Location(accuracy, altitude,direction,latitude,longitude,speed)

        // If the session holds a cropped value for either side, the request is sent as not
        // cropped. For example, front true and back false gives cropped = false. With both false,
        // the caller's value is kept.
        if (SessionManager.getCroppedValues("front") || SessionManager.getCroppedValues("back")) {
            uploadRequest.cropped = false
        }
        uploadDocument(uploadRequest)
    }



    private fun uploadDocument(uploadRequest: ReqUploadV2) {
        val uploadRepo: IUploadRepoV2 = UploadImpV2()
        // The token goes in as a bearer header, the session language is added, and the multipart
        // body is built from the same request.
        val disposable = uploadRepo.uploadDocument(
            uploadRequest,
            "Bearer ${SessionManager.getToken()}",
            SessionManager.getLanguage(),
            uploadRequest.asMultipartBodyPart()
        ).subscribe(
            { result ->
                "Upload doc id ${result.id}"
                // The id is saved before success is reported, so the callback can read it from the
                // session.
                SessionManager.setCurrentDocumentID(result.id)
                this.iUploadCallBack!!.cb(true)
            }, {
                this.iUploadCallBack!!.cb(false)
                AmaniEvent.event?.onError(
                    AmaniEventMapper.asAmaniEventType(uploadRequest.documentType),
                    listOf(it?.let { error -> AmaniEventMapper.asAmaniError(error) })
                )
            }
        )
        compositeDisposable.add(disposable)
    }
}
