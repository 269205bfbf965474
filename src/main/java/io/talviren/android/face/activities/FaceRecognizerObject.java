/*
 * Runs face registration, face authentication and photo upload against a server for one Base64
 * photo, and reports outcomes to a FaceRecognizer callback. Each public entry point first asks the
 * callback for credentials if none are cached. It then checks the credentials and the photo, and
 * reports a localized failure string through onFailure if either is missing. Register and
 * authentication copy the user, server and transaction values into fields and call
 * sendLivenessRequest, which posts one JSON request whose reply carries a face-recognition part
 * and a liveness part. Those parts are parsed separately by parseFaceIDResponse and
 * parseLivenessResponse, combined into a FaceIDMessage with a failed flag, and delivered through
 * onResult. Progress is logged through the shared LogHeader that the constructor installs.
 */
package io.talviren.android.face.activities;

import android.app.Activity;

import com.google.gson.Gson;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TransactionRequest;
import io.talviren.android.commons.model.TransactionRequestEnum;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;
import io.talviren.android.face.model.LivenessResult;
import io.talviren.android.face.model.ServerResponse;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import face.feedback.ComputedValue;
import face.feedback.PhotoUploadListener;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Instances keep state between calls: credentials fetched on the first call are reused by later
 * ones, and because the fields are public, other code can read or replace them between calls.
 */
public class FaceRecognizerObject {

    /**
     * Stays null until it is assigned from outside or an entry point gets it from the listener.
     * Once it is non-null the listener is not asked again, so using different credentials means
     * assigning this field.
     */
    public FaceRecognizerCredentials credentials;
    public FaceRecognizer listener;
    public Activity activity;
    /**
     * The image sent in every request. The entry points reject an empty string the same way as
     * null.
     */
    public String photoInBase64;
    /**
     * These three are copies taken from credentials by the entry points. sendLivenessRequest
     * builds its request from them rather than from credentials, so they must be filled before it
     * runs.
     */
    public String userID;
    public String transactionID;
    public String serverURL;

    public FaceRecognizerObject(FaceRecognizer listener, Activity activity, String photoInBase64) {
        this.listener = listener;
        this.activity = activity;
        this.photoInBase64 = photoInBase64;
        // The existing shared logger is kept only if it is already set to the FACE module;
        // otherwise a new FACE logger replaces the static instance, so the logging done by later
        // calls in this class goes to a FACE-module logger.
        if (LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE) {
            LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
        }
    }

