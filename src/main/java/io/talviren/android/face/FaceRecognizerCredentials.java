package io.talviren.android.face;

import java.io.Serializable;

/**
 * Immutable face-recognition settings, Serializable so they can be passed between Android
 * components; created only through Builder.
 */
public class FaceRecognizerCredentials implements Serializable {

    public final String serverURL;
    public final String userID;
    public final String transactionID;
    public final int requestTimeout;
    public final float eyesOpenThreshold;
    public final boolean autoTake;
    public final float errorDelay;
    public final float successDelay;
    public final boolean runInBackground;
    public final boolean blinkDetectionEnabled;
    /**
     * Boxed, so it can be null if the Builder field was set directly to null.
     */
    public final Double maskConfidence;
    public final boolean invertedAnimation;
    public final float activeLivenessOpacity;

    /**
     * Returns the opacity value used for the active liveness background.
     * This value determines the transparency level applied to the background in the active liveness process.
     * A higher opacity makes the background more opaque, while a lower opacity makes it more transparent.
     *
     * @return The opacity value (float) for the active liveness background.
     */
    public float getActiveLivenessOpacity() {
        return activeLivenessOpacity;
    }


    /**
     * Returns the delay used when an error occurs.
     *
     * @return The error delay, as a float.
     */
    public float getErrorDelay() {
        return errorDelay;
    }

    /**
     * Returns the eye open threshold value used in face detection.
     * A higher threshold indicates a stricter requirement for the eyes to be considered "open",
     * while a lower value allows for more lenient detection.
     *
     * @return The threshold value for eye open detection.
     */
    public float getEyesOpenThreshold() {
        return eyesOpenThreshold;
    }

    /**
     * Returns the mask confidence level used for determining whether a mask is present.
     * This value indicates the certainty level required to classify a detected mask.
     *
     * @return The mask confidence threshold (0.0 to 1.0).
     */
    public Double getMaskConfidence() {
        return maskConfidence;
    }

    /**
     * Returns the configured request timeout in seconds.
     * <p>
     * This value defines how long the SDK will wait for a server response
     * before considering the request as timed out.
     *
     * @return The request timeout in seconds.
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Returns the configured API base server URL.
     *
     * @return The server URL as a string.
     */
    public String getServerURL() {
        return serverURL;
    }

    /**
     * Returns the delay used after a successful operation.
     *
     * @return The success delay, as a float.
     */
    public float getSuccessDelay() {
        return successDelay;
    }

    /**
     * Returns the transaction ID associated with the request.
     *
     * @return The transaction ID as a string.
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Returns the user ID set for the SDK configuration.
     *
     * @return The user ID as a string.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Indicates whether automatic photo capture is enabled.
     * If true, the system will automatically capture a photo when conditions are met.
     * If false, manual capture is required.
     *
     * @return True if auto take is enabled; false otherwise.
     */
    public boolean isAutoTake() {
        return autoTake;
    }

    /**
     * Indicates whether blink detection is enabled in the configuration.
     *
     * @return True if blink detection is enabled; false otherwise.
     */
    public boolean isBlinkDetectionEnabled() {
        return blinkDetectionEnabled;
    }

    /**
     * Checks if critical fields are provided in the SDK configuration.
     * <p>
     * This method checks if the server URL, user ID and transaction ID are set. If any of them are null or empty,
     * it returns true, indicating that the necessary fields are missing.
     *
     * @return true if any required fields are empty or null, false otherwise.
     */
    public boolean isFieldsEmpty() {
        boolean result;
        // Any one of the three identifiers missing or empty counts as a missing field.
        result = (serverURL == null || serverURL.isEmpty()) ||
                userID == null || userID.isEmpty() ||
                getTransactionID() == null || getTransactionID().isEmpty();
        return result;
    }

    /**
     * Determines if the animation should be inverted during the liveness process.
     *
     * @return true if the animation is inverted; false otherwise.
     */
    public boolean isInvertedAnimation() {
        return invertedAnimation;
    }

    public boolean isRunInBackground() {
        return runInBackground;
    }

    /**
     * Copies Builder fields as they stand; values written directly to the public Builder fields
     * skip the range checks in its setters.
     */
    public FaceRecognizerCredentials(Builder builder) {
        this.serverURL = builder.serverURL;
        this.userID = builder.userID;
        this.transactionID = builder.transactionID;
        this.requestTimeout = builder.requestTimeout;
        this.eyesOpenThreshold = builder.eyesOpenThreshold;
        this.autoTake = builder.autoTake;
        this.errorDelay = builder.errorDelay;
        this.successDelay = builder.successDelay;
        this.runInBackground = builder.runInBackground;
        this.blinkDetectionEnabled = builder.blinkDetectionEnabled;
        this.maskConfidence = builder.maskConfidence;
        this.invertedAnimation = builder.invertedAnimation;
        this.activeLivenessOpacity = builder.activeLivenessOpacity;
    }

    /**
     * Defaults: 10 s timeout, 0.75 eye threshold, 0.95 mask confidence, full opacity, all toggles
     * off.
     */
    public static class Builder {
        public String serverURL;
        public String userID;
        public String transactionID;
        public int requestTimeout = 10;
        public float eyesOpenThreshold = 0.75f;
        public boolean autoTake = false;
        public float errorDelay = 0.10f;
        public float successDelay = 0.75f;
        public boolean runInBackground = false;
        public boolean blinkDetectionEnabled = false;
        public Double maskConfidence = 0.95;

