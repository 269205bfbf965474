package com.renleria.android.rules;

/**
 * A check of a page url: verify returns the status code that lets the page use the bridge, or -1
 * when this rule does not let it.
 */
public abstract class BaseRule {

    public static final int NOT_VERIFIED = -1;

    public abstract int verify(String url);
}
