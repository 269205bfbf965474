/*
 * Runs a server-backed gesture liveness check for the face module. It fetches a list of gesture
 * codes for the current transaction, turns each code into localized instruction text, uploads
 * three captures for checking and turns the nested server reply into a FaceIDMessage. Connection
 * values come from the FaceRecognizer through loadCredentials, which each network method calls
 * before building its request. The fetched gesture list stays cached in a public field until a
 * check or clearGestures resets it. Any parsed check reply, failed or not, reaches the
 * ActiveLivenessOperator through activeLivenessResult; missing credentials, transport errors,
 * non-200 codes and unreadable bodies go to activeLivenessFailure.
 */
package io.talviren.android.face.activities;

import android.app.Activity;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;
import io.talviren.android.commons.model.TalvirenSettingsProvider;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.R;
import io.talviren.android.face.model.ActiveLivenessResult;
import io.talviren.android.face.model.FaceIDMessage;
import io.talviren.android.face.model.FaceIDResult;
import io.talviren.android.face.model.LivenessResult;
import io.talviren.android.face.model.ServerResponse;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import face.feedback.ComputedValue;
import face.feedback.GestureTextProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state is held in public mutable fields. Any caller can read or overwrite the cached gestures
 * and the credential copies between the asynchronous calls below.
 */
public class ActiveLivenessOperatorObject {

    /**
     * Holds the cached gesture codes as strings such as "1" to "8". Null means nothing is fetched
     * yet, and getGestures only sends a request while it is null. It is filled only on a
     * successful 200 reply and reset to null by both check methods and by clearGestures.
     */
    public ArrayList<String> gestures = null;
    /**
     * This field, serverURL and transactionID are copies that loadCredentials takes from the
     * credentials object. When the recognizer returns no credentials they keep their previous
     * values instead of being cleared.
     */
    public String userID;
    public ActiveLivenessOperator operator;
    public String serverURL;
    /**
     * Set from the FaceRecognizer by loadCredentials. The getGestures failure callbacks also set
     * it to null, so the next loadCredentials call must repopulate it.
     */
    public FaceRecognizerCredentials credentials;
    public String transactionID;
    public FaceRecognizer faceRecognizer;
    public Activity activity;
    /**
     * Rebuilt on every gestureText call. Its context supplies the bundled fallback strings.
     */
    public GestureTextProvider gestureTextProvider;

    /**
     * Stores the collaborators only and does not load credentials; each network method loads them
     * itself. The operator receives every outcome and the activity supplies all resource strings,
     * so neither may be null once a request is made.
     */
    public ActiveLivenessOperatorObject(ActiveLivenessOperator operator, FaceRecognizer faceRecognizer, Activity activity) {

        this.operator = operator;
        this.faceRecognizer = faceRecognizer;
        this.activity = activity;

        // LogHeader.shared is a single static logger. It is replaced when it is missing or belongs
        // to another module, so every log line below is tagged with the FACE module.
        if (LogHeader.shared == null || LogHeader.shared.getModule() != LogHeader.Module.FACE) {
            LogHeader.shared = new LogHeader(LogHeader.Module.FACE);
        }
    }

    /**
     * Maps a gesture code to user-facing instruction text. Each known code looks up a localized
     * string by key and falls back to the bundled resource of the same name.
     */
    public String gestureText(String gesture) {
        gestureTextProvider = new GestureTextProvider(activity);
        // Switching on a String throws a NullPointerException for a null gesture, so callers must
        // pass a non-null code.
        switch (gesture) {
            case "1":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_move_head_to_left", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_move_head_to_left));
            case "2":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_move_head_to_right", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_move_head_to_right));
            case "3":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_move_head_to_up", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_move_head_to_up));
            case "4":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_move_head_to_down", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_move_head_to_down));
            case "5":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_blink_once", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_blink_once));
            case "6":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_blink_twice", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_blink_twice));
            case "7":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_blink_thrice", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_blink_thrice));
            case "8":
                return TalvirenSettingsProvider.localizedString("udentifyface_gesture_text_smile", gestureTextProvider.context.getResources().getString(R.string.udentifyface_gesture_text_smile));
            // Unknown codes pass through unchanged; for example, "9" is returned as "9" rather
            // than as an instruction.
            default:
                return gesture;
        }
    }

    /**
     * Refreshes the credentials field and its three derived fields from the recognizer. On null it
     * returns early, which leaves credentials null while userID, serverURL and transactionID keep
     * whatever they held before.
     */
    public final void loadCredentials() {
        credentials = this.faceRecognizer.getCredentials();
        if (credentials == null) {
            return;
        }
        userID = credentials.getUserID();
        serverURL = credentials.getServerURL();
        transactionID = credentials.getTransactionID();
    }


