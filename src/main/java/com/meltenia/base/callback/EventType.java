package com.meltenia.base.callback;

/**
 * Kinds of event that the screens hand EventFire's listener; the type is the constant's name.
 */
public enum EventType {
    ButtonPressed,
    Upload;

    public String getType() {
        return name();
    }
}
