/*
 * Holds the state that optimize reads and edits: the ordered result, name lookup, children names
 * per initializer, and the picked parent-to-child pairs.
 */
package com.misanor.startup.sort

import com.misanor.startup.api.IInitializer

data class InitializerSortStore(val result: MutableList<IInitializer<*, *>>,
                                    val initializerMap: Map<String, IInitializer<*, *>>,
                                    val childrenMap: Map<String, List<String>>,
                                    val childCanExecuteTogetherMap: MutableMap<String, IInitializer<*, *>>)
