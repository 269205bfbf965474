package com.meltenia.screens.physical_verification.view;

import android.os.Environment;

public class CheckForSDCard {

    //Check If SD Card is present or not method
    public boolean isSDCardPresent() {
        // True only when external storage is mounted for reading and writing; a read-only mount
        // gives false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
