package com.misanor.perf.prewarm

import android.content.Context
import com.misanor.perf.prewarm.api.IPreWarmTask
import com.misanor.perf.prewarm.api.IPreWarmTaskCollector
import com.misanor.perf.prewarm.api.PreWarmTriggerType
import com.misanor.perf.prewarm.delay.DelayExecutor
import com.misanor.perf.prewarm.delay.IDelayExecutor
import com.misanor.perf.prewarm.shared.PreWarmSharedHelper
import com.misanor.perf.prewarm.shared.ShareViewModelOwnerProducer
import com.misanor.perf.prewarm.trigger.PreWarmPageTrigger
import com.misanor.perf.prewarm.util.key
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object PreWarmKit {

  /**
   * the pre warm task map, key is triggerType, value is a map from task key to task list
   */
  private val preWarmTaskMap = HashMap<PreWarmTriggerType, HashMap<String, MutableList<IPreWarmTask>>>()

  /**
   * the config
   */
  var config = Config()
    private set

  /**
   * shared data
   */
  val shared: PreWarmSharedHelper by lazy {
    // Lazy, so it captures whatever config is current on first access; touching shared before init
    // binds it to the default executor and logger.
    PreWarmSharedHelper(config.delayExecutor, config.logger)
  }

  /**
   * collect pre warm task,from generated collector impl
   */
  private fun collectPreWarmTask() {
    val collectorList =
      PreWarmTaskCollectorHookUtils.getGeneratedCollectorImplList()
    collectorList.forEach { collector ->
      collector.getPreWarmTaskMap().forEach { (triggerType, tasksIt) ->
        val taskMap = preWarmTaskMap.getOrPut(triggerType) {
          hashMapOf()
        }
        // Lists under the same trigger type and key from different collectors are merged, so one
        // key can run tasks from several collectors.
        tasksIt.forEach { (key, value) ->
          taskMap.getOrPut(key) {
            mutableListOf()
          }.addAll(value)
        }
      }
    }

    // The dump below runs only in debug mode; the default logger discards every message anyway.
    if (!config.debug) {
      return
    }
    if (preWarmTaskMap.isEmpty()) {
      config.logger("PreWarmKit collectPreWarmTasks success, but preWarmTaskTasks is empty")
    } else {
      config.logger("PreWarmKit collectPreWarmTask success, preWarmTaskTasks is:")
      preWarmTaskMap.forEach { (triggerType, tasksIt) ->
        config.logger("triggerType is $triggerType")
        tasksIt.forEach { (key, value) ->
          config.logger("key is $key, task is $value")
        }
      }
    }
  }

  /**
   * the map which has been execute once, and doesn't allow to execute again
   */
  private val onlyTriggerOnceTaskMap = hashMapOf<String, Boolean>()

  /**
   * should trigger the task or not
   */
  private fun shouldTrigger(key: String): Boolean {
    // A live cached result in shared wins over the once-only flag; both skip the task.
    return if (shared.checkResult(key)) {
      config.logger("the task: $key has been executed and haven't been expired, skip")
      false
    } else {
      if (synchronized(onlyTriggerOnceTaskMap) { onlyTriggerOnceTaskMap[key] } == true) {
        config.logger("the task: $key has been executed and need to be triggered only once, skip")
        false
      } else true
    }
  }

  /**
   * init: kit need to invoke on app Create, collect pre warm task, and init some other helper
   */
  @Volatile
  private var initialized = false

  fun init(context: Context, config: Config? = null) {
    // The flag is checked and set without locking, so two threads calling init at once could both
    // pass this check.
    if (initialized) {
      this.config.logger("PreWarmKit has been initialized")
      return
    }
      initialized = true
      // A Config passed after the first init is ignored; passing null keeps the default Config.
      if (config != null) {
        this.config = config
      }
      // Collection must finish before triggers start, since lookups read preWarmTaskMap without
      // copying it.
      collectPreWarmTask()
      PreWarmPageTrigger.init(context, this.config.logger)
      ShareViewModelOwnerProducer.init(this.config.delayExecutor)
  }

  /**
   * contains the preWarm task of key
   *
   * @param key the key
   */
  internal fun containsPreWarmTask(key: String, triggerType: PreWarmTriggerType): Boolean {
    if (!initialized) {
      config.logger("PreWarmKit has not been initialized, skip containsPreWarmTask")
      return false
    }
    val tasks = preWarmTaskMap[triggerType]?.get(key)
    return !tasks.isNullOrEmpty()
  }

  internal fun getPreWarmTask(key: String, triggerType: PreWarmTriggerType): List<IPreWarmTask>? {
    if (!initialized) {
      config.logger("PreWarmKit has not been initialized, skip getPreWarmTask")
      return null
    }
    return preWarmTaskMap[triggerType]?.get(key)
  }

  /**
   * trigger the pre warm task with the key
   *
   * @param key the key
   * @param input pass some input params to task
   */
  internal fun triggerPreWarmTask(
          key: String,
          triggerType: PreWarmTriggerType,
          input: Any?
  ) {
    if (!initialized) {
      config.logger("PreWarmKit has not been initialized, skip triggerPreWarmTask")
      return
    }
    config.logger("triggerPreWarmTask, key is $key, triggerType is $triggerType")
    preWarmTaskMap[triggerType]?.get(key)?.forEach { task ->
      if (shouldTrigger(task.key)) {
        config.executor.execute {
          config.logger("the task: $task run start, key is $key, triggerType is $triggerType ")
          // A false return from run marks the task key as done for good; true leaves it eligible
          // for later triggers.
          val needToTriggerOnce = task.run(input)
          if (!needToTriggerOnce) {
            config.logger("the task: $task, key is $key, triggerType is $triggerType need to be triggered only once")
            // This write happens on an executor thread after the task has run, while shouldTrigger
            // reads on the triggering thread, so a task triggered again before this lands can
            // still run twice.
            synchronized(onlyTriggerOnceTaskMap) { onlyTriggerOnceTaskMap[task.key] = true }
          } else {
            config.logger("the task: $task, key is $key, triggerType is $triggerType need to be triggered again")
          }
        }
      }
    }
  }

  class Config(
          val debug: Boolean = false,
          val executor: Executor = Executors.newCachedThreadPool(),
          val delayExecutor: IDelayExecutor = DelayExecutor(executor),
          val logger: (String) -> Unit = {}
  )

}
