package com.x.library.photoview;

import android.view.View;

/**
 * Runs a step of an animation on the view's next frame.
 */
final class ViewPostCompat {
    private ViewPostCompat() {
    }

    static void post(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
