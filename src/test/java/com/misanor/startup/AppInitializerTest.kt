/*
 * The tests drive AppInitializer with Step initializers, each of which appends its id to a shared
 * list when created, so the list records the run order. start builds a new initializer over just
 * the given steps, with annotation initializers turned off so that no other initializer runs.
 */
package com.misanor.startup

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AppInitializerTest {

    /**
     * The list is synchronized because steps with main = false append from pool threads.
     */
    private val order: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Step is inner so that create can reach the test's order list.
     */
    private inner class Step(
        private val id: String,
        private val deps: List<String> = emptyList(),
        private val main: Boolean = true
    ) : AndroidInitializer<String>() {
        override val name: String
            get() = id

        override fun dependenciesNames(): List<String> = deps

        override fun createOnMainThread(): Boolean = main

        override fun create(context: Context): String {
            order.add(id)
            return id
        }
    }

    private fun start(vararg steps: Step) =
        AppInitializer(
            RuntimeEnvironment.getApplication(),
            CopyOnWriteArrayList<AndroidInitializer<*>>(steps.toList()),
            Config(includeAnnotationInitializers = false)
        ).start()

    @Test
    fun runsEachInitializerAfterItsDependencies() {
        // The steps are given in reverse dependency order, so a, b, c shows they were sorted
        // rather than run as listed.
        start(Step("c", listOf("a", "b")), Step("b", listOf("a")), Step("a"))

        assertEquals(listOf("a", "b", "c"), order)
    }

    @Test
    fun mainThreadInitializerWaitsForItsPoolDependency() {
        // A main-thread step depends on a pool step; the test takes await(5000) returning true as
        // last having finished, and expects it to follow pooled.
        val last = Step("last", listOf("pooled"))
        start(last, Step("pooled", main = false))

        assertTrue(last.await(5000))
        assertEquals(listOf("pooled", "last"), order)
    }

    @Test
    fun dependencyCycleIsRejected() {
        val e = assertThrows(StartupException::class.java) {
            // a, b and c form a cycle, and free has no dependencies; order staying empty shows
            // that no step ran, free included, once the cycle was found.
            start(Step("a", listOf("c")), Step("b", listOf("a")), Step("c", listOf("b")), Step("free"))
        }
        assertTrue(e.message!!.contains("circular"))
        assertTrue(order.isEmpty())
    }

    @Test
    fun unknownDependencyIsRejected() {
        // A name that no given step has is rejected as well.
        assertThrows(StartupException::class.java) { start(Step("a", listOf("missing"))) }
    }
}
