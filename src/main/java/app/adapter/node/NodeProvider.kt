/*
 * Narrows the inherited adapter to NodeAdapter, giving null when unset, collected or another type.
 */
package app.adapter.node

import adapter.NodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeProvider : BaseProvider<BaseNode>() {
    open fun getNodeAdapter(): NodeAdapter? {
        return super.adapter as? NodeAdapter
    }
}
