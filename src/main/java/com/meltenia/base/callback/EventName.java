package com.meltenia.base.callback;

/**
 * Buttons named in a ButtonPressed event's values; the name is the constant's name.
 */
public enum EventName {
    ClearButton,
    Confirm,
    DownloadButton,
    ManualCrop,
    OpenCameraButton,
    TakePhoto,
    TryAgain,
    UploadButton;

    public String getName() {
        return name();
    }
}