    /**
     * Fetches the gesture list asynchronously and delivers it to both the GestureListener and, on
     * failure, the operator. Credentials are checked synchronously first, so a missing value fails
     * at once without any network call.
     */
    public void getGestures(GestureListener listener) {
        loadCredentials();
        // Only the transaction ID and server URL are required here; the user ID is not sent with
        // this request.
        if (credentials == null || credentials.getTransactionID() == null || credentials.getServerURL() == null) {
            LogHeader.shared.info("Get Gestures: Some of the required credentials are missing!", LogItem.LogPeriod.postProcess);
            // Only the operator is told about missing credentials; the GestureListener receives
            // nothing in this case.
            this.operator.activeLivenessFailure(this.activity.getResources().getString(R.string.ERR_FACE_CREDENTIALS_MISSING));
            return;
        }

        // When a list is already cached, no request is sent and neither listener nor operator is
        // called from this method.
        if (gestures == null) {

            // Adapts the raw OkHttp response to the GestureListener and the operator. Every
            // failure branch inside notifies both of them with the same message.
            HttpResponseListener httpResponseListener = new HttpResponseListener() {
                @Override
                public void successResponse(Response response) {
                    try {
                        // The body can be read only once, so it is kept as a string before
                        // logging, parsing and closing.
                        String responseString = response.body().string();

                        LogHeader.shared.info("Get Gestures: Response received from server.", LogItem.LogPeriod.postProcess);
                        LogHeader.shared.info("Get Gestures: Server Response body is: " + responseString, LogItem.LogPeriod.postProcess);

                        // The status code is read before the response is closed, because the
                        // branches below need it afterwards.
                        int responseCode = response.code();
                        response.body().close();
                        response.close();

                        if (responseCode == 200) {
                            JSONArray jsonGestures;
                            JSONObject jsonData;
                            try {
                                jsonData = new JSONObject(responseString);
                            } catch (Exception e) {
                                // Wrapping sends JSON errors to the outer catch, which reports
                                // ERR_UNKNOWN to both listener and operator.
                                throw new Exception(e);
                            }

                            try {
                                // Expects a body shaped like {"response": [...]}. A missing key
                                // throws, and a non-array value fails the cast with a
                                // ClassCastException; both end in the outer catch as ERR_UNKNOWN.
                                jsonGestures = (JSONArray) jsonData.get("response");
                                if (jsonGestures == null) {
                                    LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                                    listener.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                                    operator.activeLivenessFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                                    return;
                                }
                            } catch (Exception e) {
                                throw new Exception(e);
                            }

                            // Builds a fresh list and converts every element with String.valueOf.
                            // A reply of [1, 5, 8] therefore caches "1", "5" and "8", which match
                            // the cases in gestureText.
                            gestures = new ArrayList<>();
                            for (int i = 0; i < jsonGestures.length(); i++) {
                                gestures.add(String.valueOf(jsonGestures.get(i)));
                            }

                            LogHeader.shared.info("Get Gestures response is: " + jsonGestures, LogItem.LogPeriod.postProcess);

                            // The listener gets the same list instance that is cached in gestures,
                            // so later changes to either affect both.
                            listener.successResponse(gestures);
                        } else {
                            // For non-200 codes the error text is taken from "message", else
                            // "error", else the literal "ERROR_UNKNOWN". For example
                            // {"error":"expired"} yields "expired". A body that is not JSON throws
                            // here and is reported as ERR_UNKNOWN instead.
                            JSONObject jsonMessage = new JSONObject(responseString);
                            String message;
                            if (jsonMessage.has("message")) {
                                message = jsonMessage.getString("message");
                            } else if (jsonMessage.has("error")) {
                                message = jsonMessage.getString("error");
                            } else {
                                message = "ERROR_UNKNOWN";
                            }

                            LogHeader.shared.error("Error occurred: " + message, LogItem.LogPeriod.postProcess);
                            listener.errorResponse(message);
                            ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(message);
                            // Only the credentials object is cleared; userID, serverURL and
                            // transactionID keep their values until the next loadCredentials.
                            credentials = null;
                            return;
                        }

                    } catch (Exception e) {
                        LogHeader.shared.error("Get Gestures: Error occurred while parsing server response " + e, LogItem.LogPeriod.postProcess);
                        listener.errorResponse(activity.getResources().getString(R.string.ERR_UNKNOWN));
                        operator.activeLivenessFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }

                @Override
                public void errorResponse(Throwable error) {
                    LogHeader.shared.error("Get gestures error is: " + error.toString(), LogItem.LogPeriod.postProcess);
                    credentials = null;
                    String message = activity.getResources().getString(error instanceof SocketTimeoutException ? R.string.ERR_SERVER_TIMEOUT_EXCEPTION : R.string.ERR_UNKNOWN);
                    listener.errorResponse(message);
                    operator.activeLivenessFailure(message);
                }
            };

            // A new client with default OkHttp timeouts is built on each fetch, so no connection
            // pool is shared between calls.
            OkHttpClient httpClient = new OkHttpClient.Builder().build();
            // HttpUrl.parse returns null for a malformed URL, so a bad serverURL throws a
            // NullPointerException synchronously here rather than reaching a callback.
            HttpUrl.Builder urlBuilder = HttpUrl.parse(serverURL + "/activeLiveness/get-gestures").newBuilder();
            // addQueryParameter encodes the transaction ID, so IDs with reserved characters still
            // form a valid URL.
            urlBuilder.addQueryParameter("txId", transactionID);
            String url = urlBuilder.build().toString();

            Request httpRequest = new Request.Builder()
                    .url(url)
                    .build();

            // enqueue returns at once and OkHttp runs these callbacks on its own background
            // thread. The listener and operator are therefore called off the main thread.
            httpClient.newCall(httpRequest).enqueue(new Callback() {
                public void onFailure(Call call, IOException error) {
                    httpResponseListener.errorResponse(error);
                }

                public void onResponse(Call call, Response response) {
                    httpResponseListener.successResponse(response);
                }
            });
        }

        // Runs right after the request is enqueued, without waiting for it. It re-reads the
        // credentials from the recognizer whether or not a request was sent.
        loadCredentials();
    }


    /**
     * Uploads three captures to the check-gestures endpoint and reports one combined
     * FaceIDMessage. In this variant a reply without a face recognition part counts as a parse
     * error.
     */
    public void checkGestures(final Method method, final Boolean auth, File capture1, File capture2, File capture3) {
        loadCredentials();
        // The server takes auth as 1 or 0 and hybrid as the text "true" or "false". Only
        // Method.HybridLiveness switches hybrid on and changes the log prefix. A null auth throws
        // on unboxing before any request is sent.
        int uth = 0;
        String hybrid = "false";
        String methodText = "ActiveLiveness";
        if (auth) {
            uth = 1;
        }
        if (method == Method.HybridLiveness) {
            hybrid = "true";
            methodText = "HybridLiveness";
        }

        // Copied into a final local so the anonymous listener below can capture it.
        final String finalMethodText = methodText;
        HttpService httpService = new HttpService(activity);
        LogHeader.shared.info(finalMethodText + ": Posting server request", LogItem.LogPeriod.onProcess);
        // The transaction and user IDs come from the fields just refreshed by loadCredentials.
        // They are sent as they stand, even if the recognizer returned no credentials.
        httpService.postActiveLivenessRequestAsync(this.transactionID, this.userID, serverURL + "/activeLiveness/check-gestures", uth, hybrid, capture1, capture2, capture3, new HttpResponseListener() {
            public void successResponse(Response response) {
                try {
                    // Read before closing, for the same reason as in getGestures; a read timeout
                    // here surfaces in the catch below.
                    String responseString = response.body().string();
                    LogHeader.shared.info(finalMethodText + " - Check Gestures: Response received from server.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response body is: " + responseString, LogItem.LogPeriod.postProcess);

                    int responseCode = response.code();

                    response.body().close();
                    response.close();

                    // Only status 200 is parsed as a result. Every other code goes to the message
                    // branch, including other 2xx codes.
                    if (responseCode == 200) {
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response code is: " + responseCode, LogItem.LogPeriod.postProcess);

                        JSONObject jsonData;
                        try {
                            jsonData = new JSONObject(responseString);
                        } catch (Exception e) {
                            throw new Exception(e);
                        }

                        try {
                            // getJSONObject throws when "response" is absent or not an object.
                            // That error is rethrown, so such a reply is reported as ERR_UNKNOWN.
                            jsonData = jsonData.getJSONObject("response");
                            if (jsonData == null) {
                                LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                                ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                                return;
                            }
                        } catch (Exception e) {
                            throw new Exception(e);
                        }
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response is: " + jsonData, LogItem.LogPeriod.postProcess);
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Trying to parse server response.", LogItem.LogPeriod.onProcess);

                        // Rebuilds the object from its own text, giving a separate copy with the
                        // same content.
                        jsonData = new JSONObject(jsonData.toString());
                        // Face recognition and active liveness parts are mandatory in this
                        // variant, and getString throws if either is absent. Liveness is read only
                        // when the key exists. Each part is read as a string and parsed by
                        // ServerResponse.fromJson.
                        String faceRecognitionResponse = jsonData.getString("faceRecognitionResponse");
                        String activeLivenessResponse = jsonData.getString("activeLivenessResponse");
                        String livenessResponse = null;
                        if (jsonData.has("livenessResponse")) {
                            livenessResponse = jsonData.getString("livenessResponse");
                        }

                        ServerResponse faceRecognition = ServerResponse.fromJson(faceRecognitionResponse);
                        ServerResponse activeLiveness = ServerResponse.fromJson(activeLivenessResponse);
                        ServerResponse liveness = null;
                        if (livenessResponse != null) {
                            liveness = ServerResponse.fromJson(livenessResponse);
                        }

                        // parseFaceRecognition is static, so this instance is passed in only for
                        // its activity resources. The other two parsers use the instance directly.
                        FaceIDResult faceIDResult = parseFaceRecognition(ActiveLivenessOperatorObject.this, faceRecognition, method, auth);
                        ActiveLivenessResult activeLivenessResult = parseActiveLiveness(activeLiveness, method);
                        LivenessResult livenessResult = null;
                        if (liveness != null) {
                            livenessResult = parseLiveness(liveness, method);
                        }

                        // Built for both active and hybrid checks. The liveness result is attached
                        // only when the reply carried one.
                        FaceIDMessage hybridMessage = new FaceIDMessage();

                        hybridMessage.setFaceIDResult(faceIDResult);
                        hybridMessage.setActiveLivenessResult(activeLivenessResult);
                        if (livenessResult != null) {
                            hybridMessage.setLivenessResult(livenessResult);
                        }
                        hybridMessage.setMethod(method);
                        // Stamped with the transaction ID from the credentials, not the ID that
                        // parseActiveLiveness read from the reply.
                        hybridMessage.setTransactionID(transactionID);
                        // Marks the message as failed when face recognition is missing, has an
                        // error or is unverified, or when active liveness is missing, has an error
                        // or has no gesture map. For example, a verified face with an active
                        // liveness status other than "OK" fails, because that path always sets an
                        // error message.
                        if (hybridMessage.getFaceIDResult() == null || hybridMessage.getFaceIDResult().getErrorMessage() != null || !hybridMessage.getFaceIDResult().isVerified() || hybridMessage.getActiveLivenessResult() == null || hybridMessage.getActiveLivenessResult().getErrorMessage() != null || hybridMessage.getActiveLivenessResult().getGestureResult() == null) {
                            hybridMessage.setFailed(true);
                        } else {
                            hybridMessage.setFailed(false);
                        }
                        // The liveness check can only turn a passing message into a failed one,
                        // never the reverse. A reply without a liveness part is judged on the
                        // first two results alone.
                        if (livenessResult != null) {
                            if (hybridMessage.getLivenessResult() == null || hybridMessage.getLivenessResult().getErrorMessage() != null || hybridMessage.getLivenessResult().getAssessmentValue() == null || !hybridMessage.getLivenessResult().isPassed()) {
                                hybridMessage.setFailed(true);
                            }
                        }
                        // The result is delivered even when failed is true. activeLivenessFailure
                        // is kept for transport, HTTP and parse errors.
                        ActiveLivenessOperatorObject.this.operator.activeLivenessResult(hybridMessage);

                    } else {
                        // Non-200 replies must carry a "message" field. A body without it, or one
                        // that is not JSON, throws and is reported as ERR_UNKNOWN by the catch
                        // below.
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response code is: " + responseCode, LogItem.LogPeriod.postProcess);
                        JSONObject jsonMessage = new JSONObject(responseString);
                        String message = jsonMessage.getString("message");
                        LogHeader.shared.error(finalMethodText + " - Error occurred: " + message, LogItem.LogPeriod.postProcess);
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(message);
                        return;
                    }
                } catch (Exception exception) {
                    // Every exception in the success callback lands here, including JSON, cast and
                    // number-format errors raised inside the parse methods.
                    LogHeader.shared.error(finalMethodText + " - Error occurred while parsing server response " + exception, LogItem.LogPeriod.postProcess);

                    if (exception instanceof SocketTimeoutException) {
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }
            }

            // Transport failures all report ERR_UNKNOWN here; no timeout check is made in this
            // callback.
            public void errorResponse(Throwable error) {
                LogHeader.shared.error(finalMethodText + " - Error occurred while connecting to server " + error, LogItem.LogPeriod.postProcess);
                LogHeader.shared.error(finalMethodText + " - Error throwable message: " + error.getMessage(), LogItem.LogPeriod.postProcess);
                ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_UNKNOWN));
            }
        });
        // Clears the cache as soon as the upload is posted, before any reply arrives, so the next
        // getGestures fetches a new list.
        gestures = null;
        loadCredentials();
    }


