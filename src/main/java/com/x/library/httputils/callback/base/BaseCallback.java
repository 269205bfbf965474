/*
 * Holds the request description that every callback type shares: the URL, an optional header map,
 * a request payload kept as a plain Object, a resolve flag and an optional target Type. All
 * constructors lead into the five-argument one. Subclasses narrow the payload type through their
 * own getContent and setContent overloads.
 */
package com.x.library.httputils.callback.base;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseCallback implements BaseHttpCallback {
    private String url;
    private Object content;
    private boolean isResolve;
    private Map<String, String> header;
    private Type type;
    /**
     * This field is public and writable with no accessor, and it starts as false on each new
     * instance.
     */
    public boolean isRemove = false;

    public BaseCallback(String url, Object content) {
        // The two- and three-argument forms leave header and type null, so setResolve can still
        // change the flag later.
        this(url, content, true);
    }

    public BaseCallback(String url, Object content, boolean isResolve) {
        this(url, null, content, isResolve, null);
    }

    public BaseCallback(String url, Map<String, String> header, Object content, Type type) {
        this(url, header, content, true, type);
    }

    public BaseCallback(String url, Map<String, String> header, Object content, boolean isResolve) {
        this(url, header, content, isResolve, null);
    }

    public BaseCallback(String url, Map<String, String> header, Object content, boolean isResolve, Type type) {
        this.url = url;
        this.content = content;
        this.isResolve = isResolve;
        this.header = header;
        this.type = type;
    }

    public Object getContent() {
        return content;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isResolve() {
        return isResolve;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setResolve(boolean isResolve) {
        // After a Type is set, either by a constructor or by setType, this call is ignored and the
        // flag keeps its earlier value. Calling setType(null) makes the flag changeable again.
        if (type != null) {  // 解析后的类型为model类型时不能修改
            return;
        }
        this.isResolve = isResolve;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
