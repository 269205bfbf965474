/*
 * Holds the result of a face flow as a mutable pair: a transaction ID and a Method, both public
 * fields with getters and setters.
 */
package io.talviren.android.face;

import io.talviren.android.face.activities.Method;

public class Result {
    public String transactionID;

    public Method method;

    public Method getMethod() {
        return method;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setTransactionID(String transactionid) {
        this.transactionID = transactionid;
    }
}
