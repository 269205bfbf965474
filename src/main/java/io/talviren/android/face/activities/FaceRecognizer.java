/*
 * Callback contract for a face capture: photo and selfie events, result or failure, and
 * credentials; Parcelable to fit in fragment arguments.
 */
package io.talviren.android.face.activities;

import android.os.Parcelable;

import io.talviren.android.face.FaceRecognizerCredentials;
import io.talviren.android.face.model.FaceIDMessage;

public interface FaceRecognizer extends Parcelable {

    public void onPhotoTaken();
    public void onSelfieTaken(String photo);
    public void onResult(FaceIDMessage message);
    public void onFailure(String message);
    public FaceRecognizerCredentials getCredentials();


}
