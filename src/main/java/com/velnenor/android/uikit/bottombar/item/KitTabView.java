/*
 * Implements a bottom-bar tab as an inflated layout that holds a Lottie animation and a title
 * TextView. The constructor inflates the layout into this view and looks up both children, so
 * every other method assumes they exist. setChecked changes the animation and the title color
 * together and records the state in checked. The two color fields are read only in setChecked, so
 * setting them changes nothing on screen until the next setChecked call.
 */
package com.velnenor.android.uikit.bottombar.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.velnenor.android.uikit.R;

/**
 * Bottom Navigation Bar Item View
 */
public class KitTabView extends BaseTabItem {
    public LottieAnimationView animationView;
    public final TextView titleView;
    public boolean checked;

    /**
     * Both colors start at the same value, so checking and unchecking leave the title color
     * unchanged until a setter gives them different values.
     */
    public int textDefaultColor = 0x56000000;
    public int textCheckedColor = 0x56000000;

    public String nameId = "default";

    public KitTabView(Context context) {
        this(context, null);
    }

    public KitTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KitTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, which is what lets the findViewById calls
        // below find its children.
        LayoutInflater.from(context).inflate(R.layout.uikit_tab_view, this, true);

        animationView = findViewById(R.id.tab_lottie);
        titleView = findViewById(R.id.tab_title);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return KitTabView.class.getName();
    }

    @Override
    public void playAnimation() {
        animationView.playAnimation();
    }

    public String getNameId() {
        return nameId;
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        try {
            if (checked) {
                // 播放部分动画，0~0.5之间
                animationView.setMinProgress(0f);
                animationView.setMaxProgress(0.5f);
                animationView.playAnimation();
                titleView.setTextColor(textCheckedColor);
            } else {
                // Unchecking returns the animation to progress 0 and then stops it, so the icon
                // shows its first frame.
                animationView.setProgress(0f);
                titleView.setTextColor(textDefaultColor);
                animationView.cancelAnimation();
            }
            // Runs only when every call above succeeded; if one throws, the exception is swallowed
            // and checked keeps its old value.
            this.checked = checked;
        } catch (Exception ignored) {
        }
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public void setTextCheckedColor(int textCheckedColor) {
        this.textCheckedColor = textCheckedColor;
    }

    public void setTextDefaultColor(int textDefaultColor) {
        this.textDefaultColor = textDefaultColor;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    // no use
    public void setDefaultDrawable(Drawable drawable) {
    }

    public void setSelectedDrawable(Drawable drawable) {
    }

}
