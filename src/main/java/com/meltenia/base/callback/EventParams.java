package com.meltenia.base.callback;

/**
 * The document side named in a ButtonPressed event's values; the param is the constant's name.
 */
public enum EventParams {
    FrontSide,
    BackSide;

    public String getParam() {
        return name();
    }
}
