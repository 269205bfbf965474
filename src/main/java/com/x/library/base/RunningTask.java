/*
 * Runnable whose final run() marks the task alive while the subclass's running() executes. Callers
 * check isAlive, or the static overload, which returns false for null.
 */
package com.x.library.base;


public abstract class RunningTask implements Runnable {

    private boolean isAlive = false;

    public boolean isAlive() {
        return isAlive;
    }

    public static boolean isAlive(RunningTask task) {
        if (task == null) return false;
        if (task.isAlive()) {
            return true;
        }
        return false;
    }

    public abstract void running();

    @Override
    public final void run() {
        isAlive = true;
        try {
            running();
        } finally {
            // Cleared even if running() throws.
            isAlive = false;
        }
    }
}
