/*
 * A caller fills a Builder, whose fields start at defaults, and build copies each field into a new
 * instance that the scan reads through public final fields or getters. Builder has chained setters
 * only for serverURL, userID, transactionID and docType; every other setting is changed by
 * assigning the Builder's public field before build. Changes made to a Builder later do not reach
 * an instance already built.
 */
package io.talviren.android.ocr;

import java.io.Serializable;

import io.talviren.android.ocr.activities.DocumentType;
import io.talviren.android.ocr.activities.PlaceholderTemplate;

/**
 * Immutable card-scan settings, Serializable so they can be passed between Android components;
 * created only through Builder.
 */
public class CardRecognizerCredentials implements Serializable {

    /**
     * serverURL, userID and transactionID have no Builder default and stay null unless set;
     * nothing here checks them.
     */
    public final String serverURL;
    public final String userID;
    public final String transactionID;
    /**
     * OCR_ID_UPLOAD unless the Builder changes it; docType(null) passes null through unchecked.
     */
    public final DocumentType docType;
    /**
     * Defaults to "TUR" and can only be changed by assigning Builder.countryCode, as it has no
     * chained setter.
     */
    public final String countryCode;
    /**
     * Of these seven flags, only apiCallEnabled and reviewScreenEnabled default to true in the
     * Builder.
     */
    public final boolean documentLivenessActive;
    public final boolean apiCallEnabled;
    public final boolean reviewScreenEnabled;
    public final boolean footerViewHidden;
    public final boolean manualCapture;
    public final boolean faceDetection;
    public final boolean debug;
    /**
     * Number of similar card boundaries in a row before the card counts as found.
     */
    public final int accuracy;
    /**
     * Defaults to 0.2f, while deviation and blurCoefficient default to 0f.
     */
    public final float successDelay;
    public final float deviation;
    public final float blurCoefficient;
    /**
     * Seconds without a capture before the scan switches to hardware support mode.
     */
    public final int hardwareSupport;
    /**
     * PlaceholderTemplate.defaultStyle unless the Builder's field is assigned.
     */
    public final PlaceholderTemplate placeholderTemplate;

    /**
     * Reads every Builder field once, so later edits to the Builder do not change this instance;
     * object fields such as docType and placeholderTemplate share the Builder's references.
     */
    public CardRecognizerCredentials(Builder builder) {
        this.serverURL = builder.serverURL;
        this.userID = builder.userID;
        this.transactionID = builder.transactionID;
        this.docType = builder.docType;
        this.countryCode = builder.countryCode;
        this.documentLivenessActive = builder.documentLivenessActive;
        this.apiCallEnabled = builder.apiCallEnabled;
        this.reviewScreenEnabled = builder.reviewScreenEnabled;
        this.footerViewHidden = builder.footerViewHidden;
        this.manualCapture = builder.manualCapture;
        this.faceDetection = builder.faceDetection;
        this.debug = builder.debug;
        this.accuracy = builder.accuracy;
        this.successDelay = builder.successDelay;
        this.deviation = builder.deviation;
        this.blurCoefficient = builder.blurCoefficient;
        this.hardwareSupport = builder.hardwareSupport;
        this.placeholderTemplate = builder.placeholderTemplate;
    }

    public String getServerURL() {
        return serverURL;
    }

    public String getUserID() {
        return userID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public DocumentType getDocType() {
        return docType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean getDocumentLivenessActive() {
        return documentLivenessActive;
    }

    public boolean getApiCallEnabled() {
        return apiCallEnabled;
    }

    public boolean getReviewScreenEnabled() {
        return reviewScreenEnabled;
    }

    public boolean getFooterViewHidden() {
        return footerViewHidden;
    }

    public boolean getManualCapture() {
        return manualCapture;
    }

    public boolean getFaceDetection() {
        return faceDetection;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public float getSuccessDelay() {
        return successDelay;
    }

    public float getDeviation() {
        return deviation;
    }

    public float getBlurCoefficient() {
        return blurCoefficient;
    }

    public int getHardwareSupport() {
        return hardwareSupport;
    }

    public PlaceholderTemplate getPlaceholderTemplate() {
        return placeholderTemplate;
    }

    /**
     * Mutable and reusable: build can run more than once, each call giving a separate instance of
     * the field values at that moment.
     */
    public static class Builder {
        public String serverURL;
        public String userID;
        public String transactionID;
        public DocumentType docType = DocumentType.OCR_ID_UPLOAD;
        public String countryCode = "TUR";
        public boolean documentLivenessActive = false;
        public boolean apiCallEnabled = true;
        public boolean reviewScreenEnabled = true;
        public boolean footerViewHidden = false;
        public boolean manualCapture = false;
        public boolean faceDetection = false;
        public boolean debug = false;
        /**
         * With the default, ten similar card boundaries in a row are needed before the card counts
         * as found.
         */
        public int accuracy = 10;
        public float successDelay = 0.2f;
        public float deviation = 0f;
        public float blurCoefficient = 0f;
        /**
         * With the default, ten seconds pass without a capture before hardware support mode.
         */
        public int hardwareSupport = 10;
        public PlaceholderTemplate placeholderTemplate = PlaceholderTemplate.defaultStyle;

        public Builder() {
        }

        /**
         * Each chained setter returns this, so calls can be joined, as in new
         * Builder().serverURL(url).userID(id).build().
         */
        public Builder serverURL(String serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        public Builder userID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder transactionID(String transactionID) {
            this.transactionID = transactionID;
            return this;
        }

        public Builder docType(DocumentType docType) {
            this.docType = docType;
            return this;
        }

        /**
         * Validates nothing: a Builder with no setter calls gives null serverURL, userID and
         * transactionID and the defaults for all other fields.
         */
        public CardRecognizerCredentials build() {
            return new CardRecognizerCredentials(this);
        }
    }
}
