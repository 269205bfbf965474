/*
 * A model with no fields; toString always returns the literal {}.
 */
package io.talviren.android.ocr.model;

public class IDCardOCRResponse {

    @Override
    public String toString() {
        return "{}";
    }
}
