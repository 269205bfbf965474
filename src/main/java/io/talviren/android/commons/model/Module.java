/*
 * Numbers the modules a transaction can include, and looks up a module by its number.
 */
package io.talviren.android.commons.model;

public enum  Module {

    MRZ(0),
    NFC(1),
    FACE_REGISTRATION(2),
    FACE_AUTHENTICATION(3),
    FACE_LIVENESS(4),
    FACE_IMAGE_UPLOAD(5),
    OCR(6),
    VIDEO_CALL(7),
    OCR_HOLOGRAM(8),
    ACTIVE_LIVENESS(9);

    private int id;

    Module(int id) {
        this.id = id;
    }

    /**
     * Scans all constants: for example, 9 gives ACTIVE_LIVENESS, and an unknown id gives null.
     */
    public static Module getActionByID(int id) {
        for (Module module : values()) {
            if (module.getId() == id) return module;
        }
        return null;
    }

    public int getId() {
        return id;
    }
}
