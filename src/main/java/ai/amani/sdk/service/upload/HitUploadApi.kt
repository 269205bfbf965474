/*
 * Uploads captured document images as multipart file parts, together with device, location and
 * session metadata, and reports the result through iUploadCallBack. UploadFunction stores the
 * activity and creates the rooted-device checker and the profile-info use case. prepareUpload then
 * collects device data and GPS readings into JSON objects, builds the text parts and passes them
 * to uploadFiles. uploadFiles subscribes to UploadImp.uploadImage and adds the subscription to
 * compositeDisposable. These fields must be set before prepareUpload runs, because it dereferences
 * them with !!.
 */
package ai.amani.sdk.service.upload

import ai.amani.base.util.GPSTracker
import ai.amani.base.util.SessionManager
import ai.amani.base.utility.AppUtility
import ai.amani.base.utility.RootedDeviceChecker
import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.modules.amani_events.AmaniEvent
import ai.amani.sdk.service.FetchProfileInfoToListenerUseCase
import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.gson.JsonArray
import datamanager.model.config.Version
import datamanager.repomanager.upload.UploadImp
import io.reactivex.disposables.CompositeDisposable
import networkmanager.common.network.SSLPinningManager
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class HitUploadApi {

    var mGpsTracker: GPSTracker? = null

    var mContext: Activity? = null
    private var rootedDeviceChecker: RootedDeviceChecker? = null
    internal var fetchProfileInfoUseCase: FetchProfileInfoToListenerUseCase? = null

    @JvmField
    var iUploadCallBack: IUploadCallBack? = null

    /**
     * Each upload adds its subscription here, and nothing in this class clears or disposes it.
     */
    var compositeDisposable = CompositeDisposable()

    fun UploadFunction(activity: Activity, fileList: List<MultipartBody.Part>, version: Version) {
        mContext = activity
        rootedDeviceChecker = RootedDeviceChecker(activity)
        // The use case is created before prepareUpload, so both the catch below and the upload
        // callbacks can report through it.
        this.fetchProfileInfoUseCase = FetchProfileInfoToListenerUseCase(AmaniEvent.event)
        // Any exception while preparing is printed and reported as a failed upload.
        try {
            prepareUpload(fileList, version, activity)
        } catch (e: Exception) {
            e.printStackTrace()
            iUploadCallBack?.cb(false)
            fetchProfileInfoUseCase?.onError(e)
        }
    }


    private fun prepareUpload(fileList: List<MultipartBody.Part>, version: Version, activity: Activity) {

        /**
         *  COLLECTING DEVICE DATA
         */

        try {
            // Construction failure is ignored, leaving the tracker null; the location block below
            // then throws a NullPointerException, which UploadFunction reports as a failed upload.
            mGpsTracker = GPSTracker(activity.application)

        } catch (e: Exception) {
        }
        // These are the crop flags stored in the session for each side, and they decide the
        // cropped field further down.
        val frontCrop = SessionManager.getCroppedValues("front")
        val backCrop = SessionManager.getCroppedValues("back")

        val tm =
            mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // If any put throws JSONException, deviceJson keeps only the keys added before that point,
        // and the upload still goes ahead.
        val deviceJson = JSONObject()
        try {
            deviceJson.put(
                "id", Settings.Secure.getString(
                    mContext!!.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            deviceJson.put("os", "Android ")
            deviceJson.put("osVersion", Build.VERSION.RELEASE)
            deviceJson.put("brand", Build.BRAND)
            deviceJson.put("model", Build.MODEL)
            deviceJson.put("carrier", tm.networkOperatorName)
            // The SDK version is a fixed literal, not one read from the build.
            deviceJson.put("sdkVersion", "3.4.22")
            // This relies on UploadFunction having created the checker before calling
            // prepareUpload.
            deviceJson.put("isRooted", rootedDeviceChecker!!.check())
            deviceJson.put(
                "isSSLPinningEnabled",
                SSLPinningManager.sharedInstance().isSSLPinningActivated
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        /**
         *  COLLECTING USER LOCATION
         */

        val locationsJson = JSONObject()
        // Readings are stored as strings, and heading is always "0".
        try {
            locationsJson.put("speed", mGpsTracker!!.speed.toString())
            locationsJson.put("heading", "0")
            locationsJson.put("accuracy", mGpsTracker!!.acurracy.toString())
            locationsJson.put("altitude", mGpsTracker!!.altitude.toString())
            locationsJson.put("longitude", mGpsTracker!!.getmLongitude().toString())
            locationsJson.put("latitude", mGpsTracker!!.latitude.toString())
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }


        /**
         *  CREATE BODY REQUEST FOR UPLOAD
         */
        val arr = JsonArray()

        // Each entry becomes a named text part of the multipart request and is sent alongside the
        // file parts.
        val map = HashMap<String, RequestBody>()

        map["type"] = AppUtility.createPartFromString(version.type)
        map["customer_id"] = AppUtility.createPartFromString(SessionManager.getCustomerId().toString())
        map["location"] = AppUtility.createPartFromString(locationsJson.toString())
        map["device_data"] = AppUtility.createPartFromString(deviceJson.toString())
        // arr is never filled, so corners[] is always sent as "[]".
        map["corners[]"] = AppUtility.createPartFromString(arr.toString())
        map["upload_source"] = AppUtility.createPartFromString(Amani.sharedInstance().uploadSource)

        // cropped is the inverse of the session flags: if either side reports true, "false" is
        // sent, and "true" is sent only when both are false. For example, front true and back
        // false gives "false".
        if (frontCrop || backCrop)
            map["cropped"] = AppUtility.createPartFromString("false")
        else
            map["cropped"] = AppUtility.createPartFromString("true")

        // The attempt field is always sent as "2".
        map["attempt"] = AppUtility.createPartFromString("2")


        uploadFiles(map, fileList)

    }

    /**
     * Parameters
     * see [UploadFunction]
     *
     * After fetching data will upload to server
     */
    private fun uploadFiles(map: HashMap<String, RequestBody>, fileList: List<MultipartBody.Part>) {

        val imp = UploadImp()

        // On success it reports true and then refreshes the profile; on error it reports false and
        // hands the throwable to the use case.
        compositeDisposable.add(
            imp.uploadImage(
                map,
                fileList,
                "token " + SessionManager.getToken(),
                SessionManager.getLanguage()
            )
                .subscribe({
                    iUploadCallBack?.cb(true)
                    // The !! holds because UploadFunction creates the use case before any upload
                    // starts.
                    fetchProfileInfoUseCase!!.invoke()
                }, {
                    iUploadCallBack?.cb(false)
                    fetchProfileInfoUseCase!!.onError(it)
                })
        )

    }

}
