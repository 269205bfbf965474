package com.prireren.flutter_foreground_task.errors

/**
 * The error code of the plugin.
 */
enum class ErrorCodes {
  ACTIVITY_NOT_ATTACHED;

  /**
   * Returns an error message corresponding to the error code.
   */
  fun message() = when(this) {
    // The when is exhaustive over the enum, so adding a code without a message here stops
    // compilation.
    ACTIVITY_NOT_ATTACHED -> "Activity is not attached to FlutterEngine, so the functionality that uses the Activity is not available."
  }
}
