/*
 * Computes an MD5, SHA-1 or SHA-256 digest of a file on a shared thread pool and delivers the hex
 * result or a failure to the request's callbacks through a context-bound handler. computeDigest
 * returns the hex string, the "Error" sentinel on any failure, or an empty string when cancelled.
 * HashTask turns these into message 1 (success, with the result stored on the request first),
 * message 2 (failure), or no message at all for a cancelled run.
 */
package app.diskcache;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.x.library.base.BaseContextHandler;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.MessageSender;
import com.app.library.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import tasks.BackgroundTask;

/**
 * Computes cryptographic hashes of files in a background thread.
 */
public class FileHasher {

    /**
     * Each constant carries the algorithm name passed to MessageDigest.getInstance.
     */
    public enum Algorithm {
        MD5("MD5"),
        SHA1("SHA-1"),
        SHA256("SHA-256");

        public static Algorithm[] all() {
            return new Algorithm[]{MD5, SHA1, SHA256};
        }

        private String value;

        Algorithm(String algorithm) {
            value = algorithm;
        }

        public String getValue() {
            return value;
        }
    }

    public static abstract class HashRequest {

        public File file;
        public String result;
        public FileHasher.Algorithm algorithm;

        public HashRequest(File file, FileHasher.Algorithm algorithm) {
            this.file = file;
            this.algorithm = algorithm;
        }

        public abstract void onFailed();

        public abstract void onSuccess(String hashCode);
    }

    /**
     * Sentinel returned by computeDigest on any failure; HashTask compares the result against it
     * to pick the failure message.
     */
    public final String errorText = "Error";

    /**
     * Never reset, so one cancel stops every later hash from this instance.
     */
    public volatile boolean cancelled = false;

    public BaseContextHandler handler;

    /**
     * Message 1 calls onSuccess with the stored result, message 2 calls onFailed; other codes and
     * null requests are ignored.
     */
    public FileHasher(Context c) {
        handler = new BaseContextHandler(c) {
            @Override
            public void handleMessage(Context context, Message msg) {
                HashRequest o = (HashRequest) msg.obj;
                if (o == null)
                    return;
                switch (msg.what) {
                    case 1: {
                        o.onSuccess(o.result);
                    }
                    break;
                    case 2: {
                        o.onFailed();
                    }
                    break;
                }
            }
        };
    }

    /**
     * A null request is ignored; each request becomes its own task on the shared executor, so
     * several files may hash at once.
     */
    public synchronized void hashAsync(HashRequest request) {
        if (request == null) {
            return;
        }
        ThreadPoolManager.getInstance().getExecutor().execute(new HashTask(request));
    }

    public final String computeDigest(File file, FileHasher.Algorithm algorithm) {
        String digest_name = algorithm.getValue();
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(digest_name);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return errorText;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return errorText;
        }
        String bigString = "";
        try {
            byte[] dataBytes = new byte[8192];

            int nRead = 0;
            // The file is read in 8192-byte chunks, and the cancel flag is checked before each
            // one, so a cancel stops the work within one more chunk.
            while ((nRead = is.read(dataBytes)) > 0) {
                if (cancelled) {
                    return "";
                }
                digest.update(dataBytes, 0, nRead);
            }
            byte[] mDigest = digest.digest();
            bigString = DisplayUtils.getInstance().toHexString(mDigest);
        } catch (IOException e) {
            e.printStackTrace();
            return errorText;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A cancel that lands after the last chunk is still reported as an empty string rather
        // than a digest.
        if (cancelled) {
            return "";
        }
        return bigString;
    }

    public void cancel() {
        cancelled = true;
    }

    public class HashTask extends BackgroundTask {

        public HashRequest request;

        public HashTask(HashRequest request) {
            this.request = request;
        }

        @Override
        public void running() {
            String digest = computeDigest(request.file, request.algorithm);
            if (errorText.equals(digest)) {
                MessageSender.getInstance().sendMessage(handler, 2, request);
            } else {
                // A cancelled run posts nothing, so neither onSuccess nor onFailed is called for
                // it.
                if (cancelled || TextUtils.isEmpty(digest)) {
                    return;
                }
                request.result = digest;
                MessageSender.getInstance().sendMessage(handler, 1, request);
            }
        }

    }
}
