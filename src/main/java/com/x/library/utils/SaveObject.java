/*
 * Gives FileTaskManager's write, read and cancel calls the save and open names. Each add method
 * passes its callback to writeFile or readFile and returns that call's boolean, and removeCallback
 * passes its callback to cancel. The two callback classes map the inherited success, failure and
 * cancel hooks onto onSaveOK, onSaveFail and onCancel, or onOpenOk, onOpenFail and onCancel, so a
 * subclass only implements the save or open names.
 */
package com.x.library.utils;

import com.app.library.utils.FileTaskManager;

/**
 * The library's name for FileTaskManager: objects saved to and opened from files off the main
 * thread, with the result told on the main thread.
 */
public class SaveObject extends FileTaskManager {
    private static SaveObject saveObject;

    public static synchronized SaveObject getInstance() {
        if (saveObject == null) {
            saveObject = new SaveObject();
        }
        return saveObject;
    }

    public boolean addSaveObjectCallback(SaveObjectCallback callback) {
        return writeFile(callback);
    }

    /** Saves to the callback's file, making its folder first where it is missing. */
    public boolean addSaveObjectCallbackAddFile(SaveObjectCallback callback) {
        // The checks let a null callback, file or parent through to writeFile without making a
        // folder; the result of mkdirs is ignored, so the write is attempted even when the folder
        // could not be made.
        if (callback != null && callback.getFile() != null && callback.getFile().getParentFile() != null) {
            callback.getFile().getParentFile().mkdirs();
        }
        return writeFile(callback);
    }

    public boolean addOpenObjectCallback(OpenObjectCallback callback) {
        return readFile(callback);
    }

    public boolean removeCallback(FileCallback callback) {
        return cancel(callback);
    }

    public abstract static class SaveObjectCallback extends WriteCallback {
        /**
         * The object given here is what writeFile saves.
         */
        public void setObject(Object object) {
            setData(object);
        }

        public abstract void onSaveOK();

        /**
         * Failure and cancel are optional and do nothing unless they are overridden.
         */
        public void onSaveFail() {
        }

        public void onCancel() {
        }

        @Override
        public void onSuccess() {
            onSaveOK();
        }

        @Override
        public void onFailure() {
            onSaveFail();
        }

        @Override
        public void onCancelled() {
            onCancel();
        }
    }

    public abstract static class OpenObjectCallback extends ReadCallback {
        public abstract void onOpenOk(Object obj);

        public void onOpenFail() {
        }

        public void onCancel() {
        }

        @Override
        public void onSuccess(Object data) {
            // The data read back is passed on as it is; the receiver casts it to the type it
            // saved.
            onOpenOk(data);
        }

        @Override
        public void onFailure() {
            onOpenFail();
        }

        @Override
        public void onCancelled() {
            onCancel();
        }
    }
}
