/*
 * Describes a GET request together with some per-request bookkeeping: a start time stamped at
 * construction, an index and a first-cache flag. The constructors fill in defaults (resolve true,
 * lazy true, first-cache false, no header, no Type). All of them reach one constructor that hands
 * its arguments to the base class, and getContent reads back a boolean payload.
 */
package com.x.library.httputils.callback.get;

import com.x.library.httputils.callback.base.BaseCallback;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class GetDataCallback extends BaseCallback {
    /**
     * The time is stamped when the instance is created, not when a request is sent. setStartTime
     * overwrites it.
     */
    private Long startTime = System.currentTimeMillis();
    private int index;
    private boolean isFirstCache = false;

    public GetDataCallback(String url) {
        this(url, true, true);
    }

    public GetDataCallback(String url, boolean isResolve) {
        this(url, isResolve, true);
    }

    public GetDataCallback(String url, boolean isResolve, boolean isLazy) {
        this(url, isResolve, isLazy, false);
    }

    public GetDataCallback(String url, boolean isResolve, boolean isLazy, boolean isFirstCache) {
        this(url, null, isResolve, isLazy, isFirstCache);
    }

    public GetDataCallback(String url, Map<String, String> header) {
        this(url, header, true);
    }

    public GetDataCallback(String url, Map<String, String> header, boolean isLazy) {
        // This form sets resolve to true and first-cache to false.
        this(url, header, true, isLazy, false);
    }

    public GetDataCallback(String url, Map<String, String> header, boolean isResolve, boolean isLazy, boolean isFirstCache) {
        this(url, header, isResolve, isLazy, null, isFirstCache);
    }


    public GetDataCallback(String url, Type type) {
        this(url, true, type);
    }

    public GetDataCallback(String url, boolean isResolve, Type type) {
        this(url, null, isResolve, type);
    }

    public GetDataCallback(String url, Map<String, String> header, Type type) {
        this(url, header, true, type);
    }

    public GetDataCallback(String url, Map<String, String> header, boolean isResolve, Type type) {
        this(url, header, isResolve, type, false);
    }

    public GetDataCallback(String url, Map<String, String> header, boolean isResolve, Type type, boolean isFirstCache) {
        // Every constructor that takes a Type passes isLazy as true.
        this(url, header, isResolve, true, type, isFirstCache);
    }

    public GetDataCallback(String url, Map<String, String> header, boolean isResolve, boolean isLazy, Type type, boolean isFirstCache) {
        // The base constructor receives arguments by position. isResolve becomes the content
        // object, boxed to Boolean, and isLazy becomes the base resolve flag. As a result,
        // isResolve() returns isLazy, while getContent returns the isResolve argument.
        super(url, header, isResolve, isLazy, type);
        this.isFirstCache = isFirstCache;
    }

    public boolean isFirstCache() {
        return isFirstCache;
    }

    public void setFirstCache(boolean firstCache) {
        isFirstCache = firstCache;
    }

    @Override
    public Boolean getContent() {
        // Unboxes the stored content. A null content throws NullPointerException here, and a
        // content that is not a Boolean throws ClassCastException.
        return (boolean) super.getContent();
    }

    public int getIndex() {
        return index;
    }

    public void setContent(boolean content) {
        super.setContent(content);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
