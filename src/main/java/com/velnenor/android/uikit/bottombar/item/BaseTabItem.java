/*
 * Defines the contract for one bottom-bar tab view: a FrameLayout subclass that carries a name id
 * and a title, accepts default and selected drawables, and switches its checked look. Apart from
 * the constructors, playAnimation is the only method that has a body.
 */
package com.velnenor.android.uikit.bottombar.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(@NonNull Context context) {
        super(context);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setNameId(String nameId);

    public abstract String getNameId();

    public abstract void setTitle(String title);

    public abstract String getTitle();

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setChecked(boolean checked);

    /**
     * Does nothing by default, so tab types without animation need not override it; KitTabView
     * overrides it to play its Lottie animation.
     */
    public void playAnimation() {
    }
}
