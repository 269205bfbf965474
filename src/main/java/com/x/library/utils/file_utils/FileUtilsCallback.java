package com.x.library.utils.file_utils;

import java.io.File;

/**
 * Receives the progress of FileUtils' deleting of one directory: the size found, each deleted
 * file, and the end. All calls arrive on the main thread.
 */
public abstract class FileUtilsCallback {

    private final File dir;

    public FileUtilsCallback(File dir) {
        this.dir = dir;
    }

    public File getDir() {
        return dir;
    }

    /** The size of what the directory held before deleting, formatted by FileUtils.byte2String. */
    public abstract void onFileSize(String size);

    /** The path of a file that was deleted. */
    public abstract void onDeleteOk(String file);

    /** Called once when the deleting is over, also when the directory did not exist. */
    public void onFinished() {
    }
}
