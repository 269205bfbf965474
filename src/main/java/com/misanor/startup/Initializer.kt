package com.misanor.startup

/**
 * The name under which the Application hands its own initializers to AppInitializer: every
 * initializer that AppInitializer runs is an AndroidInitializer.
 */
typealias Initializer = AndroidInitializer<*>
