/*
 * Base for synchronous plugins: subclasses return a result string from jsCallNative(methodName),
 * while the inherited two-argument form does nothing.
 */
package com.renleria.android.bridge;

public abstract class BaseJSPluginSync extends BaseJSPlugin {

    public abstract String jsCallNative(String methodName);

    @Override
    public void jsCallNative(String methodName, String params) {

    }
}