    /**
     * Each call ends in exactly one of three outcomes: a credentials failure, a photo failure, or
     * a registration request. Credentials are checked first, so when both are missing only the
     * credentials error is reported.
     */
    public final void registerUser() {
        LogHeader.shared.info("Checking credentials for registering...", LogItem.LogPeriod.onProcess);
        // The listener is asked only when nothing is cached. If it returns null, the check below
        // reports missing credentials and the next call asks again.
        if(credentials == null) {
            credentials = listener.getCredentials();
        }
        // isFieldsEmpty decides what counts as complete here. uploadPhoto uses a narrower check on
        // the transaction ID and server URL.
        if (credentials == null || credentials.isFieldsEmpty()) {
            LogHeader.shared.info("Some of the required credentials are missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_CREDENTIALS_MISSING));
        } else if(photoInBase64 == null || photoInBase64.isEmpty()){
            LogHeader.shared.info("Registering photo is missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_PHOTO_MISSING));
        } else {
            // userID is copied only by register and authenticate, because only the liveness
            // request sends it.
            this.userID = credentials.getUserID();
            this.serverURL = credentials.getServerURL();
            this.transactionID = credentials.getTransactionID();
            sendLivenessRequest(Method.Register);
        }
    }

    /**
     * Uses the same checks and order as registerUser. It differs only in its log text and in
     * passing Method.Authentication, which selects the authentication liveness service and the
     * authentication wording in the parsed result.
     */
    public final void authenticateUser() {
        LogHeader.shared.info("Checking credentials for authentication...", LogItem.LogPeriod.onProcess);
        if(credentials == null) {
            credentials = listener.getCredentials();
        }
        if (credentials == null || credentials.isFieldsEmpty()) {
            LogHeader.shared.info("Some of the required credentials are missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_CREDENTIALS_MISSING));
        } else if(photoInBase64 == null || photoInBase64.isEmpty()){
            LogHeader.shared.info("Authentication photo is missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_PHOTO_MISSING));
        } else {
            this.userID = credentials.getUserID();
            this.serverURL = credentials.getServerURL();
            this.transactionID = credentials.getTransactionID();
            sendLivenessRequest(Method.Authentication);
        }
    }

    /**
     * Sends the photo alone, without a user ID, to the face/image endpoint, and neither requires
     * nor updates userID. The reply goes to a PhotoUploadListener constructed with this object
     * instead of to the inline handler used by sendLivenessRequest.
     */
    public final void uploadPhoto() {
        LogHeader.shared.info("Photo Upload: Checking credentials...", LogItem.LogPeriod.onProcess);
        if(credentials == null) {
            credentials = listener.getCredentials();
        }
        // Only non-null values are required here, so an empty transaction ID or server URL passes
        // this check, unlike the isFieldsEmpty check used by register and authenticate.
        if (credentials == null || credentials.getTransactionID() == null || credentials.getServerURL() == null) {
            LogHeader.shared.info("Photo Upload: Some of the required credentials are missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_CREDENTIALS_MISSING));
        } else if(photoInBase64 == null || photoInBase64.isEmpty()){
            LogHeader.shared.info("Photo Upload: photoInBase64 is missing!", LogItem.LogPeriod.postProcess);
            listener.onFailure(activity.getResources().getString(R.string.ERR_FACE_PHOTO_MISSING));
        } else {
            this.serverURL = credentials.getServerURL();
            this.transactionID = credentials.getTransactionID();
            LogHeader.shared.info("Photo Upload: Creating a server request", LogItem.LogPeriod.onProcess);
            TransactionRequest request = new TransactionRequest();
            // Request parameters are keyed by the integer keys from ComputedValue; for an upload
            // the map holds only the image.
            Map<Integer, String> params = new HashMap<>();
            params.put(ComputedValue.IMAGE_FILE.key, photoInBase64);
            request.setTransactionId(transactionID);
            request.setParams(params);
            String stringRequest = new Gson().toJson(request);
            HttpService httpService = new HttpService(activity);
            LogHeader.shared.info("Photo Upload: Posting server request", LogItem.LogPeriod.onProcess);
            // The endpoint is appended to serverURL by plain concatenation, so a serverURL that
            // already ends in a slash gives a double slash before face/image.
            httpService.postRequestAsync(stringRequest, serverURL + "/face/image", new PhotoUploadListener(this));
        }
    }

    /**
     * Builds one request carrying both the image and the user ID, posts it, and turns the reply
     * into a single FaceIDMessage or an onFailure call. It reads photoInBase64, userID,
     * transactionID and serverURL from fields, and the parsing reads credentials, so a direct call
     * needs all of them set first.
     */
    public final void sendLivenessRequest(final Method method) {
        LogHeader.shared.info("Face Recognition - " + method + ": Started", LogItem.LogPeriod.onProcess);
        LogHeader.shared.info("Face Recognition - " + method + ": Creating server requests", LogItem.LogPeriod.onProcess);
        TransactionRequest request = new TransactionRequest();
        Map<Integer, String> params = new HashMap<>();
        params.put(ComputedValue.IMAGE_FILE.key, photoInBase64);
        params.put(ComputedValue.USER_ID.key, userID);
        TransactionRequestEnum passiveLivenessService;
        // Only Register selects the registration service. Every other Method value, PhotoUpload
        // and Selfie included, is sent as authentication liveness.
        if(method == Method.Register) {
            passiveLivenessService = TransactionRequestEnum.REGISTER_LIVENESS;
        } else {
            passiveLivenessService = TransactionRequestEnum.AUTHENTICATION_LIVENESS;
        }
        request.setTransactionId(transactionID);
        request.setParams(params);
        request.setRegisterAuthenticateOrLiveness(passiveLivenessService);
        String stringRequest = new Gson().toJson(request);
        HttpService httpService = new HttpService(activity);
        LogHeader.shared.info("Face Recognition - " + method + ": Posting server request", LogItem.LogPeriod.onProcess);
        httpService.postRequestAsync(stringRequest, serverURL+"/face/register-authentication-liveness", new HttpResponseListener() {
            @Override
            public void successResponse(Response response) {
                try {
                    // The body is read fully into a string before the response is closed, because
                    // an OkHttp body can be consumed only once; everything after this works on
                    // that string.
                    String result = response.body().string();
                    LogHeader.shared.info("Face Recognition - " + method + ": Response received from server.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info("Face Recognition - " + method + ": Server Response body is: " + result, LogItem.LogPeriod.postProcess);
                    int statusCode = response.code();
                    response.body().close();
                    response.close();
                    JSONObject jsonObject;
                    // The reply is expected to hold a response object containing
                    // faceRecognitionResponse and livenessResponse. Invalid JSON or a missing
                    // response key throws, is wrapped in a plain Exception, and reaches the outer
                    // catch as ERR_UNKNOWN.
                    try {
                        jsonObject = new JSONObject(result);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }
                    JSONObject responseObject;
                    try {
                        responseObject = jsonObject.getJSONObject("response");
                        if(responseObject == null) {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                            listener.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                    } catch (Exception e) {
                        throw new Exception(e);
                    }
                    LogHeader.shared.info("Face Recognition - " + method + ": Server Response is: " + responseObject, LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info("Face Recognition - " + method + ": Trying to parse server response.", LogItem.LogPeriod.onProcess);
                    // The response object is parsed again from its text so both parts can be read
                    // by name. getString throws if either key is absent, which also ends in
                    // ERR_UNKNOWN.
                    jsonObject = new JSONObject(responseObject.toString());
                    String response1 = jsonObject.getString("faceRecognitionResponse");
                    String response2 = jsonObject.getString("livenessResponse");
                    ServerResponse faceIDResponse = ServerResponse.fromJson(response1);
                    ServerResponse livenessResponse = ServerResponse.fromJson(response2);
                    // Each part is parsed on its own, so a failed face match still yields a
                    // liveness result and the reverse. Both results go into the message even when
                    // one fails.
                    FaceIDResult faceIDResult = parseFaceIDResponse(faceIDResponse, method);
                    LivenessResult livenessResult = parseLivenessResponse(livenessResponse);
                    FaceIDMessage message = new FaceIDMessage();
                    message.setFaceIDResult(faceIDResult);
                    message.setLivenessResult(livenessResult);
                    message.setMethod(method);
                    message.setTransactionID(transactionID);
                    // failed starts true and is cleared only when both parts succeeded. The face
                    // result must have no error message and be verified; the liveness result must
                    // have no error message, an assessment value, and passed. Example: a verified
                    // face with no liveness probability has a null assessment value, so failed
                    // stays true. onResult is called either way, and callers read the flag.
                    boolean failed = true;
                    if (message.getFaceIDResult() != null && message.getFaceIDResult().getErrorMessage() == null && message.getFaceIDResult().isVerified() &&
                            message.getLivenessResult() != null && message.getLivenessResult().getErrorMessage() == null && message.getLivenessResult().getAssessmentValue() != null && message.getLivenessResult().isPassed()) {
                        failed = false;
                    }
                    message.setFailed(failed);
                    listener.onResult(message);
                } catch (Exception e) {
                    LogHeader.shared.error("Face Recognition - " + method + ": Error occurred while parsing server response: " + e, LogItem.LogPeriod.postProcess);
                    // A timeout thrown while reading the body at the first step arrives here
                    // unwrapped and gets the timeout message. Every other exception, including the
                    // wrapped JSON errors, gets ERR_UNKNOWN.
                    if(e instanceof SocketTimeoutException) {
                        listener.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        listener.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }
            }
            @Override
            public void errorResponse(Throwable e) {
                LogHeader.shared.error("Face Recognition - " + method + ": Error occurred while connecting to server" + e, LogItem.LogPeriod.postProcess);
                listener.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
            }
        });
    }

    /**
     * Turns the face-recognition part into a FaceIDResult that starts unverified and carries the
     * user ID from credentials, so credentials must be non-null. Five cases fail: no response, a
     * status other than OK, no response body, no data map, and no match score. Each sets an error
     * header, a method-specific description and an error message. Only a present match score
     * produces a verified result.
     */
    public FaceIDResult parseFaceIDResponse(ServerResponse serverResponse, Method method) {
        LogHeader.shared.info("Face Recognition - " + method + ": Starting to parse server response...", LogItem.LogPeriod.onProcess);
        FaceIDResult faceIDResult = new FaceIDResult();
        faceIDResult.setUserID(credentials.getUserID());
        faceIDResult.setVerified(false);
        String errorMessage = "";
        if (serverResponse == null) {
            faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_error));
            // Descriptions are set only for Register and Authentication; any other Method value
            // leaves the description unset in every branch.
            if (method == Method.Register) {
                faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registration_failed));
            } else if (method == Method.Authentication) {
                faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authentication_failed));
            }
            faceIDResult.setVerified(false);
            LogHeader.shared.error("Face Recognition - " + method + ": " + activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY), LogItem.LogPeriod.postProcess);
            errorMessage = activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY);
        } else if (!serverResponse.getStatus().equals("OK")) {
            LogHeader.shared.info("Face Recognition - " + method + ": http status is fail!", LogItem.LogPeriod.postProcess);
            LogHeader.shared.info("Face Recognition - " + method + ": " + serverResponse.getMessage(), LogItem.LogPeriod.postProcess);
            faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_error));
            if (method == Method.Register) {
                faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registration_failed));
            } else if (method == Method.Authentication) {
                faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authentication_failed));
            }
            faceIDResult.setVerified(false);
            errorMessage = serverResponse.getMessage();
        } else {
            LogHeader.shared.info("Face Recognition - " + method + ": http status is successful!", LogItem.LogPeriod.postProcess);
            LogHeader.shared.info("Face Recognition - " + method + ": Server response:\n" + serverResponse, LogItem.LogPeriod.postProcess);
            if (serverResponse.getResponse() == null) {
                LogHeader.shared.info("Face Recognition - " + method + ": Server response is empty!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Face Recognition - " + method + ": Failed!", LogItem.LogPeriod.postProcess);
                faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_error));
                if (method == Method.Register) {
                    faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registration_failed));
                } else if (method == Method.Authentication) {
                    faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authentication_failed));
                }
                faceIDResult.setVerified(false);
                errorMessage = activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY);
            } else {
                Map<Integer, String> params = serverResponse.getResponse().getData();
                LogHeader.shared.info("Face Recognition - " + method + ": Parsing server response...", LogItem.LogPeriod.onProcess);
                if (params == null) {
                    LogHeader.shared.info("Face Recognition - " + method + ": FaceID params are null.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info("Face Recognition - " + method + ": Failed!", LogItem.LogPeriod.postProcess);
                    faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_error));
                    if (method == Method.Register) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registration_failed));
                    } else if (method == Method.Authentication) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authentication_failed));
                    }
                    faceIDResult.setVerified(false);
                    errorMessage = activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY);
                } else if (params.get(ComputedValue.MATCH_SCORE.key) == null) {
                    LogHeader.shared.info("Face Recognition - " + method + ": FaceID match score is null.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info("Face Recognition - " + method + ": Failed!", LogItem.LogPeriod.postProcess);
                    faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_error));
                    if (method == Method.Register) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registration_failed));
                    } else if (method == Method.Authentication) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authentication_failed));
                    }
                    faceIDResult.setVerified(false);
                    errorMessage = activity.getResources().getString(R.string.ERR_FACEKEY_MATCH_SCORE_NOT_CALCULATED);
                } else {
                    // Verification depends only on a match score being present; its value is
                    // parsed but not compared against any threshold here. A string such as 0.91
                    // becomes 0.91, while non-numeric text throws NumberFormatException to the
                    // caller.
                    faceIDResult.setMatchScore(Double.valueOf(params.get(ComputedValue.MATCH_SCORE.key)));
                    // List names and IDs are stored as the raw strings from the reply and are null
                    // when their keys are absent.
                    faceIDResult.setListNames(params.get(ComputedValue.LIST_MEMBERSHIPS.key));
                    faceIDResult.setListIds(params.get(ComputedValue.MEMBERED_LIST_IDS.key));
                    LogHeader.shared.info("Face Recognition - " + method + ": Successful!", LogItem.LogPeriod.postProcess);
                    if (method == Method.Register) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_registered));
                    } else if (method == Method.Authentication) {
                        faceIDResult.setDescription(activity.getResources().getString(R.string.talviren_authenticated));
                    }
                    faceIDResult.setHeader(activity.getResources().getString(R.string.talviren_sucess));
                    faceIDResult.setVerified(true);
                    // The success path returns here so setErrorMessage is skipped; the failed
                    // check in sendLivenessRequest requires the error message to be null.
                    return faceIDResult;
                }
            }
        }
        // Reached only by the failure branches. errorMessage starts as an empty string, but each
        // of those branches overwrites it before this point.
        faceIDResult.setErrorMessage(errorMessage);
        return faceIDResult;
    }

    /**
     * Handles the liveness part the same way as the face part but sets no header or description.
     * Each failure case sets passed to false with an error message, and the three scores are
     * optional.
     */
    public LivenessResult parseLivenessResponse(ServerResponse serverResponse) {
        LogHeader.shared.info("Liveness: Starting to parse server response...", LogItem.LogPeriod.onProcess);
        LivenessResult livenessResult = new LivenessResult();
        livenessResult.setPassed(false);
        if (serverResponse == null) {
            livenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
            livenessResult.setPassed(false);
            LogHeader.shared.info("Liveness: failed due to error", LogItem.LogPeriod.postProcess);
        } else {
            LogHeader.shared.info("Liveness: Server response:\n" + serverResponse, LogItem.LogPeriod.postProcess);
            if (!serverResponse.getStatus().equals("OK")) {
                LogHeader.shared.info("Liveness: http status is fail!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info("Liveness: " + serverResponse.getMessage(), LogItem.LogPeriod.postProcess);
                livenessResult.setErrorMessage(serverResponse.getMessage());
                livenessResult.setPassed(false);
            } else {
                LogHeader.shared.info("Liveness: http status is successful!", LogItem.LogPeriod.postProcess);
                if (serverResponse.getResponse() == null) {
                    LogHeader.shared.info("Liveness: Server response is empty!", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info("Liveness: Failed!", LogItem.LogPeriod.postProcess);
                    livenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                    livenessResult.setPassed(false);
                } else {
                    Map<Integer, String> params = serverResponse.getResponse().getData();
                    LogHeader.shared.info("Liveness: Parsing server response...", LogItem.LogPeriod.onProcess);
                    if (params == null) {
                        LogHeader.shared.info("Liveness: Liveness params are null!", LogItem.LogPeriod.postProcess);
                        LogHeader.shared.info("Liveness: Failed!", LogItem.LogPeriod.postProcess);
                        livenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY));
                        livenessResult.setPassed(false);
                    } else {
                        // Each score is optional: a missing key leaves it null, and a present one
                        // is parsed with Double.valueOf, so 0.42 in the reply becomes 0.42.
                        // Non-numeric text throws to the caller.
                        livenessResult.setLivenessScore(params.get(ComputedValue.LIVENESS_SCORE.key) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_SCORE.key)));
                        livenessResult.setProbability(params.get(ComputedValue.LIVENESS_PROBABILITY.key) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_PROBABILITY.key)));
                        livenessResult.setQuality(params.get(ComputedValue.LIVENESS_QUALITY.key) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_QUALITY.key)));

                        if(livenessResult.getProbability() != null) {
                            // The assessment value is the probability as a percentage, so a
                            // probability of 0.87 gives 87.0. Without a probability it is not set
                            // here.
                            livenessResult.setAssessmentValue(livenessResult.getProbability() * 100.0d);
                        }

                        // Only a missing assessment value fails. Any present probability passes,
                        // even 0.0, because no threshold is applied here; the liveness score and
                        // quality do not affect passed.
                        if(livenessResult.getAssessmentValue() == null) {
                            LogHeader.shared.info("Liveness: Failed due to low or null AssessmentValue", LogItem.LogPeriod.postProcess);
                            LogHeader.shared.info("Liveness: Failed!", LogItem.LogPeriod.postProcess);
                            livenessResult.setPassed(false);
                            livenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_FAILED_DUE_TO_THRESHOLD));
                        } else {
                            LogHeader.shared.info("Liveness: Successful!", LogItem.LogPeriod.postProcess);
                            livenessResult.setPassed(true);
                        }
                    }
                }
            }
        }
        return livenessResult;
    }

    /**
     *
     * @return photoInBase64
     */
    public String getPhotoInBase64() {
        return photoInBase64;
    }

    public void setPhotoInBase64(String photoInBase64) {
        // Replaces the photo for the next entry-point call. Cached credentials and the copied IDs
        // are kept.
        this.photoInBase64 = photoInBase64;
    }

}
