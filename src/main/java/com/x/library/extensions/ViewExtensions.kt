package com.x.library.extensions

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.app.library.utils.ClickThrottle

/** A click that is let through only when it comes more than 500 ms after the last one let through. */
fun View.singleClick(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        if (ClickThrottle.getInstance().allowClick()) {
            onClick(view)
        }
    }
}

/** Observes only the values that are not null. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    observe(owner) { value -> if (value != null) onChanged(value) }
}

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, onChanged: (T?) -> Unit) {
    observe(owner) { value -> onChanged(value) }
}

fun @receiver:StringRes Int.toStr(context: Context): String = context.getString(this)
