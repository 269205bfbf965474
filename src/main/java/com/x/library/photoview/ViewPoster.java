/*
 * Static shortcut that passes a view and a runnable to ViewPostCompat.post.
 */
package com.x.library.photoview;

import android.view.View;

public class ViewPoster {

    public static void postRunnable(View view, Runnable runnable) {
        ViewPostCompat.post(view, runnable);
    }

}
