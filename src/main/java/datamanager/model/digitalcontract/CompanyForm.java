/*
 * Holds a document's URL and its encoded form as read by Gson; either one stays null when its key
 * is missing from the JSON.
 */
package datamanager.model.digitalcontract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyForm {
    /**
     * The explicit null matches the default for an object field.
     */
    @SerializedName("document_url")
    @Expose
    private String documentUrl = null;
    @SerializedName("encoded_document")
    @Expose
    private String encodedDocument;

    public String getDocumentUrl() {
        return this.documentUrl;
    }

    public String getEncodedDocument() {
        return this.encodedDocument;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public void setEncodedDocument(String encodedDocument) {
        this.encodedDocument = encodedDocument;
    }
}
