/*
 * Parcelable callback set for a hologram check: it supplies credentials and signals start, finish,
 * result and failure. Failures arrive as a HologramResponse rather than a string.
 */
package io.talviren.android.ocr.activities;

import android.os.Parcelable;

import io.talviren.android.ocr.CardRecognizerCredentials;
import io.talviren.android.ocr.model.HologramResponse;

public interface HologramStages extends Parcelable {
    CardRecognizerCredentials getCredentials();
    void hologramResult(HologramResponse response);
    void hologramFail(HologramResponse errorMessage);
    void hologramStarted();
    void hologramFinished();
}
