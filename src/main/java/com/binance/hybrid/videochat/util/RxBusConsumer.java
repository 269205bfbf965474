package com.binance.hybrid.videochat.util;

import io.reactivex.functions.Consumer;

import java.lang.reflect.ParameterizedType;

/**
 * Base for bus subscribers: subclass with a concrete type argument and implement consume.
 */
public abstract class RxBusConsumer<T> implements Consumer<T> {

    // Any error thrown while consuming is swallowed
    @Override
    public void accept(T t) {
        // Any Throwable, including Errors, is dropped here, so a failing consume never reaches the
        // caller and later events are still delivered. Failures must be handled inside consume if
        // they matter.
        try {
            consume(t);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Called once per event, through accept.
     */
    public abstract void consume(T t);


    // Type argument given by the direct subclass
    public Class getEntity() {
        // Works only when the runtime class directly extends RxBusConsumer with a plain class
        // argument, e.g. new RxBusConsumer<String>(){...} gives String.class. A raw subclass, a
        // deeper subclass, or a parameterized argument such as List<String> throws
        // ClassCastException here.
        return (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
