/*
 * Sends document images to a server over HTTP for OCR, document liveness checks or both, and turns
 * the JSON reply into model objects handed back through callbacks. Request settings live in public
 * fields, filled either by the constructors or from a credentials object by
 * populateFromCredentials, and the request methods read those fields when they build the body.
 * Each request posts a body of the form {"transactionId": ..., "params": {...}} asynchronously.
 * The reply is first screened on its "message" and "response" keys with org.json, then walked with
 * Gson through nested "response" and "data" objects. The static parse methods copy known keys into
 * model setters, and the outcome reaches either recognizer or a DocumentLivenessListener.
 */
package io.talviren.android.ocr.activities;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.talviren.android.commons.interfaces.HttpResponseListener;
import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem.LogPeriod;
import io.talviren.android.commons.service.HttpService;
import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.ParamsKeyEnum;
import io.talviren.android.ocr.R;
import io.talviren.android.ocr.model.CardOCRMessage;
import io.talviren.android.ocr.model.DocumentLivenessPipelineResult;
import io.talviren.android.ocr.model.DocumentLivenessResponse;
import io.talviren.android.ocr.model.DriverLicenceOCRResponse;
import io.talviren.android.ocr.model.IDCardOCRResponse;
import io.talviren.android.ocr.model.MRZCheckResponse;
import io.talviren.android.ocr.model.OCRAndDocumentLivenessResponse;

import java.net.SocketTimeoutException;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Holds one request's inputs in mutable public fields that are never reset between calls.
 * processOCR and the no-argument performOCRAndDocumentLiveness refill most of them from
 * credentials each time. The argument-taking performOCRAndDocumentLiveness still reads frontImage,
 * backImage, activity and recognizer from the instance. performDocumentLiveness reads only
 * activity from it.
 */
public class CardRecognizerObject {
    /**
     * Receives every outcome of requestOcr and of both performOCRAndDocumentLiveness methods, and
     * supplies credentials when that field is null. The one-argument constructor leaves it null,
     * so it must be assigned before those methods run; otherwise their callbacks fail on the first
     * report.
     */
    public CardRecognizer recognizer;
    /**
     * Used only through getResources(). It turns error ids into the strings passed to callbacks,
     * and it supplies the liveness error strings that server error codes are compared against.
     */
    public Activity activity;
    /**
     * Source for populateFromCredentials; when null, it is fetched lazily from recognizer by
     * processOCR and the no-argument performOCRAndDocumentLiveness.
     */
    public CardRecognizerCredentials credentials;

    /**
     * serverUrl is used as a plain prefix: an endpoint path starting with a slash is appended to
     * it directly, so a value that already ends in a slash yields a double slash. frontImage and
     * backImage go into the request body exactly as held. countryCode is sent only for
     * OCR_ID_UPLOAD, and backImage is not sent for passports.
     */
    public String  serverUrl,
            transactionId,
            frontImage,
            backImage,
            countryCode;

    /**
     * Chooses which parameter keys carry the images in requestOcr; its enum name is also sent as
     * the document type value. It must be non-null when requestOcr runs, since name() is called on
     * it before any request goes out, and that exception reaches the caller directly.
     */
    public DocumentType docType;

    /**
     * When true, requestOcr posts to /ocr/ocrAndLiveness and expects OCR plus front and back
     * liveness sections in the reply. When false, it posts to /ocr/addOcrDataToServer and expects
     * OCR data only. The reply handler reads this field when the reply arrives, not when the
     * request was sent.
     */
    public boolean documentLivenessActive;

    /**
     * Copies the server URL, transaction, document type, country and liveness flag from
     * credentials, overwriting whatever the fields held, including a liveness flag set earlier.
     * frontImage and backImage are left untouched. credentials must be non-null, as each getter is
     * called on it directly.
     */
    public final void populateFromCredentials() {
        String userId = credentials.getUserID();
        serverUrl = credentials.getServerURL();
        transactionId = credentials.getTransactionID();
        docType = credentials.getDocType();
        countryCode = credentials.getCountryCode();
        documentLivenessActive = credentials.getDocumentLivenessActive();
    }

    /**
     * Gives the text of a JSON object's "message" key for a failure report. A string or other
     * primitive comes back as its own text, and anything else goes through String.valueOf.
     * Example: {"message":"ERR_X"} gives ERR_X, a missing key or a JSON null gives "null", and
     * {"message":{"code":1}} gives the text {"code":1}.
     */
    private static String messageText(JsonObject obj) {
        JsonElement message = obj.get("message");
        return message != null && message.isJsonPrimitive() ? message.getAsString() : String.valueOf(message);
    }

