/*
 * Runs the network work behind the KYC steps: login, config fetch, customer creation and lookup,
 * auto-crop, document upload with or without NFC data, and NFC-only upload. Each request builds
 * its payload from its arguments plus values read from SessionManager (token, language, customer,
 * MRZ, crop flags), subscribes to a repository call and registers the subscription with
 * addRequestDisposable. Results reach the UI through LiveData fields: login and config outcomes as
 * KYCAction on kycActionLiveData, uploads on successUploadLiveData, customer data on
 * createCustomerLiveData, and failures as integer codes on connectionErrorLiveData or as true on
 * tokenExpiredLiveData. requestAutoCrop stores in the session the MRZ that hitNFCApi later reads.
 */
package com.meltenia.screens.kyc.viewModel;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ai.amani.base.util.GPSTracker;
import ai.amani.base.utility.AppUtility;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.util.SingleLiveEvent;
import com.meltenia.base.viewmodel.BaseViewModel;
import com.google.gson.JsonArray;

import datamanager.model.autocrop.ResAutocrop;
import datamanager.model.config.GeneralConfigs;
import datamanager.model.config.StepConfig;
import datamanager.model.config.Version;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.Rule;
import datamanager.model.login.ReqLogin;
import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;
import datamanager.repomanager.autocrop.AutoCropImp;
import datamanager.repomanager.config.Config;
import datamanager.repomanager.customer.CustomerImp;
import datamanager.repomanager.login.LoginImp;
import datamanager.repomanager.upload.UploadImp;
import datamanager.repomanager.uploadnfconly.UploadNfcOnlyImp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkmanager.common.exception.ApiException;
import networkmanager.common.exception.NoConnectivityException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class KYCStepsVM extends BaseViewModel {
    /**
     * Used as the Log tag in loginReq; the logTag parameter of fireEvent shadows it.
     */
    public String logTag = "kycSteps";
    /**
     * Carries both login and config outcomes; the KYCEvent inside each action is the only way
     * observers can tell which response type liveActionValue holds.
     */
    public final MutableLiveData<KYCAction> kycActionLiveData = new MutableLiveData<>();
    /**
     * Set by both uploadImage and uploadNfcOnly, so the value alone does not show which upload
     * path produced it.
     */
    public final SingleLiveEvent<ResUploadSuccess> successUploadLiveData = new SingleLiveEvent<>();
    /**
     * Both createCustomerReq and getCustomerDetail publish here, despite the name.
     */
    public final SingleLiveEvent<ResCustomerDetail> createCustomerLiveData = new SingleLiveEvent<>();
    /**
     * Seeded with false in the constructor and set to true only when createCustomerReq fails with
     * code 401.
     */
    public final SingleLiveEvent<Boolean> tokenExpiredLiveData = new SingleLiveEvent<>();
    /**
     * Mixes two kinds of code in one channel: the server code from an ApiException, or a KYCErrors
     * value for connectivity and other failures.
     */
    public final SingleLiveEvent<Integer> connectionErrorLiveData = new SingleLiveEvent<>();
    /**
     * Receives null when the auto-crop request fails, so observers must handle a null value.
     */
    public SingleLiveEvent<ResAutocrop> successAutoCrop = new SingleLiveEvent<>();
    /**
     * Read only while an upload payload is built, so the location sent is whatever the tracker
     * holds at that moment.
     */
    public final GPSTracker gpsTracker;

    /**
     * Creates the GPS tracker with the Application and seeds tokenExpiredLiveData with false
     * before any request can run.
     */
    public KYCStepsVM(Application application) {
        super(application);
        gpsTracker = new GPSTracker(getApplication());
        tokenExpiredLiveData.setValue(false);
    }

    /**
     * Hooks overridden from BaseViewModel; they do nothing in this class.
     */
    @Override
    public void onLoad() {
    }

    @Override
    public void hideError() {

    }

    @Override
    public void showError() {

    }


    /**
     * Sends the login request with the session language and posts the response as LOGIN_SUCCESS on
     * kycActionLiveData. Failures are turned into an error code on connectionErrorLiveData and
     * then passed to dispatchOnFailure.
     */
    public void loginReq(ReqLogin request) {

        showLoader();

        LoginImp loginImp = new LoginImp();

        addRequestDisposable(
                loginImp.loginReq(request, SessionManager.getLanguage(getApplication().getApplicationContext()))
                        .subscribe(response ->
                                        kycActionLiveData.setValue(new KYCAction<>(response, KYCEvent.LOGIN_SUCCESS))
                                ,
                                throwable -> {
                                    // For example, an ApiException carrying 500 posts 500, a
                                    // NoConnectivityException posts the NO_CONNECTIVITY value, and
                                    // any other throwable posts GENERAL_CONNECTION_ERROR.
                                    int errorCode;
                                    if (throwable instanceof ApiException) {
                                        Log.d(logTag, "loginReq: "+((ApiException) throwable).getErroCode());
                                        errorCode = ((ApiException) throwable).getErroCode();
                                        connectionErrorLiveData.setValue(errorCode);
                                    } else {
                                        if (throwable instanceof NoConnectivityException) {
                                            errorCode = KYCErrors.NO_CONNECTIVITY.getValue();
                                        } else {
                                            errorCode = KYCErrors.GENERAL_CONNECTION_ERROR.getValue();
                                        }
                                        connectionErrorLiveData.setValue(errorCode);
                                    }
                                    dispatchOnFailure(throwable);
                                }
                        ));
    }



    /**
     * Builds the multipart form for a document upload and passes it to uploadImage. The form holds
     * type, customer id, location, device data, corners, source, crop flag and attempt. If
     * pointFMap is not null it must hold the keys 0 to 3; a missing key makes get return null, and
     * reading x then throws.
     */
    public void hitUploadApi(int sortOrder, Version uploadDocument, MultipartBody.Part frontFile, MultipartBody.Part backFile, Map<Integer, PointF> pointFMap) {

        // Clears the session entries keyed by "front" + type + customer id and by type + customer
        // id. For example, type "ID" and customer 42 give the keys "frontID42" and "ID42".
        // SessionManager.getCustomer must return a customer here, because getId is called on it
        // directly.
        SessionManager.saveFrontImage(getApplication().getApplicationContext(),"front"+uploadDocument.getType()+SessionManager.getCustomer(getApplication().getApplicationContext()).getId(),null);
        SessionManager.removeValueByKey(getApplication().getApplicationContext(),uploadDocument.getType()+SessionManager.getCustomer(getApplication().getApplicationContext()).getId());

        // The per-side crop flags read here decide the "cropped" part further down.
        boolean isCroppedFrontBack = SessionManager.getCroppedValues(getApplication().getApplicationContext(),"front");
        boolean isCroppedBackBack = SessionManager.getCroppedValues(getApplication().getApplicationContext(),"back");

        // Device data takes the ANDROID_ID, build brand and model, and the carrier name from
        // TelephonyManager. If a JSONException occurs, the stack trace is printed and the partly
        // filled object is still sent.
        TelephonyManager telMamager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject jsonDevice = new JSONObject();
        try {
            jsonDevice.put("id", Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonDevice.put("os", "android");
            jsonDevice.put("brand", Build.BRAND);
            jsonDevice.put("model", Build.MODEL);
            jsonDevice.put("carrier", telMamager.getNetworkOperatorName() );
            jsonDevice.put("sdkVersion", "1.2.53");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //location data
        JSONObject jsonLocation = new JSONObject();
        // Every location value is sent as a string, and heading is always "0".
        try {

            jsonLocation.put("speed", String.valueOf(gpsTracker.getSpeed()));
            jsonLocation.put("heading", "0");
            jsonLocation.put("accuracy", String.valueOf(gpsTracker.getAcurracy()));
            jsonLocation.put("altitude",  String.valueOf(gpsTracker.getAltitude()));
            jsonLocation.put("longitude", String.valueOf(gpsTracker.getmLongitude()));
            jsonLocation.put("latitude",  String.valueOf(gpsTracker.getLatitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }



        //corner points
        JsonArray cornerData = new JsonArray();

        // A null map leaves cornerData empty, so "[]" is sent. Otherwise four [x, y] pairs go out
        // in key order 0 to 3. For example, (10,20), (110,20), (110,80), (10,80) become
        // [[10.0,20.0],[110.0,20.0],[110.0,80.0],[10.0,80.0]].
        if(pointFMap != null){
            JsonArray point1 = new JsonArray();
            point1.add(pointFMap.get(0).x);
            point1.add(pointFMap.get(0).y);
            JsonArray point2 = new JsonArray();
            point2.add(pointFMap.get(1).x);
            point2.add(pointFMap.get(1).y);
            JsonArray point3 = new JsonArray();
            point3.add(pointFMap.get(2).x);
            point3.add(pointFMap.get(2).y);
            JsonArray point4 = new JsonArray();
            point4.add(pointFMap.get(3).x);
            point4.add(pointFMap.get(3).y);


            cornerData.add(point1);
            cornerData.add(point2);
            cornerData.add(point3);
            cornerData.add(point4);
        }

        // Each value is wrapped by AppUtility.createPartFromString, and the keys, including
        // "corners[]", are sent exactly as written.
        Map<String, RequestBody> map = new HashMap<>();

        map.put("type", AppUtility.createPartFromString(String.valueOf(uploadDocument.getType())));
        map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer(getApplication().getApplicationContext()).getId())));
        map.put("location", AppUtility.createPartFromString(jsonLocation.toString()));
        map.put("device_data", AppUtility.createPartFromString(jsonDevice.toString()));
        map.put("corners[]", AppUtility.createPartFromString(cornerData.toString()));
        map.put("upload_Source", AppUtility.createPartFromString("Phone Android"));
        // cropped is true only when neither side was flagged as cropped (the version's aspect ratio
        // always has a value).
        if(!isCroppedFrontBack && !isCroppedBackBack){
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(true)));
        }else{
            map.put("cropped", AppUtility.createPartFromString(String.valueOf(false)));
        }

        // The attempt number comes from the first customer rule whose sortOrder matches. If that
        // rule's status is REJECTED or AUTOMATICALLY_REJECTED the count is raised by one, so
        // attempt 2 sends "3"; any other status sends "2". If no rule matches, no attempt part is
        // sent. The rules list and the matching rule's status must be non-null.
        List<Rule> rules = SessionManager.getCustomer(getApplication().getApplicationContext()).getRules();
        for(Rule rule : rules){
            if(rule.getSortOrder() == sortOrder){
                if(rule.getStatus().equals("REJECTED") || rule.getStatus().equals("AUTOMATICALLY_REJECTED")) {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt()+1)));
                } else{
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt())));
                }
                break;
            }
        }
        uploadImage(map, frontFile, backFile,sortOrder,uploadDocument);

    }

    /**
     * Shows the loader and sends only the type and customer id with the image. requestAutoCrop
     * hides the loader again on both success and failure.
     */
    public void hitAutoCropApi( Version uploadDocument, MultipartBody.Part frontFileAutoCropped) {
        showLoader();

        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", AppUtility.createPartFromString(String.valueOf(uploadDocument.getType())));
        map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer(getApplication().getApplicationContext()).getId())));

        requestAutoCrop(map, frontFileAutoCropped);
    }



    /**
     * Creates a customer using the "token "-prefixed session token and the session language. On
     * success the response is published first and then its id is saved as the session customer id,
     * which uploadNfcOnly reads later.
     */
    public void createCustomerReq(ReqCreateCustomer request) {

        showLoader();

        CustomerImp customerImp = new CustomerImp();
        addRequestDisposable(customerImp.createCustomerReq(request,
                "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext()))
                .subscribe(response -> {

                            hideLoader();

                            createCustomerLiveData.setValue(response);
                            SessionManager.setCustomerId(getApplication().getApplicationContext(),response.getId());

                        },
                        throwable -> {

                            hideLoader();

                            // A 401 from the server marks the token as expired instead of posting
                            // an error code. Any other ApiException code, and connectivity and
                            // general failures, go to connectionErrorLiveData as in loginReq.
                            if (throwable instanceof ApiException) {
                                if ((((ApiException) throwable).getErroCode()) != 401) {
                                    connectionErrorLiveData.setValue(((ApiException) throwable).getErroCode());
                                } else {
                                    tokenExpiredLiveData.setValue(true);
                                }
                            } else {
                                if (throwable instanceof NoConnectivityException) {
                                    connectionErrorLiveData.setValue(KYCErrors.NO_CONNECTIVITY.getValue());
                                } else {
                                    connectionErrorLiveData.setValue(KYCErrors.GENERAL_CONNECTION_ERROR.getValue());
                                }
                            }
                            dispatchOnFailure(throwable);
                        }
                ));
    }

    /**
     * Fetches the customer detail, publishes it on createCustomerLiveData and caches the whole
     * response in the session. Failures only reach dispatchOnFailure; nothing is posted on
     * connectionErrorLiveData.
     */
    public void getCustomerDetail(String customerId) {

        CustomerImp customerImp = new CustomerImp();
        addRequestDisposable(customerImp.getCustomerDetail(customerId,  SessionManager.getLanguage(getApplication().getApplicationContext()),
                "token " + SessionManager.getToken(getApplication().getApplicationContext()))
                .subscribe(response -> {
                            hideLoader();
                            createCustomerLiveData.setValue(response);
                            SessionManager.setCustomerDetail(getApplication().getApplicationContext(),response);
                        },
                        throwable -> {
                            hideLoader();
                            dispatchOnFailure(throwable);
                        }
                ));
    }


    /**
     * Each accessor below returns the same instance as the matching public field.
     */
    public SingleLiveEvent<Integer> getConnectionError() {
        return connectionErrorLiveData;
    }

    public MutableLiveData<KYCAction> getKYCAction() {
        return kycActionLiveData;
    }

    public SingleLiveEvent<ResUploadSuccess> getSuccessUploadAction(){
        return successUploadLiveData;
    }

    public SingleLiveEvent<ResCustomerDetail> getCreateCustomerLiveAction(){
        return createCustomerLiveData;
    }

    public SingleLiveEvent<Boolean> getTokenExpired(){
        return tokenExpiredLiveData;
    }

    /**
     * Builds the event payload as [status, document type], in that order. It only reports when
     * EventFire.listener is set; otherwise the list is built and dropped. The upload callers pass
     * the Upload event type as logTag and the document id as eventName.
     */
    public final void fireEvent(Version uploadDocument, String logTag, String eventName, String status){
        ArrayList<String> look = new ArrayList<>();
        look.add(status);
        if (EventFire.listener != null) {
            look.add(uploadDocument.getType());
            EventFire.listener.onEvent(logTag, eventName,look);
        }
    }

    public SingleLiveEvent<ResAutocrop>  getSuccessAutoCrop(){
        return successAutoCrop;
    }

    /**
     * The token argument is passed to Config.getConfig separately from the session token, which
     * goes in the "token "-prefixed header.
     */
    public void getConfig(String token) {

        Config configImp = new Config();
        addRequestDisposable(configImp.getConfig(token, "token " + SessionManager.getToken(getApplication().getApplicationContext()),
                SessionManager.getLanguage(getApplication().getApplicationContext()))
                .subscribe(response -> {

                            GeneralConfigs generalConfigs = response.getGeneralConfigs();
                            List<StepConfig> steps = response.getStepConfigs();

                            // A response counts as a success only if both the general configs and
                            // the step configs are present. Otherwise the same response is posted
                            // as CONFIG_NOT_SUCCESS and nothing is saved to the session.
                            if (generalConfigs != null && steps != null) {
                                kycActionLiveData.setValue(new KYCAction<>(response, KYCEvent.CONFIG_SUCCESS));
                                SessionManager.setStepConfig(getApplication().getApplicationContext(), response);
                                SessionManager.setGeneralConfig(getApplication().getApplicationContext(),response.getGeneralConfigs());
                                // Only the app background and top bar background come from the
                                // config; the third theme value is passed as null.
                                SessionManager.setTheme(getApplication().getApplicationContext(),response.getGeneralConfigs().getAppBackground(),response.getGeneralConfigs().getTopBarBackground(),null);
                                // Resets the stored flag for every step to "false", keyed by the
                                // step id parsed as an int. For example, ids "3" and "5" reset the
                                // flags 3 and 5. A non-numeric id throws NumberFormatException
                                // inside this success handler.
                                for(int i=0;i<response.getStepConfigs().size();i++){
                                    SessionManager.setSuccessResponse(getApplication().getApplicationContext(),Integer.parseInt(response.getStepConfigs().get(i).getId()),"false");
                                }
                            } else {
                                kycActionLiveData.setValue(new KYCAction<>(response, KYCEvent.CONFIG_NOT_SUCCESS));
                            }
                        },
                        throwable -> {
                            // Maps failures to error codes the same way loginReq does, then passes
                            // the throwable to dispatchOnFailure.
                            int errorCode;
                            if (throwable instanceof ApiException) {
                                errorCode = ((ApiException) throwable).getErroCode();
                                connectionErrorLiveData.setValue(errorCode);
                            } else {
                                if (throwable instanceof NoConnectivityException) {
                                    errorCode = KYCErrors.NO_CONNECTIVITY.getValue();
                                } else {
                                    errorCode = KYCErrors.GENERAL_CONNECTION_ERROR.getValue();
                                }
                                connectionErrorLiveData.setValue(errorCode);
                            }
                            dispatchOnFailure(throwable);
                        }));
    }

    /**
     * Sends the form with the front and back parts as a two-element list in that order. On success
     * it publishes the response, reports an Upload event, and stores a flag under sortOrder based
     * on a case-insensitive comparison of the status with "error". The status must be non-null.
     * Failures only reach dispatchOnFailure.
     */
    public void uploadImage(Map<String, RequestBody> partMap, MultipartBody.Part frontFile, MultipartBody.Part backFile,int sortOrder,
                            Version uploadDocument) {
        UploadImp uploadImp = new UploadImp();

        addRequestDisposable(
                uploadImp.uploadImage(partMap, Arrays.asList(frontFile, backFile), "token " + SessionManager.getToken(getApplication().getApplicationContext()), SessionManager.getLanguage(getApplication().getApplicationContext()))
                        .subscribe(response -> {
                                    successUploadLiveData.setValue(response);
                                    fireEvent(uploadDocument,EventType.Upload.getType(),uploadDocument.getDocumentId(), response.getStatus());
                                    if (response.getStatus().equalsIgnoreCase("error")) {
                                        SessionManager.setSuccessResponse(getApplication().getApplicationContext(),sortOrder,"true");
                                    } else {
                                        SessionManager.setSuccessResponse(getApplication().getApplicationContext(),sortOrder,"false");

                                    }
                                },
                                throwable -> {
                                    dispatchOnFailure(throwable);
                                }
                        ));
    }

    /**
     * Builds the same form as hitUploadApi and adds an "nfc" part that holds the MRZ and the given
     * photo. The "type" part comes from typeValue, while uploadDocument still supplies the cache
     * keys and the event data. The same keys 0 to 3 rule applies to a non-null pointFMap.
     */
    public void hitNFCApi(int sortOrder,Version uploadDocument, String typeValue, MultipartBody.Part frontFile, MultipartBody.Part backFile, Map<Integer, PointF> pointFMap, int width, int height, String imageBytes) {
        boolean isCroppedFrontBack = SessionManager.getCroppedValues(getApplication().getApplicationContext(),"front");
        boolean isCroppedBackBack = SessionManager.getCroppedValues(getApplication().getApplicationContext(),"back");

        SessionManager.saveFrontImage(getApplication().getApplicationContext(),"front"+uploadDocument.getType()+SessionManager.getCustomer(getApplication().getApplicationContext()).getId(),null);
        SessionManager.removeValueByKey(getApplication().getApplicationContext(),uploadDocument.getType()+SessionManager.getCustomer(getApplication().getApplicationContext()).getId());

        TelephonyManager telMamager = (TelephonyManager) getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        JSONObject jsonDevice = new JSONObject();
        try {
            jsonDevice.put("id", Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID));
            jsonDevice.put("os", "android");
            jsonDevice.put("brand", Build.BRAND);
            jsonDevice.put("model", Build.MODEL);
            jsonDevice.put("carrier", telMamager.getNetworkOperatorName() );
            jsonDevice.put("sdkVersion", "1.2.53");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //nfc
        JSONObject jsonNfc = new JSONObject();
        try {

            // Left out if no MRZ value was stored; it is saved by requestAutoCrop and may be null.
            jsonNfc.put("mrz", SessionManager.getMrzValue(getApplication().getApplicationContext()) != null
                    ? SessionManager.getMrzValue(getApplication().getApplicationContext()).getValue() : null);
            // The photo is sent as its height, its width and the given base64 string, unchanged.
            JSONObject jsonobj = new JSONObject();
            jsonobj.put("height", height);
            jsonobj.put("width", width);
            jsonobj.put("base64", imageBytes);
            jsonNfc.put("photo",jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        //location data
        JSONObject jsonLocation = new JSONObject();
        try {

            jsonLocation.put("speed", String.valueOf(gpsTracker.getSpeed()));
            jsonLocation.put("heading", "0");
            jsonLocation.put("accuracy", String.valueOf(gpsTracker.getAcurracy()));
            jsonLocation.put("altitude",  String.valueOf(gpsTracker.getAltitude()));
            jsonLocation.put("longitude", String.valueOf(gpsTracker.getmLongitude()));
            jsonLocation.put("latitude",  String.valueOf(gpsTracker.getLatitude()));
        } catch (JSONException e) {
            e.printStackTrace();
        }



        //corner points
        JsonArray cornerData = new JsonArray();

        if(pointFMap != null){
            JsonArray point1 = new JsonArray();
            point1.add(pointFMap.get(0).x);
            point1.add(pointFMap.get(0).y);
            JsonArray point2 = new JsonArray();
            point2.add(pointFMap.get(1).x);
            point2.add(pointFMap.get(1).y);
            JsonArray point3 = new JsonArray();
            point3.add(pointFMap.get(2).x);
            point3.add(pointFMap.get(2).y);
            JsonArray point4 = new JsonArray();
            point4.add(pointFMap.get(3).x);
            point4.add(pointFMap.get(3).y);


            cornerData.add(point1);
            cornerData.add(point2);
            cornerData.add(point3);
            cornerData.add(point4);
        }

        // Same parts as in hitUploadApi, except that type comes from typeValue and "nfc" is added.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", AppUtility.createPartFromString(typeValue));
            map.put("customer_id", AppUtility.createPartFromString(String.valueOf(SessionManager.getCustomer(getApplication().getApplicationContext()).getId())));
            map.put("location", AppUtility.createPartFromString(jsonLocation.toString()));
            map.put("device_data", AppUtility.createPartFromString(jsonDevice.toString()));
            map.put("corners[]", AppUtility.createPartFromString(cornerData.toString()));
            map.put("upload_Source", AppUtility.createPartFromString("Phone Android"));
            map.put("nfc", AppUtility.createPartFromString(jsonNfc.toString()));

            if(!isCroppedFrontBack && !isCroppedBackBack){
                map.put("cropped", AppUtility.createPartFromString(String.valueOf(true)));
            }else{
                map.put("cropped", AppUtility.createPartFromString(String.valueOf(false)));
            }


        // Same attempt rule as hitUploadApi: the first rule matching sortOrder is used, and a
        // rejected status adds one.
        List<Rule> rules = SessionManager.getCustomer(getApplication().getApplicationContext()).getRules();
        for(Rule rule : rules){
            if(rule.getSortOrder() == sortOrder){
                if(rule.getStatus().equals("REJECTED") || rule.getStatus().equals("AUTOMATICALLY_REJECTED")) {
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt()+1)));
                } else{
                    map.put("attempt", AppUtility.createPartFromString(String.valueOf(rule.getAttempt())));
                }
                break;
            }
        }
        uploadImage(map, frontFile, backFile,sortOrder,uploadDocument);
    }

    /**
     * Builds an NFC-only payload from the value of SessionManager.getMrzOnlyValue, which is not
     * the MRZ that requestAutoCrop stores. With org.json, a null MRZ removes the "mrz" key instead
     * of writing null.
     */
    public void hitNfcOnlyApi(int sortOrder,int width, int height, String imageBytes,Version uploadDocument) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mrz", SessionManager.getMrzOnlyValue(getApplication().getApplicationContext()));
            JSONObject jsonPhoto = new JSONObject();
            jsonPhoto.put("height", height);
            jsonPhoto.put("width", width);
            jsonPhoto.put("base64", imageBytes);
            jsonObject.put("photo",jsonPhoto);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The whole JSON is passed to the builder as one string.
        ReqNfcOnly nfcOnly = new ReqNfcOnly.Builder().withNfc(jsonObject.toString()).build();
        uploadNfcOnly(nfcOnly,sortOrder,uploadDocument);
    }


    /**
     * Sends the NFC-only request with the customer id from SessionManager.getCustomerId, which
     * createCustomerReq sets. Success handling matches uploadImage: it publishes the response,
     * reports the event and stores the per-sortOrder flag.
     */
    public void uploadNfcOnly(ReqNfcOnly request,int sortOrder,Version uploadDocument) {
        UploadNfcOnlyImp uploadImp = new UploadNfcOnlyImp();
        addRequestDisposable(uploadImp.uploadNfcOnly(request, "token " + SessionManager.getToken(getApplication().getApplicationContext()), SessionManager.getCustomerId(getApplication().getApplicationContext()), SessionManager.getLanguage(getApplication().getApplicationContext()))
                .subscribe(response -> {
                            successUploadLiveData.setValue(response);
                            fireEvent(uploadDocument,EventType.Upload.getType(),uploadDocument.getDocumentId(), response.getStatus());
                            if (response.getStatus().equalsIgnoreCase("error")) {
                                SessionManager.setSuccessResponse(getApplication().getApplicationContext(),sortOrder,"true");
                            } else {
                                SessionManager.setSuccessResponse(getApplication().getApplicationContext(),sortOrder,"false");
                            }
                        },
                        throwable -> {
                            dispatchOnFailure(throwable);
                        }
                ));
    }

    /**
     * Requests the server-side crop and publishes the result on successAutoCrop. Both outcomes
     * hide the loader that hitAutoCropApi showed.
     */
    public final void requestAutoCrop(Map<String, RequestBody> partMap, MultipartBody.Part frontFile) {
        AutoCropImp autoCropImp = new AutoCropImp();
        addRequestDisposable(
                autoCropImp.getCroppedImage(partMap, frontFile, "token " + SessionManager.getToken(getApplication().getApplicationContext()), SessionManager.getLanguage(getApplication().getApplicationContext()))
                        .subscribe(res -> {

                                    // Saves the MRZ from the additional data, or null when the
                                    // response, its additional data or the MRZ is missing, so an
                                    // earlier MRZ is overwritten. This happens before
                                    // successAutoCrop is set, so code reacting to that value can
                                    // already read the new MRZ from the session.
                                    SessionManager.setMrzValue(getApplication().getApplicationContext(),res != null && res.getAdditionalData() != null &&
                                            res.getAdditionalData().getMrz() != null ?
                                            res.getAdditionalData().getMrz(): null);
                                    hideLoader();
                                    successAutoCrop.setValue(res);

                                },
                                throwable -> {
                                    hideLoader();
                                    dispatchOnFailure(throwable);
                                    // Null is posted after dispatching the failure, so observers
                                    // waiting for a crop result still get a signal.
                                    successAutoCrop.setValue(null);
                                }
                        ));
    }

}
