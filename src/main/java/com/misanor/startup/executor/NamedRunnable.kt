/*
 * Runnable that carries a task name used to label startup work.
 */
package com.misanor.startup.executor

abstract class NamedRunnable(val taskName: String) : Runnable
