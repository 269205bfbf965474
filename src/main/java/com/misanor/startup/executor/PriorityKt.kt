/*
 * Priority level constants, ordered so HIGH compares above NORMAL and LOW.
 */
@file:JvmName("PriorityKt")

package com.misanor.startup.executor

const val HIGH = 1
const val NORMAL = 0
const val LOW = -1
