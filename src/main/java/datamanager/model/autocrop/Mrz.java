/*
 * Getter-only holder that Gson fills from the mrz object; each field stays null when its key is
 * missing from the JSON.
 */
package datamanager.model.autocrop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The MRZ fields that the auto-crop service read from the document image.
 */
public class Mrz {
    @SerializedName("MRZBirthDate")
    @Expose
    private String mrzBirthDate;
    @SerializedName("MRZDocumentNumber")
    @Expose
    private String mrzDocumentNumber;
    @SerializedName("MRZExpiryDate")
    @Expose
    private String mrzExpiryDate;
    /**
     * Mapped from the plain key "value", unlike the three MRZ-prefixed keys.
     */
    @SerializedName("value")
    @Expose
    private String value;

    public String getMrzBirthDate() {
        return this.mrzBirthDate;
    }

    public String getMrzDocumentNumber() {
        return this.mrzDocumentNumber;
    }

    public String getMrzExpiryDate() {
        return this.mrzExpiryDate;
    }

    public String getValue() {
        return this.value;
    }
}
