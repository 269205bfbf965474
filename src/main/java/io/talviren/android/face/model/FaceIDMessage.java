/*
 * Bundles the outcome of one face operation: a failure flag, the Method that ran, its transaction
 * ID, and three result objects for face ID, passive liveness and active liveness, any of which may
 * be null. Lombok generates accessors for every field except isFailed, whose getter and setter are
 * written by hand.
 */
package io.talviren.android.face.model;

import io.talviren.android.face.activities.Method;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class FaceIDMessage {
    // exposed through getFailed / setFailed below
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public Boolean isFailed;
    public Method method;
    public String transactionID;
    public FaceIDResult faceIDResult;
    public LivenessResult livenessResult;
    public ActiveLivenessResult activeLivenessResult;

    public FaceIDMessage(Boolean isFailed, Method method, String transactionID,
                         FaceIDResult faceIDResult, LivenessResult livenessResult, ActiveLivenessResult activeLivenessResult) {
        this.isFailed = isFailed;
        this.method = method;
        this.transactionID = transactionID;
        this.faceIDResult = faceIDResult;
        this.livenessResult = livenessResult;
        this.activeLivenessResult = activeLivenessResult;
    }

    /**
     * Returns the boxed flag as stored, so it is null after the no-argument constructor; unboxing
     * it directly into a boolean would then throw NullPointerException.
     */
    public Boolean getFailed() {
        return isFailed;
    }

    public void setFailed(Boolean isFailed) {
        this.isFailed = isFailed;
    }

    @Override
    public String toString() {
        // a null method is printed as "null"; otherwise its name() is used.
        return "FaceIDMessage{isFailed=" + isFailed + ", method=" + (method == null ? "null" : method.name()) + ", transactionID='" + transactionID
                + "', faceIDResult=" + faceIDResult + ", livenessResult=" + livenessResult + ", activeLivenessResult="
                + activeLivenessResult + "}";
    }
}
