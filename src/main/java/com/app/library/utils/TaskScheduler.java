/*
 * Runs timed counters in the background and delivers their callbacks on the thread that owns
 * TaskHandler. addTask lists a Task2 and, when its pendingStart flag is set, starts a TaskRunnable
 * on a cached pool. The runnable moves a value from startValue toward endValue once per
 * stepInterval, or upward without end when repeat is set, and posts start, progress, complete and
 * cancel messages. TaskHandler turns those messages into onStart, onProgress, onComplete and
 * onCancel, and removes the task on complete or cancel. removeTask sets cancelled, which the loop
 * polls about every 10 ms. Every finished run resets pendingStart, so the same task can be added
 * and run again.
 */
package com.app.library.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务调度器
 */
@SuppressWarnings({"WeakerAccess"})
public class TaskScheduler {
    public static TaskScheduler instance;
    // Message codes sent by TaskRunnable and dispatched in TaskHandler.handleMessage.
    public final int MSG_CANCEL = 1; // 循环任务取消消息
    public final int MSG_START = 2; // 任务开始消息
    public final int MSG_PROGRESS = 3; // 循环任务执行中消息
    public final int MSG_COMPLETE = 4; // 任务完成消息
    public final String dataKey = "data";
    // Holds the active tasks; it is changed only inside the synchronized add and remove methods.
    public List<Task2> tasks; // 任务列表
    public ExecutorService executor; // 用于循环任务的任务执行器
    public TaskHandler handler;

    /**
     * 构造函数
     */
    public TaskScheduler() {
        super();
        tasks = new ArrayList<Task2>();
        // A cached pool gives every started task its own thread. That thread stays busy for the
        // task's whole run because TaskRunnable sleeps in a loop.
        executor = Executors.newCachedThreadPool();
        // The no-argument Handler constructor binds to the current thread's Looper. The first
        // getInstance call must therefore come from a looper thread, and every task callback then
        // runs on that thread.
        handler = new TaskHandler();
    }

    /**
     * 获取此类的一个实例
     */
    public static synchronized TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    /**
     * 添加任务
     *
     * @param task 任务
     */
    public synchronized boolean addTask(Task2 task) {
        return setTaskActive(task, true);
    }