    /**
     * Leaves recognizer, images and every request field unset. This suits performDocumentLiveness,
     * which takes its inputs as arguments, answers a listener and needs only activity from the
     * instance.
     */
    public CardRecognizerObject(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the recognizer and both images; the remaining request fields come later from
     * credentials through processOCR or the no-argument performOCRAndDocumentLiveness.
     */
    public CardRecognizerObject(CardRecognizer recognizer, Activity activity, String frontImage, String backImage) {
        this.recognizer = recognizer;
        this.activity = activity;

        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    /*
        Tx will differ according to Document Type
     */
    public final void requestOcr() {
        // Builds the body from the current fields, posts it and answers recognizer asynchronously.
        // The body has the shape {"transactionId": t, "params": {...}}, where params always holds
        // the document type and then whichever image keys the switch picks. Anything thrown before
        // postRequestAsync reaches the caller. Failures after that arrive only as
        // recognizer.onFailure.
        JsonObject txJson = new JsonObject();
        txJson.addProperty("transactionId", transactionId);

        JsonObject paramsJson = new JsonObject();
        // Keys are the string form of each ParamsKeyEnum id, and the value is the DocumentType
        // constant's name. Renaming a DocumentType constant therefore changes the text the server
        // receives.
        paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId()), docType.name());

        // Only three document types add image keys. Any other value adds nothing, and the request
        // carries the document type alone with no images. Example: OCR_PASSPORT_UPLOAD sends
        // frontImage under the passport key and ignores backImage and countryCode, while
        // OCR_ID_UPLOAD sends the country and both images.
        switch (docType) {
            case OCR_ID_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId()), countryCode);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_FRONT.getId()), frontImage);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_BACK.getId()), backImage);
                break;
            case OCR_DRIVER_LICENCE_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT.getId()), frontImage);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK.getId()), backImage);
                break;
            case OCR_PASSPORT_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.PASSPORT_IMAGE.getId()), frontImage);
                break;

        }

        txJson.add("params", paramsJson);

        // The JSON tree is turned into a string with a default Gson instance. That instance does
        // not serialize nulls, so an image or country that is null is dropped from the body rather
        // than sent as a JSON null.
        String jsonInputString = new Gson().toJson(txJson);

        HttpService httpService = new HttpService();

        // The parsing branch in the reply handler tests the same flag, so the endpoint and the
        // expected reply shape stay paired. Setting the flag differently between the request and
        // the reply would make the handler read a reply with the wrong shape.
        String path = documentLivenessActive ? "/ocr/ocrAndLiveness" : "/ocr/addOcrDataToServer";

        // The listener runs later, on whatever thread HttpService calls back on. It reads
        // documentLivenessActive, recognizer and activity from the fields at that moment, so
        // changing them while a request is in flight changes how its reply is handled.
        httpService.postRequestAsync(jsonInputString, serverUrl + path, new HttpResponseListener() {
            @Override
            public void errorResponse(Throwable e) {
                // Transport failures map to just two messages: a socket timeout gives the
                // ERR_SERVER_TIMEOUT_EXCEPTION text, and any other Throwable gives the ERR_UNKNOWN
                // text. The cause itself is not passed on.
                if (e instanceof SocketTimeoutException) {
                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                } else {
                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                }
            }

            @Override
            public void successResponse(Response response) {
                try {
                    // The whole body is read into a string before any parsing, and that string is
                    // parsed several times below. A timeout while reading the body is thrown here
                    // unwrapped, so the outer catch can still recognise it and report the timeout
                    // message.
                    String responseStr = response.body().string();
                    int statusCode = response.code();
                    response.body().close();
                    JSONObject jsonObject;
                    CardOCRMessage cardOCRMessage = null;

                    // Invalid JSON is rewrapped in a plain Exception. The outer catch cannot see
                    // the original type, so this always ends as ERR_UNKNOWN.
                    try {
                        jsonObject = new JSONObject(responseStr);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    String serverMsg;

                    try {
                        // org.json's getString throws when the key is absent. A reply without
                        // "message" therefore ends as ERR_UNKNOWN through the outer catch, not as
                        // an empty-response failure.
                        serverMsg = jsonObject.getString("message");
                        if (serverMsg == null) {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogPeriod.postProcess);
                            recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    // The two transaction errors are matched by exact text and forwarded verbatim.
                    // They stop processing before the "response" key is examined, even when one is
                    // present.
                    if (serverMsg.equals("ERR_TRANSACTION_EXPIRED")) {
                        recognizer.onFailure("ERR_TRANSACTION_EXPIRED");
                        return;
                    } else if (serverMsg.equals("ERR_TRANSACTION_NOT_FOUND")) {
                        recognizer.onFailure("ERR_TRANSACTION_NOT_FOUND");
                        return;
                    }

                    // response is null
                    if (jsonObject.isNull("response") && !serverMsg.equals(null)) {
                        recognizer.onFailure(serverMsg);
                        return;
                    } else if (jsonObject.isNull("response")) {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                        return;
                    }

                    // The combined branch expects {"response": {"ocrResponse": {"response":
                    // {"data": {...}}}, "livenessResponseFront": {"response": {"data": {...}}},
                    // "livenessResponseBack": {...same shape...}}}. The OCR section is read first,
                    // then the front side and then the back side, and each section starts from a
                    // fresh parse.
                    if (documentLivenessActive) {
                        LogHeader.shared.info("Fetching OCR and Document Liveness info", LogPeriod.preProcess);

                        IDCardOCRResponse idCardOCRResponse = null;
                        DocumentLivenessResponse documentLivenessFrontSideResponse = null;
                        DocumentLivenessPipelineResult documentRetrievalResultFrontSide = null;
                        DocumentLivenessResponse documentLivenessBackSideResponse = null;
                        DocumentLivenessPipelineResult documentRetrievalResultBackSide = null;

                        JsonObject ocrResponseJsonObject = null;
                        JsonObject documentLivenessFrontSideJsonObject = null;
                        JsonObject documentLivenessBackSideJsonObject = null;

                        // One variable is walked down the tree and reassigned at each level. For
                        // that reason, each later section parses responseStr again so that it
                        // starts from the root instead of from wherever the previous walk stopped.
                        JsonObject jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                        if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                            ocrResponseJsonObject = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                            // A missing or null ocrResponse stops the whole call with a fixed
                            // message, so liveness results are never delivered from this branch
                            // without an OCR section.
                            if (ocrResponseJsonObject.has("ocrResponse") && !ocrResponseJsonObject.get("ocrResponse").isJsonNull()) {
                                JsonObject ocrResponse = ocrResponseJsonObject.getAsJsonObject("ocrResponse");
                                // When the inner "response" exists but has no "data", nothing is
                                // parsed and cardOCRMessage stays null. Processing still goes on
                                // to the liveness sections, so the final result can carry a null
                                // OCR message.
                                if (ocrResponse.has("response") && !ocrResponse.get("response").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = ocrResponse.getAsJsonObject("response");

                                    if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                        // The four parsers all read the same flat data object, and
                                        // each one picks only its own keys. parseCardOcrMessage
                                        // never returns null, so the setter calls that follow
                                        // always have a target. The attached ID card part is
                                        // always null, and the MRZ and licence parts are null when
                                        // none of their keys appear.
                                        cardOCRMessage = parseCardOcrMessage(CardRecognizerObject.this, jsonObjectOCRAndLiveness);
                                        idCardOCRResponse = parseIdCardOcrResponse(CardRecognizerObject.this, jsonObjectOCRAndLiveness);
                                        cardOCRMessage.setIdCardOCRResponse(idCardOCRResponse);
                                        cardOCRMessage.setMrzCheckResponse(parseMrzCheckResponse(CardRecognizerObject.this, jsonObjectOCRAndLiveness));
                                        cardOCRMessage.setDriverLicenceOCRResponse(parseDriverLicenceOcrResponse(CardRecognizerObject.this, jsonObjectOCRAndLiveness));
                                        cardOCRMessage.setFailed(false);
                                    }
                                } else {
                                    // When ocrResponse has no usable inner "response", the
                                    // "message" of the ocrResponse object itself is reported
                                    // through messageText. The text therefore comes from the OCR
                                    // section, not from the outer reply's message.
                                    recognizer.onFailure(messageText(ocrResponse));
                                    return;
                                }

                            } else {
                                recognizer.onFailure("ocrResponse is null!");
                                return;
                            }

                        }

                        // A fresh parse for the front side. From here the variable walks response,
                        // then livenessResponseFront, then its response, then data.
                        jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                        if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                            // A missing front side is only logged. Whether the call succeeds then
                            // depends on the back side producing a result.
                            if (jsonObjectOCRAndLiveness.has("livenessResponseFront") && !jsonObjectOCRAndLiveness.get("livenessResponseFront").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseFront");
                                if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                    if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                        // The data object is kept so that both parsers read the
                                        // same object. The pipeline result is parsed first because
                                        // parseDocumentLivenessResponse stores it inside the
                                        // liveness response.
                                        documentLivenessFrontSideJsonObject = jsonObjectOCRAndLiveness;

                                        LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogPeriod.preProcess);
                                        documentRetrievalResultFrontSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessFrontSideJsonObject);

                                        LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogPeriod.preProcess);
                                        documentLivenessFrontSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultFrontSide, documentLivenessFrontSideJsonObject);
                                    }
                                } else {
                                    // A front side without an inner "response" fails the call with
                                    // that side's own message. The back side below has no such
                                    // branch: a missing inner "response" there is skipped without
                                    // a failure.
                                    recognizer.onFailure(messageText(jsonObjectOCRAndLiveness));
                                    return;
                                }

                            } else {
                                LogHeader.shared.info("Document liveness front side is null", LogPeriod.onProcess);
                            }

                        }

                        // The same walk for livenessResponseBack, again from a fresh parse. If any
                        // level below the top "response" is missing, both back-side results stay
                        // null. A log line is written only when livenessResponseBack itself is
                        // absent.
                        jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                        if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                            if (jsonObjectOCRAndLiveness.has("livenessResponseBack") && !jsonObjectOCRAndLiveness.get("livenessResponseBack").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseBack");

                                if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                    if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                        documentLivenessBackSideJsonObject = jsonObjectOCRAndLiveness;

                                        LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogPeriod.preProcess);
                                        documentRetrievalResultBackSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessBackSideJsonObject);

                                        LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogPeriod.preProcess);
                                        documentLivenessBackSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultBackSide, documentLivenessBackSideJsonObject);
                                    }
                                }
                            } else {
                                LogHeader.shared.info("Document liveness back side is null", LogPeriod.onProcess);
                            }

                        }

                        // At least one side must have produced a liveness response, or the call
                        // fails even when OCR data was read. The front pipeline's error code is
                        // checked first, so when both sides carry one, only the front side's code
                        // is reported.
                        if (documentLivenessFrontSideResponse != null || documentLivenessBackSideResponse != null) {
                            // check error codes
                            if (documentRetrievalResultFrontSide != null && documentRetrievalResultFrontSide.getErrorCode() != null && !documentRetrievalResultFrontSide.getErrorCode().isEmpty()) { // we have some error
                                // A non-empty ERR_OCCURED value from the front pipeline means
                                // failure. Two codes are compared with string resources and
                                // answered with the resource text, and any other code is passed on
                                // as received. Each of the three paths calls onFailure, and none
                                // of them calls didFinishOcrAndDocumentLivenessCheck.
                                String ocrAndDocumentErrorCode = documentRetrievalResultFrontSide.getErrorCode();
                                if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                } else {
                                    LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                    recognizer.onFailure(ocrAndDocumentErrorCode);
                                    return;
                                }

                            } else if (documentLivenessBackSideJsonObject != null && documentRetrievalResultBackSide != null && documentRetrievalResultBackSide.getErrorCode() != null && !documentRetrievalResultBackSide.getErrorCode().isEmpty()) { // we have some error
                                // The back side is checked only when the front side had no error
                                // code, and its code goes through the same three-way mapping. The
                                // extra test on the back-side data object always holds when its
                                // pipeline result exists, since both are set together.
                                String ocrAndDocumentErrorCode = documentRetrievalResultBackSide.getErrorCode();

                                if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                                } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                                } else {
                                    LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                    recognizer.onFailure(ocrAndDocumentErrorCode);
                                    return;
                                }

                            } else { // ocr and document liveness processes are successful
                                // Reached only when neither side carries an error code. Either
                                // side's liveness response may be null if that side was absent,
                                // and cardOCRMessage is null when the OCR data object was missing.
                                OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(
                                        false,
                                        cardOCRMessage,
                                        documentLivenessFrontSideResponse,
                                        documentLivenessBackSideResponse,
                                        null
                                );
                                recognizer.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
                            }


                        } else {
                            // Example: a reply with OCR data but with neither
                            // livenessResponseFront nor livenessResponseBack ends here with this
                            // fixed text, even though the OCR part parsed.
                            LogHeader.shared.error("Document liveness response is empty for both sides!", LogPeriod.postProcess);
                            recognizer.onFailure("Document liveness response is empty for both sides!");
                            return;
                        }

                    }
                    else {

                        // Without liveness, the reply is expected as {"response": {"data":
                        // {...}}}. The data object is parsed with the same four parsers as the
                        // combined branch, and the result goes to onResult instead of
                        // didFinishOcrAndDocumentLivenessCheck.
                        JsonObject jsonObjectOCR = JsonParser.parseString(responseStr).getAsJsonObject();
                        if (jsonObjectOCR.has("response") && !jsonObjectOCR.get("response").isJsonNull()) {
                            jsonObjectOCR = jsonObjectOCR.getAsJsonObject("response");
                            if (jsonObjectOCR.has("data") && !jsonObjectOCR.get("data").isJsonNull()) {
                                jsonObjectOCR = jsonObjectOCR.getAsJsonObject("data");
                                cardOCRMessage = parseCardOcrMessage(CardRecognizerObject.this, jsonObjectOCR);
                                IDCardOCRResponse idCardOCRResponse = parseIdCardOcrResponse(CardRecognizerObject.this, jsonObjectOCR);
                                cardOCRMessage.setIdCardOCRResponse(idCardOCRResponse);
                                cardOCRMessage.setMrzCheckResponse(parseMrzCheckResponse(CardRecognizerObject.this, jsonObjectOCR));
                                cardOCRMessage.setDriverLicenceOCRResponse(parseDriverLicenceOcrResponse(CardRecognizerObject.this, jsonObjectOCR));
                                cardOCRMessage.setFailed(false);
                            } else {
                                // A "response" without "data" fails with a fixed text instead of
                                // reaching onResult.
                                recognizer.onFailure("response is null!");
                                return;
                            }

                        }

                        // The earlier isNull check already ruled out a missing "response", and a
                        // missing "data" returned above. The message passed here is therefore
                        // always the parsed, non-null one.
                        recognizer.onResult(cardOCRMessage);

                    }

                } catch (Exception e) {
                    // Any exception from parsing ends here as ERR_UNKNOWN. This includes Gson's
                    // getAsJsonObject on a value that is not an object and getAsString on an
                    // object value. Only an unwrapped SocketTimeoutException, such as one thrown
                    // while reading the body, gives the timeout message.
                    if (e instanceof SocketTimeoutException) {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }

                }

            }
        });


    }

    /**
     * Runs the combined request with the settings from credentials. The flag is forced to true
     * after populateFromCredentials, because that call overwrites it with the credentials' own
     * value; swapping the two lines would lose the override. Credentials are fetched from
     * recognizer only when none were set, so an earlier assignment wins.
     */
    public final void performOCRAndDocumentLiveness() {
        if (credentials == null)
            credentials = recognizer.getCredentials();

        populateFromCredentials();

        documentLivenessActive = true;
        requestOcr();
    }

    /**
     * Same setup as the method above, but it keeps the liveness flag from credentials, so both the
     * endpoint and the reply handling follow that value.
     */
    public final void processOCR() {
        if (credentials == null)
            credentials = recognizer.getCredentials();

        populateFromCredentials();

        requestOcr();
    }

    /**
     * Posts a combined OCR and liveness request built from the arguments instead of the fields,
     * always to /ocr/ocrAndLiveness. The parameters serverUrl, transactionId, countryCode and
     * docType shadow the fields of the same names and leave them unchanged. frontImage, backImage,
     * activity and recognizer still come from the instance, and documentLivenessActive is neither
     * read nor set.
     */
    public final void performOCRAndDocumentLiveness(String serverUrl, String transactionId, String countryCode, DocumentType docType) {

        JsonObject mainJsonObject = new JsonObject();
        mainJsonObject.addProperty("transactionId", transactionId);

        JsonObject paramsJson = new JsonObject();
        // Params are built exactly as in requestOcr. A change to the key layout for one document
        // type has to be made in both places, or the two requests will send different bodies for
        // the same document.
        paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId()), docType.name());

        switch (docType) {
            case OCR_ID_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId()), countryCode);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_FRONT.getId()), frontImage);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.ID_CARD_IMAGE_BACK.getId()), backImage);
                break;
            case OCR_DRIVER_LICENCE_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_FRONT.getId()), frontImage);
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DRIVER_LICENCE_IMAGE_BACK.getId()), backImage);
                break;
            case OCR_PASSPORT_UPLOAD:
                paramsJson.addProperty(String.valueOf(ParamsKeyEnum.PASSPORT_IMAGE.getId()), frontImage);
                break;

        }

        // A null docType argument fails on name() above and reaches the caller before any request
        // is sent.
        mainJsonObject.add("params", paramsJson);

        String jsonInputString = new Gson().toJson(mainJsonObject);

        HttpService httpService = new HttpService();

        LogHeader.shared.info("Document liveness is active. OCR process will include document liveness check!", LogPeriod.preProcess);

        // The reply is handled like the combined branch of requestOcr, with the same order of
        // checks. Because the endpoint is fixed here, there is no OCR-only fallback and no flag is
        // consulted.
        httpService.postRequestAsync(jsonInputString, serverUrl + "/ocr/ocrAndLiveness", new HttpResponseListener() {
            @Override
            public void errorResponse(Throwable e) {
                if (e instanceof SocketTimeoutException) {
                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                } else {
                    recognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                }
            }

            @Override
            public void successResponse(Response response) {
                try {
                    // The body is read before any parsing so that a read timeout keeps its own
                    // type and the outer catch can map it to the timeout message.
                    String responseStr = response.body().string();
                    int statusCode = response.code();
                    response.body().close();
                    JSONObject jsonObject;
                    CardOCRMessage cardOCRMessage = null;

                    try {
                        jsonObject = new JSONObject(responseStr);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    String serverMsg;

                    try {
                        // A missing "message" makes getString throw. The rewrap below then sends
                        // it to the outer catch as ERR_UNKNOWN.
                        serverMsg = jsonObject.getString("message");
                        if (serverMsg == null) {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogPeriod.postProcess);
                            recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    // Transaction errors are matched before the null-response test, so an expired
                    // or unknown transaction is reported by its code even when the reply also
                    // holds a null "response".
                    if (serverMsg.equals("ERR_TRANSACTION_EXPIRED")) {
                        recognizer.onFailure("ERR_TRANSACTION_EXPIRED");
                        return;
                    } else if (serverMsg.equals("ERR_TRANSACTION_NOT_FOUND")) {
                        recognizer.onFailure("ERR_TRANSACTION_NOT_FOUND");
                        return;
                    }

                    // response is null
                    if (jsonObject.isNull("response") && !serverMsg.equals(null)) {
                        recognizer.onFailure(serverMsg);
                        return;
                    } else if (jsonObject.isNull("response")) {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                        return;
                    }

                    LogHeader.shared.info("Fetching OCR and Document Liveness info", LogPeriod.preProcess);

                    IDCardOCRResponse idCardOCRResponse = null;
                    DocumentLivenessResponse documentLivenessFrontSideResponse = null;
                    DocumentLivenessPipelineResult documentRetrievalResultFrontSide = null;
                    DocumentLivenessResponse documentLivenessBackSideResponse = null;
                    DocumentLivenessPipelineResult documentRetrievalResultBackSide = null;

                    JsonObject ocrResponseJsonObject = null;
                    JsonObject documentLivenessFrontSideJsonObject = null;
                    JsonObject documentLivenessBackSideJsonObject = null;

                    // The OCR section comes from its own parse of the reply. When every level
                    // exists, jsonObjectOCR ends up pointing at
                    // response.ocrResponse.response.data.
                    JsonObject jsonObjectOCR = JsonParser.parseString(responseStr).getAsJsonObject();
                    if (jsonObjectOCR.has("response") && !jsonObjectOCR.get("response").isJsonNull()) {
                        ocrResponseJsonObject = jsonObjectOCR.getAsJsonObject("response");
                        // Without ocrResponse the call fails at once, before either liveness side
                        // is looked at, so no partial liveness result is delivered.
                        if (ocrResponseJsonObject.has("ocrResponse") && !ocrResponseJsonObject.get("ocrResponse").isJsonNull()) {
                            JsonObject ocrResponse = ocrResponseJsonObject.getAsJsonObject("ocrResponse");
                            if (ocrResponse.has("response") && !ocrResponse.get("response").isJsonNull()) {
                                jsonObjectOCR = ocrResponse.getAsJsonObject("response");

                                if (jsonObjectOCR.has("data") && !jsonObjectOCR.get("data").isJsonNull()) {
                                    jsonObjectOCR = jsonObjectOCR.getAsJsonObject("data");
                                    // The card message, MRZ part and driver licence part all come
                                    // from this one data object. The ID card part attached here is
                                    // always null.
                                    cardOCRMessage = parseCardOcrMessage(CardRecognizerObject.this, jsonObjectOCR);
                                    idCardOCRResponse = parseIdCardOcrResponse(CardRecognizerObject.this, jsonObjectOCR);
                                    cardOCRMessage.setIdCardOCRResponse(idCardOCRResponse);
                                    cardOCRMessage.setMrzCheckResponse(parseMrzCheckResponse(CardRecognizerObject.this, jsonObjectOCR));
                                    cardOCRMessage.setDriverLicenceOCRResponse(parseDriverLicenceOcrResponse(CardRecognizerObject.this, jsonObjectOCR));
                                    cardOCRMessage.setFailed(false);
                                }
                            } else {
                                // Example: an ocrResponse of {"message":"ERR_OCR","response":null}
                                // reports ERR_OCR, and one with no message key reports the text
                                // "null".
                                recognizer.onFailure(messageText(ocrResponse));
                                return;
                            }

                        } else {
                            recognizer.onFailure("ocrResponse is null!");
                            return;
                        }

                    }

                    // A new parse is needed because jsonObjectOCR was moved down into the OCR data
                    // above; this walk starts again from the root for the front side.
                    JsonObject jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                    if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                        if (jsonObjectOCRAndLiveness.has("livenessResponseFront") && !jsonObjectOCRAndLiveness.get("livenessResponseFront").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseFront");
                            if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                    documentLivenessFrontSideJsonObject = jsonObjectOCRAndLiveness;

                                    LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogPeriod.preProcess);
                                    documentRetrievalResultFrontSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessFrontSideJsonObject);

                                    LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogPeriod.preProcess);
                                    documentLivenessFrontSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultFrontSide, documentLivenessFrontSideJsonObject);
                                }
                            } else {
                                // Only the front side fails the call when its inner "response" is
                                // missing. The same gap on the back side is passed over.
                                recognizer.onFailure(messageText(jsonObjectOCRAndLiveness));
                                return;
                            }

                        } else {
                            LogHeader.shared.info("Document liveness front side is null", LogPeriod.onProcess);
                        }

                    }

                    // The back side is read from yet another parse. Its two result variables stay
                    // null unless every level down to "data" exists.
                    jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                    if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                        if (jsonObjectOCRAndLiveness.has("livenessResponseBack") && !jsonObjectOCRAndLiveness.get("livenessResponseBack").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseBack");

                            if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                    documentLivenessBackSideJsonObject = jsonObjectOCRAndLiveness;

                                    LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogPeriod.preProcess);
                                    documentRetrievalResultBackSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessBackSideJsonObject);

                                    LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogPeriod.preProcess);
                                    documentLivenessBackSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultBackSide, documentLivenessBackSideJsonObject);
                                }
                            }
                        } else {
                            LogHeader.shared.info("Document liveness back side is null", LogPeriod.onProcess);
                        }

                    }

                    // The either-side test uses the liveness responses, while the error test uses
                    // the pipeline results. Both are set together from the same data object, so a
                    // side that has data has both.
                    if (documentLivenessFrontSideResponse != null || documentLivenessBackSideResponse != null) {
                        // check error codes
                        if (documentRetrievalResultFrontSide != null && documentRetrievalResultFrontSide.getErrorCode() != null && !documentRetrievalResultFrontSide.getErrorCode().isEmpty()) { // we have some error
                            // The front side's error code decides the outcome first. Two known
                            // codes are mapped to their resource text, and any other code is
                            // reported unchanged.
                            String ocrAndDocumentErrorCode = documentRetrievalResultFrontSide.getErrorCode();
                            if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                            } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                            } else {
                                LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                recognizer.onFailure(ocrAndDocumentErrorCode);
                                return;
                            }

                        } else if (documentLivenessBackSideJsonObject != null && documentRetrievalResultBackSide != null && documentRetrievalResultBackSide.getErrorCode() != null && !documentRetrievalResultBackSide.getErrorCode().isEmpty()) { // we have some error
                            // Reached only when the front side had no error code. An error code on
                            // the back side alone still fails the whole call.
                            String ocrAndDocumentErrorCode = documentRetrievalResultBackSide.getErrorCode();

                            if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                            } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                recognizer.onFailure(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                            } else {
                                LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                recognizer.onFailure(ocrAndDocumentErrorCode);
                                return;
                            }

                        } else { // ocr and document liveness processes are successful
                            // Built only when no error code was found on either side. Each side's
                            // response is null when its section was absent.
                            OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(
                                    false,
                                    cardOCRMessage,
                                    documentLivenessFrontSideResponse,
                                    documentLivenessBackSideResponse,
                                    null
                            );
                            recognizer.didFinishOcrAndDocumentLivenessCheck(ocrAndDocumentLivenessResponse);
                        }


                    } else {
                        // Fails when neither side yielded a liveness response, even if the OCR
                        // data parsed.
                        LogHeader.shared.error("Document liveness response is empty for both sides!", LogPeriod.postProcess);
                        recognizer.onFailure("Document liveness response is empty for both sides!");
                        return;
                    }

                } catch (Exception e) {
                    // Every parse error in this handler ends as ERR_UNKNOWN. The timeout message
                    // is reported only for a timeout raised while reading the body.
                    if (e instanceof SocketTimeoutException) {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        recognizer.onFailure(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }

                }

            }
        });


    }

    /**
     * Copies each known key of a flat OCR data object into a new CardOCRMessage. Keys that are
     * missing or JSON null are skipped, and that property keeps the model's default. Values are
     * read with getAsString, so numbers and booleans arrive as text, for example 5 becomes "5" and
     * true becomes "true". An object under any of these keys throws. The result is never null,
     * even for {}.
     */
    public static CardOCRMessage parseCardOcrMessage(CardRecognizerObject recognizerObject, JsonObject jsonObj) {
        CardOCRMessage response = new CardOCRMessage();
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.IMAGE_FILE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.IMAGE_FILE.getId())).isJsonNull())
            response.setFcaseImg(jsonObj.get(String.valueOf(ParamsKeyEnum.IMAGE_FILE.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.FIRST_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.FIRST_NAME.getId())).isJsonNull())
            response.setName(jsonObj.get(String.valueOf(ParamsKeyEnum.FIRST_NAME.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.LAST_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.LAST_NAME.getId())).isJsonNull())
            response.setSurname(jsonObj.get(String.valueOf(ParamsKeyEnum.LAST_NAME.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.IDENTITY_NO.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.IDENTITY_NO.getId())).isJsonNull())
            response.setIdentityNo(jsonObj.get(String.valueOf(ParamsKeyEnum.IDENTITY_NO.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.BIRTH_DATE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.BIRTH_DATE.getId())).isJsonNull())
            response.setBirthDate(jsonObj.get(String.valueOf(ParamsKeyEnum.BIRTH_DATE.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.GENDER.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.GENDER.getId())).isJsonNull())
            response.setGender(jsonObj.get(String.valueOf(ParamsKeyEnum.GENDER.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.NATIONALITY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.NATIONALITY.getId())).isJsonNull())
            response.setNationality(jsonObj.get(String.valueOf(ParamsKeyEnum.NATIONALITY.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.USER_ID.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.USER_ID.getId())).isJsonNull())
            response.setUserId(jsonObj.get(String.valueOf(ParamsKeyEnum.USER_ID.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DATE_OF_EXPIRY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DATE_OF_EXPIRY.getId())).isJsonNull())
            response.setExpireDate(jsonObj.get(String.valueOf(ParamsKeyEnum.DATE_OF_EXPIRY.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.IMAGE_PATH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.IMAGE_PATH.getId())).isJsonNull())
            response.setImgPath(jsonObj.get(String.valueOf(ParamsKeyEnum.IMAGE_PATH.getId())).getAsString());

        // The MRZ string is kept on the card message itself, apart from the separate MRZ check
        // object that parseMrzCheckResponse builds from the same data.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_STRING.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_STRING.getId())).isJsonNull())
            response.setMrzString(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_STRING.getId())).getAsString());

        // This document type is the value the server returns. It does not depend on the docType
        // field that was sent with the request.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId())).isJsonNull())
            response.setDocumentType(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_TYPE.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId())).isJsonNull())
            response.setDocumentCountry(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_COUNTRY.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_ID.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ID.getId())).isJsonNull())
            response.setDocumentId(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ID.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_ISSUER.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ISSUER.getId())).isJsonNull())
            response.setDocumentIssuer(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_ISSUER.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MOTHER_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MOTHER_NAME.getId())).isJsonNull())
            response.setMotherName(jsonObj.get(String.valueOf(ParamsKeyEnum.MOTHER_NAME.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.FATHER_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.FATHER_NAME.getId())).isJsonNull())
            response.setFatherName(jsonObj.get(String.valueOf(ParamsKeyEnum.FATHER_NAME.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DATE_OF_ISSUE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DATE_OF_ISSUE.getId())).isJsonNull())
            response.setDateOfIssue(jsonObj.get(String.valueOf(ParamsKeyEnum.DATE_OF_ISSUE.getId())).getAsString());

        // The presence and check flags below are stored as strings, whatever JSON type the server
        // uses. A boolean true is stored as "true", so callers compare text rather than booleans.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_PHOTO_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_EXISTS.getId())).isJsonNull())
            response.setOcrPhotoExists(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_EXISTS.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_SIGNATURE_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_SIGNATURE_EXISTS.getId())).isJsonNull())
            response.setOcrSignatureExists(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_SIGNATURE_EXISTS.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS.getId())).isJsonNull())
            response.setOcrHiddenPhotoExists(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_HIDDEN_PHOTO_EXISTS.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_PHOTO_CHEAT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_CHEAT.getId())).isJsonNull())
            response.setOcrPhotoCheat(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_PHOTO_CHEAT.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED.getId())).isJsonNull())
            response.setOcrDocumentExpired(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_DOCUMENT_EXPIRED.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_ID_VALID.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_ID_VALID.getId())).isJsonNull())
            response.setOcrIdValid(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_ID_VALID.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_VALIDATION_STRING.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_VALIDATION_STRING.getId())).isJsonNull())
            response.setOcrValidationString(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_VALIDATION_STRING.getId())).getAsString());

        // Barcode presence is stored on the card message, while the barcode data itself goes to
        // the MRZ check object.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.BARCODE_DATA_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA_EXISTS.getId())).isJsonNull())
            response.setBarcodeDataExists(jsonObj.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA_EXISTS.getId())).getAsString());

        return response;
    }

    /**
     * Uses the same copy pattern as parseCardOcrMessage, but a flag records whether any key
     * matched, and the method returns null when none did. Example: data holding only the MRZ sex
     * key gives an object with just that value, while data with none of the MRZ keys gives null,
     * and the message's MRZ part is then null.
     */
    public static MRZCheckResponse parseMrzCheckResponse(CardRecognizerObject recognizerObject, JsonObject jsonObj) {
        MRZCheckResponse response = new MRZCheckResponse();
        boolean mrzResponseIsNotEmpty = false;

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE.getId())).isJsonNull()) {
            response.setMrzBirthDate(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH.getId())).isJsonNull()) {
            response.setMrzBirthDateHash(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_HASH.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_COUNTRY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_COUNTRY.getId())).isJsonNull()) {
            response.setMrzCountry(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_COUNTRY.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER.getId())).isJsonNull()) {
            response.setMrzDocumentNumber(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH.getId())).isJsonNull()) {
            response.setMrzDocumentNumberHash(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_NUMBER_HASH.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_TYPE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_TYPE.getId())).isJsonNull()) {
            response.setMrzDocumentType(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOCUMENT_TYPE.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE.getId())).isJsonNull()) {
            response.setMrzExpiryDate(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH.getId())).isJsonNull()) {
            response.setMrzExpiryDateHash(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_HASH.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH.getId())).isJsonNull()) {
            response.setMrzFinalHash(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_NAME.getId())).isJsonNull()) {
            response.setMrzName(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_NAME.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_NATIONALITY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_NATIONALITY.getId())).isJsonNull()) {
            response.setMrzNationality(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_NATIONALITY.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_OPTIONAL_DATA.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_OPTIONAL_DATA.getId())).isJsonNull()) {
            response.setMrzOptionalData(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_OPTIONAL_DATA.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_SEX.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_SEX.getId())).isJsonNull()) {
            response.setMrzSex(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_SEX.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_SURNAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_SURNAME.getId())).isJsonNull()) {
            response.setMrzSurname(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_SURNAME.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        // Barcode data, chip presence and the MRZ data flag also set the non-empty flag. A reply
        // that carries only one of them still yields an MRZ object.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.BARCODE_DATA.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA.getId())).isJsonNull()) {
            response.setBarcodeData(jsonObj.get(String.valueOf(ParamsKeyEnum.BARCODE_DATA.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM.getId())).isJsonNull()) {
            response.setMrzDigitCheckSum(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DIGIT_CHECK_SUM.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_OCR_DATA_MATCH.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_OCR_DATA_MATCH.getId())).isJsonNull()) {
            response.setMrzOcrDataMatch(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_OCR_DATA_MATCH.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.CHIP_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.CHIP_EXISTS.getId())).isJsonNull()) {
            response.setChipExists(jsonObj.get(String.valueOf(ParamsKeyEnum.CHIP_EXISTS.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DATA_EXISTS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DATA_EXISTS.getId())).isJsonNull()) {
            response.setMrzDataExists(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DATA_EXISTS.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        // The checksum keys map to setters with different names.
        // MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT feeds setMrzBirthDateChecksumVerified, and the
        // same applies to the document number, expiry date and final hash, so a search by one name
        // will not find the other.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT.getId())).isJsonNull()) {
            response.setMrzBirthDateChecksumVerified(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_BIRTH_DATE_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT.getId())).isJsonNull()) {
            response.setMrzDocumentNoChecksumVerified(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_DOC_NUMBER_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT.getId())).isJsonNull()) {
            response.setMrzExpiryDateChecksumVerified(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_EXPIRY_DATE_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT.getId())).isJsonNull()) {
            response.setMrzFinalChecksumVerified(jsonObj.get(String.valueOf(ParamsKeyEnum.MRZ_FINAL_HASH_DIGIT_CHECK_CALC_RESULT.getId())).getAsString());
            mrzResponseIsNotEmpty = true;
        }

        // The caller stores this value directly on the message, so an MRZ part of null means that
        // no MRZ key was present. The non-empty case logs the model's string form.
        if (!mrzResponseIsNotEmpty) {
            LogHeader.shared.info("MRZ Check Response is empty", LogPeriod.postProcess);
            return null;
        } else {
            LogHeader.shared.info("MRZ Check Server Response:\n" + response, LogPeriod.postProcess);
        }

        return response;
    }

    // ID card fields are not read yet, so this always reports an empty response
    public static IDCardOCRResponse parseIdCardOcrResponse(CardRecognizerObject recognizerObject, JsonObject jsonObj) {
        new IDCardOCRResponse();
        LogHeader.shared.info("ID Card OCR Response is empty", LogPeriod.postProcess);
        return null;
    }

    /**
     * Builds a driver licence part from the state, QR, licence type, city and district keys, and
     * returns null when none is present. Example: data with only the city key gives an object with
     * just the city, while card data from an ID or passport reply without these keys gives null.
     */
    public static DriverLicenceOCRResponse parseDriverLicenceOcrResponse(CardRecognizerObject recognizerObject, JsonObject jsonObj) {
        DriverLicenceOCRResponse response = new DriverLicenceOCRResponse();
        boolean driverLicenceResponseIsNotEmpty = false;

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.STATE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.STATE.getId())).isJsonNull()) {
            response.setState(jsonObj.get(String.valueOf(ParamsKeyEnum.STATE.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_QR_APPROVAL.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_APPROVAL.getId())).isJsonNull()) {
            response.setOcrQrApproval(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_APPROVAL.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID.getId())).isJsonNull()) {
            response.setOcrQrLicenceId(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO.getId())).isJsonNull()) {
            response.setOcrQrIdentityNo(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK.getId())).isJsonNull()) {
            response.setOcrQrIdentityNoCheck(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_IDENTITY_NO_CHECK.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK.getId())).isJsonNull()) {
            response.setOcrQrLicenceIdCheck(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_QR_LICENCE_ID_CHECK.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.OCR_LICENCE_TYPE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_LICENCE_TYPE.getId())).isJsonNull()) {
            response.setOcrLicenceType(jsonObj.get(String.valueOf(ParamsKeyEnum.OCR_LICENCE_TYPE.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.CITY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.CITY.getId())).isJsonNull()) {
            response.setCity(jsonObj.get(String.valueOf(ParamsKeyEnum.CITY.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DISTRICT.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DISTRICT.getId())).isJsonNull()) {
            response.setDistrict(jsonObj.get(String.valueOf(ParamsKeyEnum.DISTRICT.getId())).getAsString());
            driverLicenceResponseIsNotEmpty = true;
        }

        // The null result is attached to the message as it is, so a null driver licence part means
        // that none of these keys appeared in the data.
        if (!driverLicenceResponseIsNotEmpty) {
            LogHeader.shared.info("Driver Licence OCR Response is empty", LogPeriod.postProcess);
            return null;
        } else {
            LogHeader.shared.info("Driver Licence OCR Server Response:\n" + response, LogPeriod.postProcess);
        }

        return response;
    }

    // document liveness requests
    public final void performDocumentLiveness(String serverUrl, String transactionId, String frontImage, String backImage, DocumentLivenessListener listener) {

        // Posts both images to /ocr/checkDocumentLiveness and answers listener instead of
        // recognizer, so it works with the one-argument constructor. The images and connection
        // values come only from the arguments. Only activity is read from the instance, for error
        // texts and for comparing error codes.
        JsonObject mainJsonObject = new JsonObject();
        mainJsonObject.addProperty("transactionId", transactionId);

        JsonObject paramsJson = new JsonObject();
        // Unlike the OCR requests, no document type or country is sent, and both image keys are
        // always added whatever the document.
        paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_IMAGE_FRONT.getId()), frontImage);
        paramsJson.addProperty(String.valueOf(ParamsKeyEnum.DOCUMENT_IMAGE_BACK.getId()), backImage);

        mainJsonObject.add("params", paramsJson);

        String jsonInputString = new Gson().toJson(mainJsonObject);

        HttpService httpService = new HttpService();

        httpService.postRequestAsync(jsonInputString, serverUrl + "/ocr/checkDocumentLiveness", new HttpResponseListener() {
            @Override
            public void errorResponse(Throwable e) {
                // Each failure in this method is logged before listener hears of it. Transport
                // errors reduce to the timeout text or the ERR_UNKNOWN text, as in the OCR flows.
                if (e instanceof SocketTimeoutException) {
                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION), LogPeriod.postProcess);
                    listener.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                } else {
                    LogHeader.shared.error(activity.getResources().getString(R.string.ERR_UNKNOWN), LogPeriod.postProcess);
                    listener.errorResponse(activity.getResources().getString(R.string.ERR_UNKNOWN));
                }
            }

            @Override
            public void successResponse(Response response) {
                try {
                    // Reading the body first keeps a read timeout unwrapped, so the outer catch
                    // can still report it as a timeout.
                    String responseStr = response.body().string();
                    int statusCode = response.code();
                    response.body().close();
                    JSONObject jsonObject;

                    try {
                        jsonObject = new JSONObject(responseStr);
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    String serverMsg;

                    try {
                        // A missing "message" key throws here and is reported through the outer
                        // catch as ERR_UNKNOWN.
                        serverMsg = jsonObject.getString("message");
                        if (serverMsg == null) {
                            LogHeader.shared.error("Error occurred while parsing server response. Response is empty!", LogPeriod.postProcess);
                            listener.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                            return;
                        }
                    } catch (Exception e) {
                        throw new Exception(e);
                    }

                    // Besides the two transaction errors, this endpoint also recognises a server
                    // message equal to the ERR_NO_LIVENESS_PROVIDED string resource. It reports
                    // that message before the null-response check.
                    if (serverMsg.equals("ERR_TRANSACTION_EXPIRED")) {
                        LogHeader.shared.error("ERR_TRANSACTION_EXPIRED", LogPeriod.postProcess);
                        listener.errorResponse("ERR_TRANSACTION_EXPIRED");
                        return;
                    } else if (serverMsg.equals("ERR_TRANSACTION_NOT_FOUND")) {
                        LogHeader.shared.error("ERR_TRANSACTION_NOT_FOUND", LogPeriod.postProcess);
                        listener.errorResponse("ERR_TRANSACTION_NOT_FOUND");
                        return;
                    } else if (serverMsg.equals(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED))) {
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED), LogPeriod.postProcess);
                        listener.errorResponse(activity.getResources().getString(R.string.ERR_NO_LIVENESS_PROVIDED));
                        return;
                    }

                    // response is null
                    if (jsonObject.isNull("response") && !serverMsg.equals(null)) {
                        LogHeader.shared.error(serverMsg, LogPeriod.postProcess);

                        listener.errorResponse(serverMsg);
                        return;
                    } else if (jsonObject.isNull("response")) {
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY), LogPeriod.postProcess);
                        listener.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_RESPONSE_EMPTY));
                        return;
                    }

                    LogHeader.shared.info("Fetching Document Liveness info", LogPeriod.preProcess);

                    DocumentLivenessResponse documentLivenessFrontSideResponse = null;
                    DocumentLivenessPipelineResult documentRetrievalResultFrontSide = null;
                    DocumentLivenessResponse documentLivenessBackSideResponse = null;
                    DocumentLivenessPipelineResult documentRetrievalResultBackSide = null;

                    JsonObject documentLivenessFrontSideJsonObject = null;
                    JsonObject documentLivenessBackSideJsonObject = null;

                    // The reply is expected as {"response": {"livenessResponseFront": {...},
                    // "livenessResponseBack": {...}}}, with no OCR section. Each side is walked
                    // from its own parse because the variable is reassigned on the way down.
                    JsonObject jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                    if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                        // In this flow a front side without an inner "response" is skipped, like
                        // the back side, instead of failing the call. Only the
                        // empty-for-both-sides check below catches it.
                        if (jsonObjectOCRAndLiveness.has("livenessResponseFront") && !jsonObjectOCRAndLiveness.get("livenessResponseFront").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseFront");
                            if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                    documentLivenessFrontSideJsonObject = jsonObjectOCRAndLiveness;

                                    LogHeader.shared.info("Parsing Document Pipeline Response for front side...", LogPeriod.preProcess);
                                    documentRetrievalResultFrontSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessFrontSideJsonObject);

                                    LogHeader.shared.info("Parsing Document Liveness Response for front side...", LogPeriod.preProcess);
                                    documentLivenessFrontSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultFrontSide, documentLivenessFrontSideJsonObject);
                                }
                            }

                        } else {
                            LogHeader.shared.info("Document liveness front side is null", LogPeriod.onProcess);
                        }

                    }

                    // The back side is parsed the same way. Its results stay null unless every
                    // level down to "data" exists.
                    jsonObjectOCRAndLiveness = JsonParser.parseString(responseStr).getAsJsonObject();
                    if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                        jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");
                        if (jsonObjectOCRAndLiveness.has("livenessResponseBack") && !jsonObjectOCRAndLiveness.get("livenessResponseBack").isJsonNull()) {
                            jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("livenessResponseBack");
                            if (jsonObjectOCRAndLiveness.has("response") && !jsonObjectOCRAndLiveness.get("response").isJsonNull()) {
                                jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("response");

                                if (jsonObjectOCRAndLiveness.has("data") && !jsonObjectOCRAndLiveness.get("data").isJsonNull()) {
                                    jsonObjectOCRAndLiveness = jsonObjectOCRAndLiveness.getAsJsonObject("data");
                                    documentLivenessBackSideJsonObject = jsonObjectOCRAndLiveness;

                                    LogHeader.shared.info("Parsing Document Pipeline Response for back side...", LogPeriod.preProcess);
                                    documentRetrievalResultBackSide = parseDocumentLivenessPipelineResult(CardRecognizerObject.this, documentLivenessBackSideJsonObject);

                                    LogHeader.shared.info("Parsing Document Liveness Response for back side...", LogPeriod.preProcess);
                                    documentLivenessBackSideResponse = parseDocumentLivenessResponse(CardRecognizerObject.this, documentRetrievalResultBackSide, documentLivenessBackSideJsonObject);
                                }
                            }
                        } else {
                            LogHeader.shared.info("Document liveness back side is null", LogPeriod.onProcess);
                        }

                    }

                    // Success needs at least one side's response. A front-side error code takes
                    // priority over a back-side one.
                    if (documentLivenessFrontSideResponse != null || documentLivenessBackSideResponse != null) {
                        // check error codes
                        if (documentRetrievalResultFrontSide != null && documentRetrievalResultFrontSide.getErrorCode() != null && !documentRetrievalResultFrontSide.getErrorCode().isEmpty()) { // we have some error
                            // The front side's error code is mapped to its resource text when it
                            // matches one of the two known codes, and is passed on unchanged
                            // otherwise. Every path sends it to listener.errorResponse.
                            String ocrAndDocumentErrorCode = documentRetrievalResultFrontSide.getErrorCode();
                            if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                listener.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                            } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                listener.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                            } else {
                                LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                listener.errorResponse(ocrAndDocumentErrorCode);
                                return;
                            }

                        } else if (documentLivenessBackSideJsonObject != null && documentRetrievalResultBackSide != null && documentRetrievalResultBackSide.getErrorCode() != null && !documentRetrievalResultBackSide.getErrorCode().isEmpty()) { // we have some error
                            // Checked only when the front side had no error code, with the same
                            // mapping as the front side.
                            String ocrAndDocumentErrorCode = documentRetrievalResultBackSide.getErrorCode();

                            if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND), LogPeriod.postProcess);
                                listener.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_DOCUMENT_PHOTO_NOT_FOUND));
                            } else if (ocrAndDocumentErrorCode.equals(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR))) {
                                LogHeader.shared.error(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR), LogPeriod.postProcess);
                                listener.errorResponse(activity.getResources().getString(R.string.ERR_DOCUMENT_LIVENESS_THRESHOLD_ERROR));
                            } else {
                                LogHeader.shared.error(ocrAndDocumentErrorCode, LogPeriod.postProcess);
                                listener.errorResponse(ocrAndDocumentErrorCode);
                                return;
                            }

                        } else { // document liveness process is successful
                            // The OCR slot is null because this endpoint returns only liveness
                            // data. Either side's response is null when that side was absent from
                            // the reply.
                            OCRAndDocumentLivenessResponse ocrAndDocumentLivenessResponse = new OCRAndDocumentLivenessResponse(
                                    false,
                                    null,
                                    documentLivenessFrontSideResponse,
                                    documentLivenessBackSideResponse,
                                    null
                            );
                            listener.successResponse(ocrAndDocumentLivenessResponse);
                        }


                    } else {
                        // Example: a reply whose "response" holds neither liveness side ends here,
                        // and listener receives this fixed text.
                        LogHeader.shared.error("Document liveness response is empty for both sides!", LogPeriod.postProcess);
                        listener.errorResponse("Document liveness response is empty for both sides!");
                        return;
                    }

                } catch (Exception e) {
                    // As in the OCR flows, a parse error ends as ERR_UNKNOWN, and only an
                    // unwrapped timeout gives the timeout message. Both are logged before the
                    // listener is called.
                    if (e instanceof SocketTimeoutException) {
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION), LogPeriod.postProcess);
                        listener.errorResponse(activity.getResources().getString(R.string.ERR_SERVER_TIMEOUT_EXCEPTION));
                    } else {
                        LogHeader.shared.error(activity.getResources().getString(R.string.ERR_UNKNOWN), LogPeriod.postProcess);
                        listener.errorResponse(activity.getResources().getString(R.string.ERR_UNKNOWN));
                    }

                }

            }
        });


    }

    /**
     * Returns null only for a null object. Any non-null object, even {}, gives a result whose
     * unset properties keep the model's defaults. The ERR_OCCURED value becomes the error code
     * that the request flows test, so a non-empty value there turns the whole call into a failure.
     */
    public static DocumentLivenessPipelineResult parseDocumentLivenessPipelineResult(CardRecognizerObject recognizerObject, JsonObject jsonObj) {
        DocumentLivenessPipelineResult response = null;

        if (jsonObj == null) {
            LogHeader.shared.info("Document Pipeline Response is empty", LogPeriod.postProcess);
            return null;
        } else {
            response = new DocumentLivenessPipelineResult();
        }

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.PIPELINE_NAME.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.PIPELINE_NAME.getId())).isJsonNull())
            response.setPipelineName(jsonObj.get(String.valueOf(ParamsKeyEnum.PIPELINE_NAME.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.CALIBRATION.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.CALIBRATION.getId())).isJsonNull())
            response.setCalibration(jsonObj.get(String.valueOf(ParamsKeyEnum.CALIBRATION.getId())).getAsString());

        // Score and probability are stored as strings, not numbers. A JSON number such as 0.97 is
        // kept as "0.97", so any comparison against a threshold has to parse it first.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE.getId())).isJsonNull())
            response.setDocumentLivenessScore(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_SCORE.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY.getId())).isJsonNull())
            response.setDocumentLivenessProbability(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_LIVENESS_PROBABILITY.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.DOCUMENT_STATUS_CODE.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_STATUS_CODE.getId())).isJsonNull())
            response.setDocumentStatusCode(jsonObj.get(String.valueOf(ParamsKeyEnum.DOCUMENT_STATUS_CODE.getId())).getAsString());

        // An empty string here counts as no error in the request flows, because they test for a
        // non-empty code before failing.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId())).isJsonNull())
            response.setErrorCode(jsonObj.get(String.valueOf(ParamsKeyEnum.ERR_OCCURED.getId())).getAsString());

        LogHeader.shared.info("Document Pipeline Server Response:\n" + response, LogPeriod.postProcess);

        return response;
    }

    /**
     * Wraps the pipeline result into a new liveness response and copies the two aggregate keys
     * from the same data object. Callers pass the result that parseDocumentLivenessPipelineResult
     * built for that object, so for a non-null object the stored pipeline result is non-null too.
     */
    public static DocumentLivenessResponse parseDocumentLivenessResponse(CardRecognizerObject recognizerObject, DocumentLivenessPipelineResult pipelineResult, JsonObject jsonObj) {
        DocumentLivenessResponse response = null;

        if (jsonObj == null) {
            LogHeader.shared.info("Document Liveness Response is empty", LogPeriod.postProcess);
            return null;
        } else {
            response = new DocumentLivenessResponse();
        }

        // The pipeline result is stored as given, so it is the same object whose error code the
        // request flows test.
        response.setPipelines(pipelineResult);

        // The aggregate probability and the image quality warnings are both read as strings. A
        // numeric or boolean JSON value is kept as its text, and an object value throws into the
        // caller's catch.
        if (jsonObj.has(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY.getId())).isJsonNull())
            response.setAggregateDocumentLivenessProbability(jsonObj.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_LIVENESS_PROBABILITY.getId())).getAsString());

        if (jsonObj.has(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS.getId()))
                && !jsonObj.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS.getId())).isJsonNull())
            response.setAggregateDocumentImageQualityWarnings(jsonObj.get(String.valueOf(ParamsKeyEnum.AGGREGATE_DOCUMENT_IMAGE_QUALITY_WARNINGS.getId())).getAsString());


        LogHeader.shared.info("Document Liveness Server Response:\n" + response, LogPeriod.postProcess);

        return response;
    }
}
