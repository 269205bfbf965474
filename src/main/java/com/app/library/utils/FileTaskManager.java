/*
 * Runs reads and writes of serialized objects on a two-thread pool and reports each outcome to its
 * callback on the main thread. readFile and writeFile register the callback in pendingTasks,
 * refusing one that is already registered, and queue a ReadTask or WriteTask. The task locks on
 * the shared instance, does the file work, and sendMessage posts a code to MainThreadHandler. The
 * handler unregisters the callback before calling onSuccess, onFailure or onCancelled. cancel
 * flags and unregisters a callback, and the flag is checked both before the work starts and when
 * the result is posted.
 */
package com.app.library.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileTaskManager {
    public static FileTaskManager instance;
    /**
     * Codes carried in Message.what from sendMessage to MainThreadHandler.
     */
    public final int MSG_WRITE_SUCCESS = 1;
    public final int MSG_WRITE_FAILURE = 2;
    public final int MSG_READ_SUCCESS = 3;
    public final int MSG_READ_FAILURE = 4;
    public final int MSG_CANCELLED = 5;

    /**
     * pendingTasks is a synchronized list that is changed from the callers' thread and from the
     * main-thread handler.
     */
    public List<FileCallback> pendingTasks;
    /**
     * Two worker threads, but the synchronized blocks in the tasks let only one read or write run
     * at a time.
     */
    public ExecutorService executor;
    public MainThreadHandler handler;

    public static synchronized FileTaskManager getInstance() {
        if (null == instance) {
            instance = new FileTaskManager();
        }
        return instance;
    }


    /**
     * The callback object itself is the key in pendingTasks and travels as Message.obj to the main
     * thread.
     */
    public static abstract class FileCallback {
        /**
         * Set by cancel and cleared by readFile or writeFile; worker threads read it without
         * taking a lock.
         */
        public boolean cancelled = false;
        public File file;

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public abstract void onCancelled();
    }

    public static abstract class ReadCallback extends FileCallback {
        public abstract void onSuccess(Object data);

        public abstract void onFailure();
    }

    public static abstract class WriteCallback extends FileCallback {
        public Object data;

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public abstract void onSuccess();

        public abstract void onFailure();
    }

    public FileTaskManager() {
        this.pendingTasks = Collections.synchronizedList(new ArrayList<FileTaskManager.FileCallback>());
        this.executor = Executors.newFixedThreadPool(2);
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }

    public boolean writeFile(final WriteCallback callback) {
        // indexOf compares with equals, so the same callback cannot be queued again until its
        // result has been delivered or it has been cancelled.
        if (null == callback || pendingTasks.indexOf(callback) >= 0) {
            return false;
        }

        // A missing file fails at once on the caller's thread, and nothing is queued.
        if (null == callback.getFile()) {
            callback.onFailure();
            return false;
        }

        // Clears a flag left over from an earlier cancel so that a reused callback runs again.
        callback.cancelled = false;
        pendingTasks.add(callback);
        executor.execute(new WriteTask(callback));
        return true;
    }

    public boolean readFile(final ReadCallback callback) {
        if (null == callback || pendingTasks.indexOf(callback) >= 0) {
            return false;
        }

        // The file is not checked here; a null file makes readObject return null, which is
        // reported as a read failure.
        callback.cancelled = false;
        pendingTasks.add(callback);
        executor.execute(new ReadTask(callback));
        return true;
    }

    /**
     * Synchronous write of one serialized object that returns true on success. Null data deletes
     * the file and also counts as success. Data that is not Serializable throws
     * IllegalStateException instead of returning false.
     */
    public boolean writeObject(File file, Object data) {
        if (null == file) {
            return false;
        }

        if (null == data) {
            if (file.exists()) {
                file.delete();
            }
            return true;
        }

        if (!(data instanceof Serializable)) {
            throw new IllegalStateException("Object implements Serializable");
        }

        FileOutputStream fos = null;
        ObjectOutputStream out = null;
        try {
            fos = new FileOutputStream(file);
            out = new ObjectOutputStream(fos);
            out.writeObject(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            return false;
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Synchronous read; every caught open, format or class error returns null, which ReadTask
     * reports as a failure.
     */
    public Object readObject(File file) {
        if (null == file) {
            return null;
        }

        FileInputStream fis = null;
        ObjectInputStream in = null;
        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            return in.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (ClassCastException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false when the callback is not pending. A task that is already running is not
     * stopped; the flag only changes which message gets delivered.
     */
    public boolean cancel(FileCallback callback) {
        if (null == callback || pendingTasks.indexOf(callback) <= -1) {
            return false;
        }

        callback.cancelled = true;
        pendingTasks.remove(callback);
        return true;
    }

    public abstract class TaskRunnable implements Runnable {
        public FileCallback callback;

        public TaskRunnable(FileCallback callback) {
            this.callback = callback;
        }

        public abstract void process();

        @Override
        public void run() {
            // A callback cancelled while its task waited in the queue skips the file work and is
            // reported as cancelled.
            if (null != callback && !callback.cancelled) {
                process();
            } else {
                sendMessage(MSG_CANCELLED, null, callback);
            }
        }
    }

    public class WriteTask extends TaskRunnable {
        /**
         * Holds the callback as WriteCallback, so getData can be called without a cast.
         */
        public WriteCallback callback;

        public WriteTask(WriteCallback callback) {
            super(callback);
            this.callback = callback;
        }

        @Override
        public void process() {
            // Locks on the singleton, so reads and writes from both pool threads take turns.
            synchronized (FileTaskManager.getInstance()) {
                boolean ok = writeObject(callback.getFile(), callback.getData());
                if (ok) {
                    sendMessage(MSG_WRITE_SUCCESS, null, callback);
                } else {
                    sendMessage(MSG_WRITE_FAILURE, null, callback);
                }
            }
        }
    }

    public class ReadTask extends TaskRunnable {
        public ReadCallback callback;

        public ReadTask(ReadCallback callback) {
            super(callback);
            this.callback = callback;
        }

        @Override
        public void process() {
            synchronized (FileTaskManager.getInstance()) {
                Object result = readObject(callback.getFile());
                // An unreadable file and a failed read both end up here and are reported as a
                // failure.
                if (null != result) {
                    sendMessage(MSG_READ_SUCCESS, result, callback);
                } else {
                    sendMessage(MSG_READ_FAILURE, null, callback);
                }
            }
        }
    }

    public final void sendMessage(int what, Object obj, FileCallback callback) {
        // Cancellation is checked again after the work, so a cancel made during the read or write
        // turns any result into MSG_CANCELLED.
        if (null == callback || callback.cancelled) {
            what = MSG_CANCELLED;
        }
        Message msg = handler.obtainMessage();
        msg.what = what;
        // The callback rides in obj and the payload in the Bundle, so a read result has to be
        // Serializable for the cast below to succeed.
        msg.obj = callback;
        Bundle data = new Bundle();
        data.putSerializable("data", (Serializable) obj);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    public class MainThreadHandler extends Handler {
        public MainThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            FileCallback callback = (FileCallback) msg.obj;
            if (null == callback) {
                return;
            }

            // Unregisters the callback before invoking it, so onSuccess or onFailure can queue the
            // same callback again. For a callback that was already cancelled this call just
            // returns false.
            cancel(callback);
            switch (what) {
                case MSG_WRITE_SUCCESS:
                    ((WriteCallback) callback).onSuccess();
                    break;

                case MSG_WRITE_FAILURE:
                    ((WriteCallback) callback).onFailure();
                    break;

                case MSG_READ_SUCCESS:
                    ((ReadCallback) callback).onSuccess(msg.getData().getSerializable("data"));
                    break;

                case MSG_READ_FAILURE:
                    ((ReadCallback) callback).onFailure();
                    break;

                case MSG_CANCELLED:
                    callback.onCancelled();
                    break;
            }
        }
    }
}
