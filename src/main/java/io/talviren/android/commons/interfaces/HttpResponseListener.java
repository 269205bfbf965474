package io.talviren.android.commons.interfaces;

import okhttp3.Response;

/**
 * This interface response the OkHttp response
 */
public interface HttpResponseListener {
    /**
     * On Success Communication
     */
    void successResponse(Response response);

    /**
     * On Fail Communication
     */
    void errorResponse(Throwable t);
}
