/*
 * A checked exception that carries only a message, passed straight to Exception.
 */
package io.talviren.android.face.model;

public class FaceError extends Exception {

    public FaceError(String errorMessage) {
        super(errorMessage);
    }
}
