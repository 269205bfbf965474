/*
 * Describes a POST request whose body is a map from String to String, held as the base content.
 * The constructors default the header to null and resolve to true, and the forms that take a Type
 * always resolve.
 */
package com.x.library.httputils.callback.post;

import com.x.library.httputils.callback.base.BaseCallback;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class PostFormCallback extends BaseCallback {
    public PostFormCallback(String url, Map<String, String> content) {
        this(url, content, true);
    }

    public PostFormCallback(String url, Map<String, String> content, boolean isResolve) {
        this(url, null, content, isResolve);
    }

    public PostFormCallback(String url, Map<String, String> header, Map<String, String> content, boolean isResolve) {
        this(url, header, content, isResolve, null);
    }

    public PostFormCallback(String url, Map<String, String> content, Type type) {
        this(url, null, content, type);
    }

    public PostFormCallback(String url, Map<String, String> header, Map<String, String> content, Type type) {
        this(url, header, content, true, type);
    }

    public PostFormCallback(String url, Map<String, String> header, Map<String, String> content, boolean isResolve, Type type) {
        super(url, header, content, isResolve, type);
    }

    /**
     * This method overloads the inherited setContent(Object) instead of overriding it, so the
     * inherited one can still be called. A Map argument selects this overload at compile time.
     */
    public void setContent(Map<String, String> content) {
        super.setContent(content);
    }

    @Override
    public Map<String, String> getContent() {
        // This unchecked cast checks only that the content is a Map. Key and value types are not
        // checked, so a wrong entry type fails later, where the entries are read.
        return (Map<String, String>) super.getContent();
    }
}
