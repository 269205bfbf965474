/*
 * Stores the outcome of one document liveness pipeline as six strings, with one getter and one
 * setter per field and no validation. toString labels pipelineName as name and shows whether each
 * optional value is missing or present.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

/**
 * this model contains pipeline specific information about doc liveness process
 */
public class DocumentLivenessPipelineResult implements Serializable {

    /**
     * Every field is a String, including score and probability, so any numeric use needs parsing
     * first.
     */
    private String calibration;
    private String documentLivenessProbability;
    private String documentLivenessScore;
    private String documentStatusCode;
    private String errorCode;
    private String pipelineName;

    public String getCalibration() {
        return calibration;
    }

    public String getDocumentLivenessProbability() {
        return documentLivenessProbability;
    }

    public String getDocumentLivenessScore() {
        return documentLivenessScore;
    }

    public String getDocumentStatusCode() {
        return documentStatusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getPipelineName() {
        return pipelineName;
    }

    public void setCalibration(String calibration) {
        this.calibration = calibration;
    }

    public void setDocumentLivenessProbability(String documentLivenessProbability) {
        this.documentLivenessProbability = documentLivenessProbability;
    }

    public void setDocumentLivenessScore(String documentLivenessScore) {
        this.documentLivenessScore = documentLivenessScore;
    }

    public void setDocumentStatusCode(String documentStatusCode) {
        this.documentStatusCode = documentStatusCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setPipelineName(String pipelineName) {
        this.pipelineName = pipelineName;
    }

    /**
     * pipelineName and calibration are always wrapped in quotes, so a null prints as name='null'.
     * The other four fields print a bare null when missing and are quoted otherwise. Example: a
     * score of 0.93 with no error code gives documentLivenessScore='0.93' and errorCode=null.
     */
    @Override
    public String toString() {
        return "DocumentLivenessPipelineResult{" +
                "name='" + pipelineName + '\'' +
                ", calibration='" + calibration + '\'' +
                ", documentLivenessScore=" + ((documentLivenessScore == null) ? "null": "'" + documentLivenessScore + "'") +
                ", documentLivenessProbability=" + ((documentLivenessProbability == null) ? "null" : "'" + documentLivenessProbability + "'") +
                ", documentStatusCode=" + ((documentStatusCode == null) ? "null" : "'" + documentStatusCode + "'") +
                ", errorCode=" + ((errorCode != null) ? "'" + errorCode + "'" : "null") +
                '}';
    }

}
