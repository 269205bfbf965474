/*
 * Names each face flow; only Register selects the registration liveness service.
 */
package io.talviren.android.face.activities;

public enum Method {
    Register, Authentication, PhotoUpload, ActiveLiveness, HybridLiveness, Selfie
}
