/*
 * Registers the app's initializers by process name. Each entry puts a new instance into the list
 * for its key, and getOrPut creates that list the first time the key appears. Nearly every
 * initializer goes to "Main", while MTJpushInitializer is registered for both "Main" and
 * ":remote". Within a key, the list keeps the insertion order shown here.
 */
package com.misanor.startup.compiler

import app.initializers.AmaniInitializer
import app.initializers.AppThemeInitializer
import app.initializers.AppsflyerInitializer
import app.initializers.ArouterInitalizer
import app.initializers.AsyncInflateInitalizer
import app.initializers.BardInitializer
import app.initializers.BaseApplicationInitializer
import app.initializers.CrashHunterInitializer
import app.initializers.DokitInitializer
import app.initializers.FirebaseInitializer
import app.initializers.GlideInitializer
import app.initializers.HomePrewarmTaskInitializer
import app.initializers.MTJpushInitializer
import app.initializers.MatrixInitializer
import app.initializers.NetworkInitializer
import app.initializers.PolarisInitalizer
import app.initializers.PreWarmInitalizer
import app.initializers.RxjavaErrorInitializer
import app.initializers.SystemConfigInitializer
import app.initializers.WebViewInitializer

import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector

/**
 * The backticks let the name contain the two dollar signs; on the JVM the class is named
 * GeneratedInitializerCollectorImpl$$app.
 */
class `GeneratedInitializerCollectorImpl$$app` : IInitializerCollector {

    /**
     * A custom getter with no backing field, so each read builds a new HashMap and new initializer
     * objects, and callers get distinct instances.
     */
    override val initializerMap: Map<String, MutableList<IInitializer<*, *>>>
        get() = hashMapOf<String, MutableList<IInitializer<*, *>>>().also {
            // The first getOrPut creates the "Main" list, and later lines reuse it, so
            // HomePrewarmTaskInitializer sits at index 0.
            it.getOrPut("Main") { mutableListOf() }.add(HomePrewarmTaskInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(BardInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(AppThemeInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(AmaniInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(MTJpushInitializer())
            // A second, separate MTJpushInitializer instance goes into the ":remote" list, which
            // holds only this entry.
            it.getOrPut(":remote") { mutableListOf() }.add(MTJpushInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(CrashHunterInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(ArouterInitalizer())
            it.getOrPut("Main") { mutableListOf() }.add(FirebaseInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(RxjavaErrorInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(MatrixInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(DokitInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(PreWarmInitalizer())
            it.getOrPut("Main") { mutableListOf() }.add(AppsflyerInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(AsyncInflateInitalizer())
            it.getOrPut("Main") { mutableListOf() }.add(BaseApplicationInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(PolarisInitalizer())
            it.getOrPut("Main") { mutableListOf() }.add(SystemConfigInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(GlideInitializer())
            it.getOrPut("Main") { mutableListOf() }.add(WebViewInitializer())
            // NetworkInitializer is appended last, giving "Main" 20 entries in this registration
            // order.
            it.getOrPut("Main") { mutableListOf() }.add(NetworkInitializer())
        }
}