        public boolean invertedAnimation = false;
        public float activeLivenessOpacity = 1;


        public Builder() {
        }

        /**
         * Sets the opacity level for the active liveness background.
         * The opacity value determines how transparent or opaque the background will appear during the active liveness process.
         *
         * @param activeLivenessOpacity The opacity value as a float. Valid range: 0.0 to 1.0
         *                              (0.0 = completely transparent, 1.0 = completely opaque).
         *                              Values outside this range will automatically adjust to fit within it.
         *
         */
        public Builder activeLivenessOpacity(float activeLivenessOpacity) {
            if(activeLivenessOpacity < 0f || activeLivenessOpacity > 1){
              // Clamps rather than rejects: -0.5 becomes 0 and 1.5 becomes 1.
              activeLivenessOpacity = activeLivenessOpacity < 0f ? 0f : 1;
            }
            this.activeLivenessOpacity = activeLivenessOpacity;
            return this;
        }

        /**
         * Enables automatic photo capture when the required conditions are met.
         *
         * @param autoTake true to enable auto take, false to disable it.
         */
        public Builder autoTake(boolean autoTake) {
            this.autoTake = autoTake;
            return this;
        }

        /**
         * Enables or disables blink detection.
         *
         * @param blinkDetectionEnabled true to enable blink detection, false to disable it.
         */
        public Builder blinkDetectionEnabled(boolean blinkDetectionEnabled) {
            this.blinkDetectionEnabled = blinkDetectionEnabled;
            return this;
        }

        public FaceRecognizerCredentials build() {
            return new FaceRecognizerCredentials(this);
        }

        /**
         * Sets the delay used when an error occurs.
         * Valid range: 0.0 or more.
         *
         * @param errorDelay The delay value as a float.
         */
        public Builder errorDelay(float errorDelay) {
            // Negative delays become 0; there is no upper bound.
            if (errorDelay < 0) {
                this.errorDelay = 0;
            } else {
                this.errorDelay = errorDelay;
            }
            return this;
        }

        /**
         * Sets the threshold to determine whether the user's eyes are open.
         * The value is constrained between 0.0 and 1.0.
         *
         * @param threshold The threshold value (higher values require more open eyes).
         */
        public Builder eyesOpenThreshold(float threshold) {
            // Clamped to 0..1, so 1.2 becomes 1.
            if (threshold < 0) {
                this.eyesOpenThreshold = 0;
            } else if (threshold > 1) {
                this.eyesOpenThreshold = 1;
            } else {
                this.eyesOpenThreshold = threshold;
            }
            return this;
        }



        /**
         * Sets whether the animation of the active liveness process is inverted.
         *
         * @param invertedAnimation true to invert animation; false otherwise.
         */
        public Builder invertedAnimation(boolean invertedAnimation) {
            this.invertedAnimation = invertedAnimation;
            return this;
        }

        /**
         * Sets the mask confidence level used for mask detection.
         * The value is constrained between 0.0 and 1.0.
         *
         * @param confidence The confidence threshold for mask detection.
         */
        public Builder maskConfidence(Double confidence) {
            // Unboxing throws NullPointerException when confidence is null.
            if (confidence < 0) {
                confidence = 0.0;
            }
            if (confidence > 1) {
                confidence = 1.0;
            }
            this.maskConfidence = confidence;
            return this;
        }

        /**
         * Sets the maximum time (in seconds) to wait for a server response.
         * Minimum allowed value is 1 second.
         *
         * @param requestTimeout The timeout value in seconds.
         */
        public Builder requestTimeout(int requestTimeout) {
            // Values below 1, including 0 and negatives, become 1 second.
            if (requestTimeout < 1) {
                this.requestTimeout = 1;
            } else {
                this.requestTimeout = requestTimeout;
            }
            return this;
        }

        /**
         * Enables or disables running the SDK in background mode.
         *
         * @param runInBackground true to allow background execution; false to disallow.
         */
        public Builder runInBackground(boolean runInBackground) {
            this.runInBackground = runInBackground;
            return this;
        }

        /**
         * Sets the base URL of the API server to which requests will be sent.
         *
         * @param serverURL The API base URL.
         */
        public Builder serverURL(String serverURL) {
            this.serverURL = serverURL;
            return this;
        }

        /**
         * Sets the delay used after a successful operation.
         * Valid range: 0.0 or more.
         *
         * @param successDelay The delay value as a float.
         */
        public Builder successDelay(float successDelay) {
            if (successDelay < 0) {
                this.successDelay = 0;
            } else {
                this.successDelay = successDelay;
            }
            return this;
        }

        /**
         * Stored unchecked; isFieldsEmpty reports it if null or empty.
         */
        public Builder transactionID(String transactionID) {
            this.transactionID = transactionID;
            return this;
        }

        /**
         * Sets the user's unique ID used for identification.
         *
         * @param userID The user's identifier.
         */
        public Builder userID(String userID) {
            this.userID = userID;
            return this;
        }
    }
}
