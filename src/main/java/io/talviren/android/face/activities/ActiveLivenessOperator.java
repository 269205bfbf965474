/*
 * Callback contract for an active-liveness run: a result, a failure text, or notice that video was
 * taken.
 */
package io.talviren.android.face.activities;

import android.os.Parcelable;

import io.talviren.android.face.model.FaceIDMessage;

public interface ActiveLivenessOperator extends Parcelable {

    public void activeLivenessResult(FaceIDMessage message);
    public void activeLivenessFailure(String message);
    public void onVideoTaken();
}
