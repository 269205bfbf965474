/*
 * Builds and sends a multipart NFC upload. hitUploadNFC stores the activity and creates the
 * rooted-device checker and profile-fetch use case. prepareAndUpload then gathers device,
 * location, NFC photo, MRZ and crop data from SessionManager and the GPS tracker into named text
 * parts, plus up to two file parts. uploadParts subscribes to the upload with
 * NfcUploadSuccessHandler and NfcUploadErrorHandler, which read iUploadCallBack and
 * fetchProfileInfoUseCase back from this instance. prepareAndUpload reads mContext and
 * rootedDeviceChecker with !!, so it only works after hitUploadNFC has set them. The caller must
 * assign iUploadCallBack first to receive a result.
 */
package ai.amani.sdk.service.upload

import ai.amani.base.util.GPSTracker
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AppUtility.createPartFromString
import ai.amani.base.utility.RootedDeviceChecker
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.FetchProfileInfoToListenerUseCase
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.gson.JsonArray
import datamanager.model.config.Version
import datamanager.repomanager.upload.UploadImp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class HitUploadNFCApi {
    var mContext: Activity? = null
    var mGpsTracker: GPSTracker? = null
    var iUploadCallBack: IUploadCallBack? = null
    private var rootedDeviceChecker: RootedDeviceChecker? = null

    /**
     * Replaced on every hitUploadNFC call; both handlers dereference it with !!, so it must be set
     * before the request completes.
     */
    internal var fetchProfileInfoUseCase: FetchProfileInfoToListenerUseCase? = null

    private fun prepareAndUpload(file1: MultipartBody.Part?, file2: MultipartBody.Part?, type: Version, activity: Activity) {
        try {
            // A tracker that fails to build is swallowed here, leaving mGpsTracker null or stale;
            // the location block below then throws, and hitUploadNFC catches it, so no upload is
            // sent and the callback gets false.
            mGpsTracker = GPSTracker(activity.application)
        } catch (e: Exception) {}

        //check if crop was selected for front and back
        val front = SessionManager.getCroppedValues("front")
        val back = SessionManager.getCroppedValues("back")

        //get telephony manager to set the device info
        val telManager = mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // If a put throws a JSONException, filling stops at that key, but the partly filled object
        // is still sent.
        val objDevice = JSONObject()
        try {
            objDevice.put("id", Settings.Secure.getString(mContext!!.contentResolver, Settings.Secure.ANDROID_ID))
            objDevice.put("os", "Android ")
            objDevice.put("osVersion", Build.VERSION.RELEASE)
            objDevice.put("brand", Build.BRAND)
            objDevice.put("model", Build.MODEL)
            objDevice.put("carrier", telManager.networkOperatorName)
            objDevice.put("sdkVersion", "3.4.22")
            // A missing checker throws a NullPointerException, not a JSONException, so it escapes
            // this catch and reaches the one in hitUploadNFC.
            objDevice.put("isRooted", rootedDeviceChecker!!.check())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //get gps location data
        val objLocation = JSONObject()
        try {
            // All location values are sent as strings, and heading is always the fixed text "0".
            objLocation.put("speed", mGpsTracker!!.speed.toString())
            objLocation.put("heading", "0")
            objLocation.put("accuracy", mGpsTracker!!.acurracy.toString())
            objLocation.put("altitude", mGpsTracker!!.altitude.toString())
            objLocation.put("longitude", mGpsTracker!!.getmLongitude().toString())
            objLocation.put("latitude", mGpsTracker!!.latitude.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //mrz data
        val objNfc = JSONObject()
        val objPhoto = JSONObject()

        try {
            // Index 0 of the stored pair is used as width and index 1 as height; the NFC image is
            // placed under the key base64.
            objPhoto.put("width", SessionManager.getNfcWidthAndHeight()[0])
            objPhoto.put("height", SessionManager.getNfcWidthAndHeight()[1])
            objPhoto.put("base64", SessionManager.getNFC())
            objNfc.put("photo", objPhoto)
            // Newlines are removed so the MRZ goes out as a single line of text.
            objNfc.put("mrz", SessionManager.getMrzOnlyValue().replace("\n", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        //corners are sent as an empty array
        val edgeArray = JsonArray()

        //collect the request parts
        val multipartBodyParts = HashMap<String, RequestBody>()

        // Each non-file field becomes a text RequestBody keyed by its form field name.
        multipartBodyParts["type"] = createPartFromString(type.type)
        multipartBodyParts["customer_id"] = createPartFromString(SessionManager.getCustomerId().toString())
        multipartBodyParts["location"] = createPartFromString(objLocation.toString())
        multipartBodyParts["device_data"] = createPartFromString(objDevice.toString())
        multipartBodyParts["corners[]"] = createPartFromString(edgeArray.toString())
        multipartBodyParts["nfc"] = createPartFromString(objNfc.toString())
        // Example: front=false and back=false gives "true"; if either flag is true, the value is
        // "false".
        multipartBodyParts["cropped"] = if(!front && !back) createPartFromString("true") else createPartFromString("false")
        //Add Upload source to the API parts
        multipartBodyParts["upload_source"] = createPartFromString(Amani.sharedInstance().uploadSource)
        //Add Attempt to the API parts
        multipartBodyParts["attempt"] = createPartFromString("1")
        //pass that to the api call
        val files = ArrayList<MultipartBody.Part>()
        // Null file parts are skipped, so zero, one or two files can be sent.
        if (file1 != null) {
            files.add(file1)
        }
        if (file2 != null) {
            files.add(file2)
        }

        uploadParts(multipartBodyParts, files)
    }

    @SuppressLint("CheckResult")
    private fun uploadParts(multipartBodyParts: HashMap<String, RequestBody>, files: ArrayList<MultipartBody.Part>) {
        // The subscription result is not kept, which is why the lint check is suppressed. Outcomes
        // reach the caller only through the two handlers, and the auth header is built as "token "
        // plus the stored token.
        UploadImp().uploadImage(
            multipartBodyParts, files, "token ${SessionManager.getToken()}", SessionManager.getLanguage()
        ).subscribe(
            NfcUploadSuccessHandler(this),
            NfcUploadErrorHandler(this, multipartBodyParts))

    }

    /**
     * Entry point. Any exception while preparing is printed and reported to the callback as a
     * failed upload.
     */
    fun hitUploadNFC(activity: Activity, file1: MultipartBody.Part?, file2: MultipartBody.Part?, version: Version) {
        // Each call replaces these fields, and the handlers read them when they fire. A later call
        // therefore routes an earlier in-flight upload's result to the newer use case.
        mContext = activity
        rootedDeviceChecker = RootedDeviceChecker(activity)
        fetchProfileInfoUseCase = FetchProfileInfoToListenerUseCase(AmaniEvent.event)
        try {
            prepareAndUpload(file1, file2, version, activity)
        } catch (ex: Exception) {
            ex.printStackTrace()
            iUploadCallBack?.cb(false)
        }
    }
}
