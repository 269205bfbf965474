/*
 * Callback that receives either a list of image file strings or an error string.
 */
package io.talviren.android.face.activities;

import java.util.ArrayList;

public interface GestureListener {

    void successResponse(ArrayList<String> encryptedImageFiles);
    void errorResponse(String error);

}
