/*
 * Describes a POST request whose body is a map from String to Object, with a start time stamped
 * when the instance is built. The constructors default the header to null and resolve to true. The
 * inherited setContent(Object) is made final and deprecated, so subclasses cannot override it and
 * callers see a warning.
 */
package com.x.library.httputils.callback.post;

import com.x.library.httputils.callback.base.BaseCallback;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class PostJSONObjectCallback extends BaseCallback {
    /**
     * Set at construction time; setStartTime can replace it.
     */
    private Long startTime = System.currentTimeMillis();

    public PostJSONObjectCallback(String url, Map<String, Object> content) {
        this(url, null, content, true);
    }

    public PostJSONObjectCallback(String url, Map<String, String> header, Map<String, Object> content) {
        this(url, header, content, true);
    }

    public PostJSONObjectCallback(String url, Map<String, String> header, Map<String, Object> content, boolean isResolve) {
        this(url, header, content, isResolve, null);
    }

    public PostJSONObjectCallback(String url, Map<String, Object> content, Type type) {
        this(url, null, content, type);
    }

    public PostJSONObjectCallback(String url, Map<String, String> header, Map<String, Object> content, Type type) {
        this(url, header, content, true, type);
    }

    public PostJSONObjectCallback(String url, Map<String, String> header, Map<String, Object> content, boolean isResolve, Type type) {
        super(url, header, content, isResolve, type);
    }

    @Override
    public Map<String, Object> getContent() {
        // The cast checks only that the content is a Map; the generic entry types are not checked.
        return (Map<String, Object>) super.getContent();
    }

    public Long getStartTime() {
        return startTime;
    }

    @Deprecated
    @Override
    public final void setContent(Object content) {
        super.setContent(content);
    }

    public void setContent(Map<String, Object> content) {
        super.setContent(content);
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

}