    /**
     * 添加/移除任务
     *
     * @param task  任务
     * @param added 是否添加
     */
    public final synchronized boolean setTaskActive(Task2 task, boolean added) {
        // Adding returns true only when the task was not already listed. It clears cancelled and
        // paused, but starts a TaskRunnable only if pendingStart is true, meaning no earlier run
        // is still going. Re-adding a task before its loop notices a removal clears cancelled, so
        // the existing run simply continues. Removing always returns true for a non-null task and
        // sets cancelled even if the task was not listed.
        if (null == task) {
            return false;
        } else {
            if (added) {
                if (!tasks.contains(task)) {
                    task.cancelled = false;
                    task.setPaused(false);
                    tasks.add(task);
                    // 检查任务是否处于可开始状态
                    if (task.pendingStart) {
                        task.pendingStart = false;
                        executor.execute(new TaskRunnable(task));
                    }
                    return true;
                }
            } else {
                task.cancelled = true;
                int position = tasks.indexOf(task);
                if (position > -1) {
                    tasks.remove(position);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 移除任务
     *
     * @param task 任务
     */
    public synchronized boolean removeTask(Task2 task) {
        return setTaskActive(task, false);
    }

    // Static shortcut to sendMessage, used by TaskRunnable.
    public static void postMessage(TaskScheduler scheduler, int what, long data, Task2 task) {
        scheduler.sendMessage(what, data, task);
    }

    /**
     * 任务抽像类
     */
    public static abstract class Task2 {
        /**
         * Volatile because the worker thread polls these flags while the scheduler and handler
         * threads write them.
         */
        public volatile boolean paused; // 暂停状态
        public volatile boolean pendingStart; // 挂起状态
        public volatile boolean cancelled; // 取消状态
        /**
         * First progress value reported; later values move from it toward endValue.
         */
        public long startValue; // 开始值
        public long endValue; // 结束值
        /**
         * Serves both as the wait in milliseconds and as the amount the value changes at each
         * step.
         */
        public long stepInterval; // 等待间隔
        public boolean repeat; // 持续执行

        public Task2() {
            // Counts down from 60000 to 0 in steps of 1000, once a second. That gives 61 progress
            // values, from 60000 through 0, followed by onComplete.
            this(1000 * 60 * 1, 0, 1000);
        }

        /**
         * 从指定时间间隔自动开始执行，直到指定长度后停止执行
         */
        public Task2(long start, long end, long step) {
            this(start, end, step, false);
        }

        /**
         * @param start  start<end,解释为自增
         *               start=end,解释为恒定
         *               start>end,解释为自减
         */
        public Task2(long start, long end, long step, boolean repeat) {
            super();
            // Starts as true, so the first addTask launches the task.
            pendingStart = true;
            cancelled = false;
            paused = false;
            startValue = start;
            endValue = end;
            // Intervals below 100 ms, including zero and negative ones, are raised to 100 ms.
            if (step < 100) step = 100;
            stepInterval = step;
            this.repeat = repeat;
        }

        /**
         * 任务被取消回调
         */
        abstract public void onCancel();

        /**
         * 任务开始回调
         */
        abstract public void onStart();

        /**
         * 任务进度回调
         */
        abstract public void onProgress(long progress);

        /**
         * 任务完成回调
         */
        abstract public void onComplete();

        public long getEndValue() {
            return endValue;
        }

        public long getStepInterval() {
            return stepInterval;
        }

        public long getStartValue() {
            return startValue;
        }

        public boolean isPaused() {
            return paused;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public boolean isRepeat() {
            return repeat;
        }
    }

    /**
     * 任务线程
     */
    public class TaskRunnable implements Runnable {
        public Task2 task;

        public TaskRunnable(Task2 task) {
            super();
            this.task = task;
        }

        @Override
        public void run() {
            // A task that is null or already cancelled when the runnable starts gets only a cancel
            // message.
            if (null != task && !task.cancelled) {
                long start = task.getStartValue();
                long end = task.getEndValue();
                long step = task.getStepInterval();
                // MSG_START always precedes the first progress message.
                postMessage(TaskScheduler.this, MSG_START, 0, task);
                if (task.isRepeat()) {
                    // In repeat mode endValue is ignored. The value rises by step forever (start,
                    // start+step, and so on) until the task is cancelled, and no complete message
                    // is ever sent.
                    long stepPass = 0;
                    while (null != task) {
                        if (task.cancelled) {
                            task.pendingStart = true;
                            // 先设挂起标识,再发消息
                            postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                            break;
                        } else if (task.isPaused()) {
                            try {
                                Thread.sleep(10);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        } else {
                            postMessage(TaskScheduler.this, MSG_PROGRESS, start, task); // 发送进度消息
                            // Only sleep time spent while not paused counts toward stepPass, so a
                            // pause stretches the current interval instead of shortening it.
                            while (stepPass < step) {
                                if (task.cancelled) {
                                    task.pendingStart = true;
                                    // 先设挂起标识,再发消息
                                    postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                                    return;
                                }
                                // 每次休眠10ms,并累计实际经过的时间（暂停时不计入）
                                try {
                                    if (task.isPaused()) {
                                        Thread.sleep(10);
                                    } else {
                                        long span = System.currentTimeMillis(); // 记录休眠开始时间
                                        Thread.sleep(10);
                                        stepPass += System.currentTimeMillis() - span; // 累计实际休眠时间
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            // For example, with step 1000, slices adding up to 1012 ms carry 12 ms
                            // over. The next interval then waits about 988 ms, keeping the average
                            // near step.
                            stepPass -= step; // 累加刚才一轮等待执行时,超出原定等待时长部分
                            start += step; // 记录下一轮开始值
                        }
                    }
                } else {
                    // For example, start 0, end 2500 and step 1000 report 0, 1000 and 2000, then
                    // 2500 after clamping, and then complete.
                    if (start < end) { // 增长
                        long stepPass = 0;
                        while (null != task && start <= end) {
                            if (task.cancelled) {
                                task.pendingStart = true;
                                // 先设挂起标识,再发消息
                                postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                                break;
                            } else if (task.isPaused()) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                postMessage(TaskScheduler.this, MSG_PROGRESS, start, task); // 发送进度消息
                                // Completion is posted only after the progress message for
                                // endValue, so onProgress(end) always comes before onComplete.
                                if (start == end) {
                                    task.pendingStart = true;
                                    postMessage(TaskScheduler.this, MSG_COMPLETE, 0, task);
                                    break;
                                }
                                while (stepPass < step) {
                                    if (task.cancelled) {
                                        task.pendingStart = true;
                                        // 先设挂起标识,再发消息
                                        postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                                        return;
                                    }
                                    // 每次休眠10ms,并累计实际经过的时间（暂停时不计入）
                                    try {
                                        if (task.isPaused()) {
                                            Thread.sleep(10);
                                        } else {
                                            long span = System.currentTimeMillis(); // 记录休眠开始时间
                                            Thread.sleep(10);
                                            stepPass += System.currentTimeMillis() - span; // 累计实际休眠时间
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                stepPass -= step; // 累加刚才一轮等待执行时,超出原定等待时长部分
                                start += step; // 记录下一轮开始值
                                // Clamping makes the final reported value exactly endValue even
                                // when the range is not a multiple of step.
                                if (start > end) start = end;
                            }
                        }
                    } else if (start > end) { // 减小
                        // Mirror of the counting-up branch: it steps down and clamps at endValue.
                        long stepPass = 0;
                        while (null != task && start >= end) {
                            if (task.cancelled) {
                                task.pendingStart = true;
                                // 先设挂起标识,再发消息
                                postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                                break;
                            } else if (task.isPaused()) {
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                postMessage(TaskScheduler.this, MSG_PROGRESS, start, task); // 发送进度消息
                                if (start == end) {
                                    task.pendingStart = true;
                                    postMessage(TaskScheduler.this, MSG_COMPLETE, 0, task);
                                    break;
                                }
                                while (stepPass < step) {
                                    if (task.cancelled) {
                                        task.pendingStart = true;
                                        // 先设挂起标识,再发消息
                                        postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
                                        return;
                                    }
                                    // 每次休眠10ms,并累计实际经过的时间（暂停时不计入）
                                    try {
                                        if (task.isPaused()) {
                                            Thread.sleep(10);
                                        } else {
                                            long span = System.currentTimeMillis(); // 记录休眠开始时间
                                            Thread.sleep(10);
                                            stepPass += System.currentTimeMillis() - span; // 累计实际休眠时间
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                                stepPass -= step; // 累加刚才一轮等待执行时,超出原定等待时长部分
                                start -= step; // 记录下一轮开始值
                                if (start < end) start = end;
                            }
                        }
                    } else {
                        // Equal start and end give onStart and then onComplete, with no progress
                        // call.
                        task.pendingStart = true;
                        postMessage(TaskScheduler.this, MSG_COMPLETE, 0, task);
                    }
                }
            } else {
                // With a null task, the cancel message carries no object and TaskHandler ignores
                // it.
                if (null != task) {
                    task.pendingStart = true;
                }
                // 先设挂起标识,再发消息
                postMessage(TaskScheduler.this, MSG_CANCEL, 0, task);
            }
        }
    }

    public final void sendMessage(int what, long value, Task2 task) {
        // obtainMessage takes a recycled Message bound to this handler. The value travels in a
        // Bundle under dataKey because obj already holds the task.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = task;
        Bundle data = new Bundle();
        data.putLong(dataKey, value);
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * 消息处理器
     */
    public class TaskHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any exception from the cast or from a task callback is caught here and goes no
            // further.
            try {
                Task2 t = (Task2) msg.obj;
                if (null == t) {
                    return;
                }
                switch (msg.what) {
                    case MSG_CANCEL:
                        // Cancel and complete remove the task before calling back, with
                        // pendingStart already true. A callback may therefore add the same task
                        // again, and addTask then starts a fresh run.
                        t.pendingStart = true;
                        TaskScheduler.this.removeTask(t);
                        t.onCancel();
                        break;
                    case MSG_START:
                        t.onStart();
                        break;
                    case MSG_PROGRESS:
                        t.onProgress(msg.getData().getLong(dataKey));
                        break;
                    case MSG_COMPLETE:
                        t.pendingStart = true;
                        TaskScheduler.this.removeTask(t);
                        t.onComplete();
                        break;
                }
            } catch (Exception e) {
            }
        }
    }
}
