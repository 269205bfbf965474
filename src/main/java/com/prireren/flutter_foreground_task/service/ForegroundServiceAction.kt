package com.prireren.flutter_foreground_task.service

/**
 * The actions used when sending intent to ForegroundService.
 */
object ForegroundServiceAction {
  /**
   * Every action string shares this prefix, so intent actions stay distinct from other apps' and
   * other packages' actions.
   */
  private const val prefix = "com.prireren.flutter_foreground_task.action."

  const val START     = "${prefix}start"
  const val UPDATE    = "${prefix}update"
  const val STOP      = "${prefix}stop"
  const val RESTART   = "${prefix}restart"
  const val REBOOT    = "${prefix}reboot"
}
