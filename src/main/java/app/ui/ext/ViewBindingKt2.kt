/*
 * Lets code that binds the same view more than once get back one binding object instead of running
 * the bind function on every call.
 */
@file:JvmName("ViewBindingKt2")

package app.ui.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.velnenor.android.uikit.R

// 绑定对象缓存在 View 的 tag 中，没有时才创建
fun <T : ViewBinding> View.getOrCreateBinding(
    bindFunction: (View) -> T
): T {
    // Every binding type shares this one key, so a given view must always be bound with the same
    // T, or the unchecked cast fails where the result is used.
    val bindingKey = R.id.o6
    @Suppress("UNCHECKED_CAST")
    return (getTag(bindingKey) as? ViewBinding ?: bindFunction(this).also { setTag(bindingKey, it) }) as T
}