    /**
     * Sends the same request as checkGestures but treats the face recognition part of the reply as
     * optional. Only active liveness must be present, and the liveness part is still optional.
     */
    public void checkGesturesAlternate(final Method method, final Boolean auth, File capture1, File capture2, File capture3) {
        loadCredentials();
        int uth = 0;
        String hybrid = "false";
        String methodText = "ActiveLiveness";
        if (auth) {
            uth = 1;
        }
        if (method == Method.HybridLiveness) {
            hybrid = "true";
            methodText = "HybridLiveness";
        }

        final String finalMethodText = methodText;
        HttpService httpService = new HttpService(activity);
        LogHeader.shared.info(finalMethodText + ": Posting server request", LogItem.LogPeriod.onProcess);
        httpService.postActiveLivenessRequestAsync(this.transactionID, this.userID, serverURL + "/activeLiveness/check-gestures", uth, hybrid, capture1, capture2, capture3, new HttpResponseListener() {
            public void successResponse(Response response) {
                try {
                    String responseString = response.body().string();
                    LogHeader.shared.info(finalMethodText + " - Check Gestures: Response received from server.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response body is: " + responseString, LogItem.LogPeriod.postProcess);

                    int responseCode = response.code();

                    response.body().close();
                    response.close();

                    if (responseCode == 200) {
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response code is: " + responseCode, LogItem.LogPeriod.postProcess);

                        JSONObject jsonData;
                        try {
                            jsonData = new JSONObject(responseString);
                        } catch (Exception e) {
                            throw new Exception(e);
                        }

                        try {
                            jsonData = jsonData.getJSONObject("response");
                            if (jsonData == null) {
                                LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogItem.LogPeriod.postProcess);
                                ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                                return;
                            }
                        } catch (Exception e) {
                            throw new Exception(e);
                        }
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response is: " + jsonData, LogItem.LogPeriod.postProcess);
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Trying to parse server response.", LogItem.LogPeriod.onProcess);

                        jsonData = new JSONObject(jsonData.toString());
                        // activeLivenessResponse is the only mandatory part here; a reply without
                        // it throws and is reported as ERR_UNKNOWN.
                        String activeLivenessResponse = jsonData.getString("activeLivenessResponse");
                        String livenessResponse = null;
                        if (jsonData.has("livenessResponse")) {
                            livenessResponse = jsonData.getString("livenessResponse");
                        }

                        // Null here means the reply had no face recognition part. The FaceIDResult
                        // is then left unset rather than built from a null response.
                        String faceRecognitionResponse = null;
                        if (jsonData.has("faceRecognitionResponse")) {
                            faceRecognitionResponse = jsonData.getString("faceRecognitionResponse");
                        }

                        ServerResponse faceRecognition = null;
                        if (faceRecognitionResponse != null) {
                            faceRecognition = ServerResponse.fromJson(faceRecognitionResponse);
                        }

                        ServerResponse liveness = null;
                        if (livenessResponse != null) {
                            liveness = ServerResponse.fromJson(livenessResponse);
                        }

                        ServerResponse activeLiveness = ServerResponse.fromJson(activeLivenessResponse);

                        ActiveLivenessResult activeLivenessResult = parseActiveLiveness(activeLiveness, method);

                        FaceIDMessage hybridMessage = new FaceIDMessage();

                        if (faceRecognition != null) {
                            // When the part is present it goes through the same static parser as
                            // checkGestures, with the same auth-dependent texts.
                            hybridMessage.setFaceIDResult(parseFaceRecognition(ActiveLivenessOperatorObject.this, faceRecognition, method, auth));
                        }

                        LivenessResult livenessResult = null;
                        if (liveness != null) {
                            livenessResult = parseLiveness(liveness, method);
                        }

                        hybridMessage.setActiveLivenessResult(activeLivenessResult);
                        if (livenessResult != null) {
                            hybridMessage.setLivenessResult(livenessResult);
                        }
                        hybridMessage.setMethod(method);
                        hybridMessage.setTransactionID(transactionID);
                        // A missing face recognition result does not fail the alternate check
                        if ((hybridMessage.getFaceIDResult() != null && (hybridMessage.getFaceIDResult().getErrorMessage() != null || !hybridMessage.getFaceIDResult().isVerified())) || hybridMessage.getActiveLivenessResult() == null || hybridMessage.getActiveLivenessResult().getErrorMessage() != null || hybridMessage.getActiveLivenessResult().getGestureResult() == null) {
                            hybridMessage.setFailed(true);
                        } else {
                            hybridMessage.setFailed(false);
                        }
                        // For example, a reply with passing active liveness, no face part and a
                        // liveness part whose status is not "OK" ends up failed here because that
                        // liveness result carries no assessment value.
                        if (livenessResult != null) {
                            if (hybridMessage.getLivenessResult() == null || hybridMessage.getLivenessResult().getErrorMessage() != null || hybridMessage.getLivenessResult().getAssessmentValue() == null || !hybridMessage.getLivenessResult().isPassed()) {
                                hybridMessage.setFailed(true);
                            }
                        }
                        // As in checkGestures, the message is delivered whether or not failed is
                        // set.
                        ActiveLivenessOperatorObject.this.operator.activeLivenessResult(hybridMessage);

                    } else {
                        LogHeader.shared.info(finalMethodText + " - Check Gestures: Server Response code is: " + responseCode, LogItem.LogPeriod.postProcess);
                        JSONObject jsonMessage = new JSONObject(responseString);
                        String message = jsonMessage.getString("message");
                        LogHeader.shared.error(finalMethodText + " - Error occurred: " + message, LogItem.LogPeriod.postProcess);
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(message);
                        return;
                    }
                } catch (Exception exception) {
                    LogHeader.shared.error(finalMethodText + " - Error occurred while parsing server response " + exception, LogItem.LogPeriod.postProcess);

                    if (exception instanceof SocketTimeoutException) {
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }
                }
            }

            public void errorResponse(Throwable error) {
                LogHeader.shared.error(finalMethodText + " - Error occurred while connecting to server " + error, LogItem.LogPeriod.postProcess);
                LogHeader.shared.error(finalMethodText + " - Error throwable message: " + error.getMessage(), LogItem.LogPeriod.postProcess);
                ActiveLivenessOperatorObject.this.operator.activeLivenessFailure(ActiveLivenessOperatorObject.this.activity.getResources().getString(R.string.ERR_UNKNOWN));
            }
        });
        // Resets the cache just as checkGestures does, so a retry needs a new gesture fetch.
        gestures = null;
        loadCredentials();
    }

    /**
     * Forces the next getGestures call to send a new request instead of skipping it.
     */
    public void clearGestures() {
        gestures = null;
    }


    /**
     * Builds a FaceIDResult from one ServerResponse. It starts unverified, and only a reply whose
     * status is "OK" with data holding a match score sets verified to true. Every failure path
     * sets the error header and a failed description chosen by auth: registration texts when false
     * and authentication texts when true.
     */
    public static FaceIDResult parseFaceRecognition (ActiveLivenessOperatorObject operatorObject, ServerResponse serverResponse, Method method, Boolean auth) {

        LogHeader.shared.info(method + " - Face Recognition: Starting to parse server response...", LogItem.LogPeriod.onProcess);

        FaceIDResult faceIDResult = new FaceIDResult();
        faceIDResult.setVerified(false);

        // Reached when the caller passed no face part. The result gets ERR_SERVER_RESPONSE_EMPTY
        // as its error message.
        if (serverResponse == null)
        {
            faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_error));
            // A null auth throws on unboxing here and in each later branch that tests it.
            if (!auth)
            {
                faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registration_failed));
            }
            else
            {
                faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authentication_failed));
            }

            faceIDResult.setVerified(false);

            LogHeader.shared.error(method  + " - Face Recognition: " + operatorObject.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY), LogItem.LogPeriod.postProcess);
            faceIDResult.setErrorMessage(operatorObject.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));

            return faceIDResult;
        }

        LogHeader.shared.info(method + " - Face Recognition: Server response:\n" + serverResponse, LogItem.LogPeriod.postProcess);



        // The status must equal "OK" exactly and case-sensitively. A null status throws, and in
        // the check callbacks that becomes ERR_UNKNOWN.
        if (serverResponse.getStatus().equals("OK"))
        {
            LogHeader.shared.info(method + " - Face Recognition: http status is successful!", LogItem.LogPeriod.postProcess);
            //success
            if (serverResponse.getResponse() == null)
            {
                LogHeader.shared.info(method + " - Face Recognition: Server response is empty!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Face Recognition: Failed!", LogItem.LogPeriod.postProcess);
                // Unlike the branches below, this one does not return early but falls through to
                // the final return with the same failed result.
                faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_error));
                if (!auth)
                {
                    faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registration_failed));
                }
                else
                {
                    faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authentication_failed));
                }
                faceIDResult.setVerified(false);
                faceIDResult.setErrorMessage(operatorObject.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
            }
            else
            {
                // Data is keyed by the integer values of ComputedValue constants and holds every
                // value as a string.
                Map<Integer, String> params = serverResponse.getResponse().getData();
                LogHeader.shared.info(method + " - Face Recognition: Parsing server response...", LogItem.LogPeriod.onProcess);

                if (params == null)
                {
                    LogHeader.shared.info(method + " - Face Recognition: FaceID params are null.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info(method + " - Face Recognition: Failed!", LogItem.LogPeriod.postProcess);
                    faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_error));
                    if (!auth)
                    {
                        faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registration_failed));
                    }
                    else
                    {
                        faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authentication_failed));
                    }
                    faceIDResult.setVerified(false);
                    faceIDResult.setErrorMessage(operatorObject.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY));

                    return faceIDResult;
                }

                // A missing match score fails the result even when the other fields are present.
                if (params.get(ComputedValue.MATCH_SCORE.value) == null)
                {
                    LogHeader.shared.info(method + " - Face Recognition: FaceID match score is null.", LogItem.LogPeriod.postProcess);
                    LogHeader.shared.info(method + " - Face Recognition: Failed!", LogItem.LogPeriod.postProcess);
                    faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_error));
                    if (!auth)
                    {
                        faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registration_failed));
                    }
                    else
                    {
                        faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authentication_failed));
                    }
                    faceIDResult.setVerified(false);
                    faceIDResult.setErrorMessage(operatorObject.activity.getResources().getString(R.string.ERR_FACEKEY_MATCH_SCORE_NOT_CALCULATED));

                    return faceIDResult;
                }

                // Double.valueOf parses the score text, so "87.5" becomes 87.5. Non-numeric text
                // throws a NumberFormatException that the caller reports as ERR_UNKNOWN.
                faceIDResult.setMatchScore(Double.valueOf(params.get(ComputedValue.MATCH_SCORE.value)));


                // Copied as raw strings, and each may be null if the server left it out. Only the
                // match score is required.
                faceIDResult.setListNames(params.get(ComputedValue.LIST_MEMBERSHIPS.value));
                faceIDResult.setListIds(params.get(ComputedValue.MEMBERED_LIST_IDS.value));
                faceIDResult.setUserID(params.get(ComputedValue.USER_ID.value));

                LogHeader.shared.info(method + " - Face Recognition: Successful!", LogItem.LogPeriod.postProcess);

                if (!auth)
                {
                    faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registered));
                }
                else
                {
                    faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authenticated));
                }
                faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_sucess));
                // Verified is set whenever a score exists; the shown code compares the score with
                // no limit.
                faceIDResult.setVerified(true);
            }

        }
        else
        {
            // Non-OK status: the server's own message becomes the error message. If that message
            // is null the result still counts as failed in the check callbacks, because verified
            // stays false.
            LogHeader.shared.info(method  + " - Face Recognition: http status is fail!", LogItem.LogPeriod.postProcess);
            LogHeader.shared.info(method  + " - Face Recognition: " + serverResponse.getMessage(), LogItem.LogPeriod.postProcess);
            faceIDResult.setHeader(operatorObject.activity.getResources().getString(R.string.talviren_error));
            if (!auth)
            {
                faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_registration_failed));
            }
            else
            {
                faceIDResult.setDescription(operatorObject.activity.getResources().getString(R.string.talviren_authentication_failed));
            }
            faceIDResult.setVerified(false);
            faceIDResult.setErrorMessage(serverResponse.getMessage());
        }

        return faceIDResult;
    }


    /**
     * Maps the active liveness part to an ActiveLivenessResult. Success leaves the error message
     * null and attaches the gesture map. Every other exit sets an error message, and on the non-OK
     * path the gesture map is attached as well.
     */
    public final ActiveLivenessResult parseActiveLiveness (ServerResponse serverResponse, Method method) {

        LogHeader.shared.info(method + " - Active Liveness: Starting to parse server response...", LogItem.LogPeriod.onProcess);

        ActiveLivenessResult activeLivenessResult = new ActiveLivenessResult();

        // Null input gives an error-only result with no transaction ID or gesture map, which the
        // check callbacks treat as failed.
        if (serverResponse == null)
        {
            activeLivenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
            LogHeader.shared.info(method + " - Active Liveness: failed due to error", LogItem.LogPeriod.postProcess);
            return activeLivenessResult;
        }

        LogHeader.shared.info(method + " - Active Liveness: Server response:\n" + serverResponse, LogItem.LogPeriod.postProcess);

        Map<Integer, String> params;

        // On the "OK" path the reply must carry a response body, a data map and an ID. The three
        // checks run in that order and the first missing one sets the error.
        if (serverResponse.getStatus().equals("OK"))
        {
            LogHeader.shared.info(method + " - Active Liveness: http status is successful!", LogItem.LogPeriod.postProcess);

            if (serverResponse.getResponse() == null)
            {
                LogHeader.shared.info(method + " - Active Liveness: Server response is empty!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                return activeLivenessResult;
            }

            params = serverResponse.getResponse().getData();
            // This local shadows the field of the same name and holds the ID from the reply, not
            // the one from the credentials.
            String transactionID = serverResponse.getResponse().getId();
            LogHeader.shared.info(method + " - Active Liveness: Parsing server response...", LogItem.LogPeriod.onProcess);

            if (params == null)
            {
                LogHeader.shared.info(method + " - Active Liveness: Active Liveness params are null!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY));
                return activeLivenessResult;
            }

            if (transactionID == null) {
                LogHeader.shared.info(method + " - Active Liveness: Transaction ID is null!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_TRANSACTION_NULL));
                return activeLivenessResult;
            }
            activeLivenessResult.setTransactionID(transactionID);
            // The whole data map becomes the gesture result, without checking its values. On this
            // path the gestures count as passed.
            activeLivenessResult.setGestureResult(params);
            LogHeader.shared.info(method + " - Active Liveness: Successful!", LogItem.LogPeriod.postProcess);
            return activeLivenessResult;
        }
        else
        {
            // Non-OK path. With no response body the server message is the only detail, and it may
            // be null.
            if (serverResponse.getResponse() == null)
            {
                LogHeader.shared.info(method + " - Active Liveness: " + serverResponse.getMessage(), LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(serverResponse.getMessage());
                return activeLivenessResult;
            }
            params = serverResponse.getResponse().getData();
            String transactionID = serverResponse.getResponse().getId();
            LogHeader.shared.info(method + " - Active Liveness: Parsing server response...", LogItem.LogPeriod.onProcess);

            // A missing ID fails the result even though a non-OK reply is already a failure, which
            // gives it a more specific message.
            if (transactionID == null) {
                LogHeader.shared.info(method + " - Active Liveness: Transaction ID is null!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_TRANSACTION_NULL));
                return activeLivenessResult;
            }
            activeLivenessResult.setTransactionID(transactionID);

            // Only keys 1 to 8 are inspected, and any value other than the exact text "true" sets
            // the gesture-failed message. For example {1:"true", 2:"false"} sets
            // ERR_ACTIVE_LIVENESS_GESTURE_FAILED; more failing gestures only rewrite the same
            // text, and other keys are ignored.
            if (params != null) {

                if (params.containsKey(1)) {
                    if (!Objects.equals(params.get(1), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 1 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(2)) {
                    if (!Objects.equals(params.get(2), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 2 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(3)) {
                    if (!Objects.equals(params.get(3), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 3 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(4)) {
                    if (!Objects.equals(params.get(4), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 4 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(5)) {
                    if (!Objects.equals(params.get(5), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 5 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(6)) {
                    if (!Objects.equals(params.get(6), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 6 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(7)) {
                    if (!Objects.equals(params.get(7), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 7 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
                if (params.containsKey(8)) {
                    if (!Objects.equals(params.get(8), "true")) {
                        LogHeader.shared.info(method + " - Active Liveness: Active Liveness gesture 8 failed!", LogItem.LogPeriod.postProcess);
                        activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_ACTIVE_LIVENESS_GESTURE_FAILED));
                    }
                }
            }
            else {
                LogHeader.shared.info(method + " - Active Liveness: Active Liveness params are null!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
                activeLivenessResult.setErrorMessage(this.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY));
                return activeLivenessResult;
            }
        }

        // Reached only from the non-OK path with a data map. If no gesture failed, the error falls
        // back to the server message, or to ERR_UNKNOWN when that is null. For example, all
        // gestures "true" with a null message gives ERR_UNKNOWN.
        LogHeader.shared.info(method + " - Active Liveness: Failed!", LogItem.LogPeriod.postProcess);
        if (activeLivenessResult.getErrorMessage() == null) {
            activeLivenessResult.setErrorMessage(serverResponse.getMessage() != null ? serverResponse.getMessage() : this.activity.getResources().getString(R.string.ERR_UNKNOWN));
        }
        // The map is kept even on failure, so a caller can see which gestures passed while failed
        // is still set because of the error message.
        activeLivenessResult.setGestureResult(params);
        return activeLivenessResult;
    }


    /**
     * Maps the optional liveness part to a LivenessResult that starts as not passed. On the "OK"
     * path it passes once a probability is present.
     */
    public final LivenessResult parseLiveness (ServerResponse serverResponse, Method method) {

        LogHeader.shared.info(method + " - Liveness: Starting to parse server response...", LogItem.LogPeriod.onProcess);

        LivenessResult result = new LivenessResult();
        result.setPassed(false);


        // Null input gives an error-only result. The check callbacks never call this with null,
        // since they test for presence first.
        if (serverResponse == null)
        {
            result.setErrorMessage(this.activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
            result.setPassed(false);
            LogHeader.shared.info(method + " - Liveness: failed due to error", LogItem.LogPeriod.postProcess);
            return result;
        }

        LogHeader.shared.info(method + " - Liveness: Server response:\n" + serverResponse, LogItem.LogPeriod.postProcess);

        if (serverResponse.getStatus().equals("OK"))
        {
            LogHeader.shared.info(method + " - Liveness: http status is successful!", LogItem.LogPeriod.postProcess);

            // These early exits leave the score, probability and quality unset, so
            // getAssessmentValue stays null and the check callbacks mark the message failed.
            if (serverResponse.getResponse() == null)
            {
                LogHeader.shared.info(method + " - Liveness: Server response is empty!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Liveness: Failed!", LogItem.LogPeriod.postProcess);
                result.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                result.setPassed(false);
                return result;
            }

            Map<Integer, String> params = serverResponse.getResponse().getData();
            LogHeader.shared.info(method + " - Liveness: Parsing server response...", LogItem.LogPeriod.onProcess);

            if (params == null)
            {
                LogHeader.shared.info(method + " - Liveness: Liveness params are null!", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Liveness: Failed!", LogItem.LogPeriod.postProcess);
                result.setErrorMessage(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_PARAMS_EMPTY));
                result.setPassed(false);
                return result;
            }

            // All three values are optional and parsed with Double.valueOf. A missing key yields
            // null, while non-numeric text throws a NumberFormatException that the caller reports
            // as ERR_UNKNOWN.
            result.setLivenessScore(params.get(ComputedValue.LIVENESS_SCORE.value) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_SCORE.value)));
            result.setProbability(params.get(ComputedValue.LIVENESS_PROBABILITY.value) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_PROBABILITY.value)));
            result.setQuality(params.get(ComputedValue.LIVENESS_QUALITY.value) == null ? null : Double.valueOf(params.get(ComputedValue.LIVENESS_QUALITY.value)));

            // The assessment value is the probability scaled by 100, so a probability of 0.5 gives
            // 50.0. Score and quality do not affect it.
            if (result.getProbability() != null) {
                result.setAssessmentValue(result.getProbability() * 100);
            }

            // Only a missing probability leads here. The shown code compares no value with a
            // threshold, yet still reports ERR_FAILED_DUE_TO_THRESHOLD.
            if (result.getAssessmentValue() == null) {
                LogHeader.shared.info(method + " - Liveness: Failed due to low or null AssessmentValue", LogItem.LogPeriod.postProcess);
                LogHeader.shared.info(method + " - Liveness: Failed!", LogItem.LogPeriod.postProcess);
                result.setPassed(false);
                result.setErrorMessage(activity.getResources().getString(R.string.ERR_FAILED_DUE_TO_THRESHOLD));
                return result;
            }

            LogHeader.shared.info(method + " - Liveness: Successful!", LogItem.LogPeriod.postProcess);
            // Passed is set for any probability, so even 0.01, with an assessment value of 1.0,
            // passes here.
            result.setPassed(true);
        }
        else
        {
            // Non-OK status: the server message becomes the error message, possibly null. The
            // result stays not passed, which the check callbacks treat as failed.
            LogHeader.shared.info(method + " - Liveness: http status is fail!", LogItem.LogPeriod.postProcess);
            LogHeader.shared.info(method + " - Liveness: " + serverResponse.getMessage(), LogItem.LogPeriod.postProcess);
            result.setErrorMessage(serverResponse.getMessage());
            result.setPassed(false);
        }

        return result;
    }

}
