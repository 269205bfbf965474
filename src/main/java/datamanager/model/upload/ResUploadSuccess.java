/*
 * Holds Gson's reading of an upload reply: a result flag, a status, a recognition id and any
 * errors. Only result and status have setters.
 */
package datamanager.model.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import datamanager.model.customer.Errors;

import java.util.List;

public class ResUploadSuccess {
    @SerializedName("errors")
    @Expose
    private List<Errors> errors = null;
    /**
     * Boxed, so getRecognitionID returns null when the key is missing.
     */
    @SerializedName("recognition_id")
    @Expose
    private Integer recognition_id;
    /**
     * Primitive boolean, so a missing result reads as false rather than null.
     */
    @SerializedName("result")
    @Expose
    private boolean result;
    @SerializedName("status")
    @Expose
    private String status;

    public List<Errors> getErrors() {
        return this.errors;
    }

    public Integer getRecognitionID() {
        return this.recognition_id;
    }

    public boolean getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
