/*
 * Declares a two-step callback: onStart, then onResult with a value of type T.
 */
package com.binance.common.library.utils;

public abstract class TaskCallback<T> {
    public abstract void onStart();

    public abstract void onResult(T t);
}
