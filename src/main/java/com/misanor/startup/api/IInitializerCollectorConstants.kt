@file:JvmName("IInitializerCollectorKt")

package com.misanor.startup.api

/**
 * 生成类的包名
 */
const val GENERATED_PACKAGE_NAME = "com.misanor.startup.compiler"

/**
 * 生成类的类名
 */
const val GENERATED_CLASS_NAME = "GeneratedInitializerCollectorImpl"
