/*
 * Encodes the stored selfie as a base64 JPEG and sends it through HitUploadApi on a background
 * thread. startSelfieUpload loads the flow's version, tags it with document id "SE" and starts the
 * thread. encodeAndUploadSelfie runs on that thread with a Looper of its own. Both report failure
 * through iUploadCallBack.cb(false), so that field must be set before starting.
 */
package ai.amani.sdk.modules.selfie.manual_capture.upload;

import ai.amani.base.util.CacheUtility;
import ai.amani.base.util.SessionManager;
import ai.amani.sdk.interfaces.IUploadCallBack;
import ai.amani.sdk.model.amani_events.error.AmaniError;
import ai.amani.sdk.model.amani_events.error.AmaniErrorTypes;
import ai.amani.sdk.modules.amani_events.AmaniEvent;
import ai.amani.sdk.modules.document_capture.camera.BitmapUtils;
import ai.amani.sdk.service.upload.ErrorConstants;
import ai.amani.sdk.service.upload.HitUploadApi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;

import datamanager.model.config.Version;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class UploadSelfie {
    public IUploadCallBack iUploadCallBack;

    /**
     * The arrays are one-slot holders the caller fills in. Looper.prepare gives this new thread a
     * message loop for the upload code to use, and it would throw if the thread already had one. A
     * missing or undecodable image returns before the loop starts, so the thread simply ends.
     */
    public final void encodeAndUploadSelfie(final String[] encodedImages, MultipartBody.Part[] surfaceFilePart,
                                       List<okhttp3.MultipartBody.Part> surfaceFilePartList,
                                       HitUploadApi uploadApiCall,
                                       Activity activity, Version version) {

        Looper.prepare();

        String file_path = SessionManager.getSelfieImage("SELFIE_IMAGE");
        Bitmap bitmap = BitmapFactory.decodeFile(file_path);

        if (bitmap == null) {
            iUploadCallBack.cb(false);
            return;
        }

        try {
            // Rotates by the file's orientation data. If reading it fails with IOException, the
            // unrotated bitmap is encoded instead.
            Bitmap rotatedImage = BitmapUtils.Companion.rotateImageIfRequired(bitmap, file_path);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] imgBytes = baos.toByteArray();
            encodedImages[0] = Base64.encodeToString(imgBytes, Base64.DEFAULT);
            // Sends the image as a text form field named "files[]" holding a JPEG data URI.
            // Base64.DEFAULT inserts line breaks into the encoded text.
            surfaceFilePart[0] = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + encodedImages[0]);

        } catch (IOException e) {
            e.printStackTrace();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            byte[] imgBytes = baos.toByteArray();
            encodedImages[0] = Base64.encodeToString(imgBytes, Base64.DEFAULT);
            surfaceFilePart[0] = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + encodedImages[0]);
        }

        surfaceFilePartList.add(surfaceFilePart[0]);

        // The cached selfie is cleared once encoded, before the upload result is known.
        CacheUtility.INSTANCE.clearSelfieCache();

        uploadApiCall.iUploadCallBack = iUploadCallBack;
        uploadApiCall.UploadFunction(activity, surfaceFilePartList, version);


        // loop blocks this thread until its looper is quit, so the line after it runs only then.
        Looper.loop();
        Looper.myLooper().quitSafely();

    }

    /**
     * version is captured by the lambda, so the "SE" document id is set on it before the thread
     * starts.
     */
    public final void startSelfieUpload(Activity activity, String flow_id) {

        MultipartBody.Part[] surfaceFilePart = new MultipartBody.Part[1];
        String[] encodedImages = new String[1];
        List<okhttp3.MultipartBody.Part> surfaceFilePartList = new ArrayList<>();

        Version version = SessionManager.getVersion(flow_id);
        if (version == null) {
            iUploadCallBack.cb(false);
            ArrayList<AmaniError> errorArrayList = new ArrayList<>();
            errorArrayList.add(ErrorConstants.Companion.getCONFIG_ERROR());
            AmaniEvent.Companion.getEvent().onError(AmaniErrorTypes.CONFIG.name(), errorArrayList);
            return;
        }

        final HitUploadApi uploadApiCall = new HitUploadApi();


        version.setDocumentId("SE");

        new Thread(() -> encodeAndUploadSelfie(encodedImages, surfaceFilePart, surfaceFilePartList, uploadApiCall, activity, version)).start();

    }

    public void UploadSelfie(Activity activity, String flow_id) {
        startSelfieUpload(activity, flow_id);
    }
}
