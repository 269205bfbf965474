/*
 * Holds the scores of a passive liveness check (probability, quality, liveness score and
 * assessment value, each boxed and possibly null) together with an error message and a pass flag,
 * with Lombok accessors.
 */
package io.talviren.android.face.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class LivenessResult {
    public Double probability;
    public Double quality;
    public Double livenessScore;
    public Double assessmentValue;
    public String errorMessage;
    /**
     * Primitive, so it reads false unless set; because the field already starts with "is", Lombok
     * names its accessors isPassed and setPassed.
     */
    public boolean isPassed;

    // httpResponseBody is accepted but not stored
    public LivenessResult(Double probability, Double quality, Double livenessScore,
                          Double assessmentValue, String errorMessage, boolean isPassed, String httpResponseBody) {
        this.probability = probability;
        this.quality = quality;
        this.livenessScore = livenessScore;
        this.assessmentValue = assessmentValue;
        this.errorMessage = errorMessage;
        this.isPassed = isPassed;
    }

    @Override
    public String toString() {
        return "LivenessResult{probability=" + probability + ", quality=" + quality + ", livenessScore=" + livenessScore
                + ", assessmentValue=" + assessmentValue + ", errorMessage='" + errorMessage + "', isPassed=" + isPassed
                + "}";
    }
}
