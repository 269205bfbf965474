/*
 * Sends each log call to every planted LogTree through the companion LogForest, which is itself a
 * LogTree. plant copies the list into a volatile array under a lock, so log calls loop over a
 * snapshot without locking. A tree planted during a call is reached from the next call on. withTag
 * sets a per-thread tag on each tree and returns the forest for chaining.
 */
package logging

import java.util.ArrayList

class Logger {

    companion object LogForest : LogTree() {
        private val trees = ArrayList<LogTree>()

        /**
         * Replaced as a whole and never changed in place, so readers always see a complete
         * snapshot.
         */
        @Volatile
        private var treeArray = arrayOf<LogTree>()

        /** Adds a tree; every later call reaches it as well. */
        fun plant(tree: LogTree) {
            synchronized(trees) {
                trees.add(tree)
                treeArray = trees.toTypedArray()
            }
        }

        override fun log(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.log(message, *args)
            }
        }

        override fun rawLog(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.rawLog(message, *args)
            }
        }

        override fun log(throwable: Throwable?) {
            for (tree in treeArray) {
                tree.log(throwable)
            }
        }

        override fun logMessage(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logMessage(message, *args)
            }
        }

        /**
         * Tags are ThreadLocal, so this affects only the calling thread, and only trees planted so
         * far. The tag stays set until it is changed again.
         */
        fun withTag(tag: String): LogTree {
            for (tree in treeArray) {
                tree.getTag().set(tag)
            }
            return this
        }
    }

    abstract class LogTree {
        /**
         * Each tree keeps its own tag for each thread.
         */
        private val tag = ThreadLocal<String>()
        fun getTag() = tag

        abstract fun log(message: String?, vararg args: Any?)

        abstract fun rawLog(message: String?, vararg args: Any?)

        abstract fun log(throwable: Throwable?)

        abstract fun logMessage(message: String?, vararg args: Any?)
    }
}
