/*
 * Describes a POST request whose body is a single String held as the base content. The header
 * defaults to null and resolve to true. A constructor given a Type always turns resolve on, and
 * the base class then keeps it fixed because setResolve is ignored while a Type is set.
 */
package com.x.library.httputils.callback.post;

import com.x.library.httputils.callback.base.BaseCallback;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class PostStringCallback extends BaseCallback {
    public PostStringCallback(String url, String content) {
        this(url, content, true);
    }

    public PostStringCallback(String url, String content, boolean isResolve) {
        this(url, null, content, isResolve);
    }

    public PostStringCallback(String url, Map<String, String> header, String content, boolean isResolve) {
        this(url, header, content, isResolve, null);
    }

    public PostStringCallback(String url, String content, Type type) {
        this(url, null, content, type);
    }

    public PostStringCallback(String url, Map<String, String> header, String content, Type type) {
        this(url, header, content, true, type);
    }

    public PostStringCallback(String url, Map<String, String> header, String content, boolean isResolve, Type type) {
        super(url, header, content, isResolve, type);
    }

    public void setContent(String content) {
        super.setContent(content);
    }

    @Override
    public String getContent() {
        // Throws ClassCastException if a non-String was stored through the inherited
        // setContent(Object). A null content is returned as null.
        return (String) super.getContent();
    }
}
