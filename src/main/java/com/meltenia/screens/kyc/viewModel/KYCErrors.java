package com.meltenia.screens.kyc.viewModel;

/**
 * Codes that KYCStepsActivity hands its caller under "ON_API_EXCEPTION" for failures that are not
 * the API's own; the same codes as the SDK's UploadErrors.
 */
public enum KYCErrors {
    NO_CONNECTIVITY(10500),
    GENERAL_CONNECTION_ERROR(10505),
    CONFIG_ERROR(10506);

    private final int value;

    KYCErrors(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
