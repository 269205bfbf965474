/*
 * Names the main process; other process names start with a colon.
 */
@file:JvmName("AutoRegisterInitializerKt")

package com.misanor.startup.api.annotation

const val PROCESS_NAME_MAIN = "Main"
