/*
 * Queues digest requests on one background thread, which runs them in order and posts each result
 * back through a main-looper Handler. The pending set is shared by both threads under its own lock
 * and decides whether a result is still wanted. A result is delivered only if its callback is
 * still in pending, and onDestroy clears that set before shutting the executor down.
 */
package com.x.library.utils.file_utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Computes a file's digest (as lower-case hex) off the main thread and hands it to the callback on
 * the main thread; after onDestroy, pending results are dropped.
 */
public class FileSignature {

    public enum Type {
        /**
         * Each constant carries the MessageDigest algorithm name it stands for.
         */
        MD5("MD5"), SHA1("SHA-1"), SHA256("SHA-256");

        private final String algorithm;

        Type(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /** One digest request: the file, the algorithm, and where the result goes. */
    public abstract static class FileSignatureCallback {
        private final File file;
        private final Type type;

        public FileSignatureCallback(File file, Type type) {
            this.file = file;
            this.type = type;
        }

        public File getFile() {
            return file;
        }

        public Type getType() {
            return type;
        }

        public abstract void onSucceed(String fileSignature);

        public abstract void onFailure();
    }

    /**
     * A single thread, so digests run one after another in the order they are added.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Entries are compared with the callback's equals. Adding the same callback twice while it
     * waits keeps one entry, so only the first result is delivered and the second finds it already
     * gone.
     */
    private final Set<FileSignatureCallback> pending = new HashSet<>();

    public FileSignature(Context context) {
    }

    public void addFileSignatureCallback(final FileSignatureCallback callback) {
        // After onDestroy the executor is shut down and a late request is dropped.
        if (executor.isShutdown()) {
            return;
        }
        synchronized (pending) {
            pending.add(callback);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The digest is computed on the worker thread; null means the file could not be
                // read or hashed.
                final String hex = digest(callback.getFile(), callback.getType());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (pending) {
                            // Removing inside the lock claims the result; if onDestroy has cleared
                            // the set, or another result already claimed it, the result is
                            // dropped.
                            if (!pending.remove(callback)) {
                                return;
                            }
                        }
                        if (hex == null) {
                            callback.onFailure();
                        } else {
                            callback.onSucceed(hex);
                        }
                    }
                });
            }
        });
    }

    private static String digest(File file, Type type) {
        // A null path, a missing file or a directory gives null, and so leads to onFailure.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance(type.algorithm);
            // The file is read in 8 KB chunks, so large files never have to fit in memory.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // "%02x" writes two lower-case hex digits per byte; a negative byte such as -1
                // becomes "ff". MD5 gives 32 characters, SHA-1 40 and SHA-256 64.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any read or algorithm error collapses into null rather than an exception.
            return null;
        }
    }

    public void onDestroy() {
        synchronized (pending) {
            pending.clear();
        }
        // Clearing pending first makes any result already posted find nothing to claim;
        // shutdownNow then interrupts the digest that is running and discards the ones that are
        // queued.
        executor.shutdownNow();
    }
}
