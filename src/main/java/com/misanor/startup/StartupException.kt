/*
 * An unchecked exception that carries only a message string.
 */
package com.misanor.startup

class StartupException(message: String) : RuntimeException(message)
