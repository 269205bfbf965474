/*
 * A task context that only carries a mode and does nothing on release.
 */
package dispatch

/**
 * TaskMode储存对象
 */
class TaskModeContext(override val taskMode: Int) : TaskContext{
    override fun release() {}
}
