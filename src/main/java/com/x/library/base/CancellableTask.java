/*
 * RunningTask with a volatile cancel flag that running() may poll.
 */
package com.x.library.base;


public abstract class CancellableTask extends RunningTask {

    private volatile boolean isCancel = false;


    public void cancel() {
        isCancel = true;
    }

    public boolean isCancel() {
        return isCancel;
    }
}
