/*
 * Package and class-name prefix shared by the collector implementations below.
 */
@file:JvmName("IPreWarmTaskCollectorKt")

package com.misanor.perf.prewarm.api

const val GENERATED_CLASS_NAME = "GeneratedPreWarmTaskCollectorImpl"

const val GENERATED_PACKAGE_NAME = "com.misanor.perf.prewarm.compiler"
