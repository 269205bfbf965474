/*
 * Provides a loading overlay with a frame-animated image that starts out hidden and clickable. The
 * view is its own listener for showAnimation, so onAnimationEnd hides the view whenever
 * keepVisible is false. show() plays that animation only when the view is already VISIBLE, while
 * dismiss() hides the view at once. Both reset keepVisible and stop the frame animation. Attaching
 * to a window calls show() unless keepVisible is set. A backgroundStyle XML integer of 0 or 1
 * chooses a translucent or transparent backdrop.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.x.library.R;

/**
 * 自定义进度条
 */
public class XProgressView extends RelativeLayout implements Animation.AnimationListener {
    /**
     * The values match the integers of the backgroundStyle attribute, which initView compares
     * against 0 and 1.
     */
    public static enum BackgroundStyle {//2个值
        TRANSLUCENT(0),//半透明
        TRANSPARENT(1);//透明

        private int value;
        private BackgroundStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static BackgroundStyle[] getAll() {
            return new BackgroundStyle[]{TRANSLUCENT, TRANSPARENT};
        }
    }

    public AnimationDrawable frameAnimation;
    public Animation showAnimation;
    public Animation hideAnimation;
    public LinearLayout backgroundLayout;
    public ImageView progressImage;
    /**
     * While true, onAnimationEnd and onAttachedToWindow leave the view as it is; show() and
     * dismiss() reset it to false.
     */
    public boolean keepVisible;//确保可见

    public XProgressView(Context context) {
        super(context);
        initView(context, null);
    }

    public XProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public XProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    // 播放动画后隐藏进度条，并停止帧动画
    public void show() {
        // Because keepVisible is cleared first, the end callback of showAnimation always hides the
        // view. A view that is not VISIBLE gets no animation and keeps its current visibility.
        keepVisible = false;

        if (this.getVisibility() == View.VISIBLE) {
            this.clearAnimation();
            this.startAnimation(showAnimation);
        }

        if (frameAnimation != null && frameAnimation.isRunning()) {//进度条
            frameAnimation.stop();
        }
    }

    // 隐藏进度条 (the callers' dismiss: hides at once and stops the frame animation)
    public void dismiss() {
        keepVisible = false;
        this.clearAnimation();
        this.setVisibility(View.GONE);
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.stop();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {//动画结束时
        if (keepVisible == false) {
            this.clearAnimation();
            this.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view starts GONE, so unless it was made visible before attaching, this only stops
        // the frame animation.
        if (keepVisible == false) {
            show();
        }
    }

    public void setBackgroundStyle(BackgroundStyle style) {
        if (style == BackgroundStyle.TRANSLUCENT) {
            backgroundLayout.setBackgroundResource(R.drawable.progress_background);//半透明背景
        } else {
            // A colour of 0x0000 is fully transparent.
            backgroundLayout.setBackgroundColor(0x0000);
        }
    }

    public final void initView(Context context, AttributeSet attrs) {
        showAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.progress_show);
        showAnimation.setAnimationListener(this);//动画结束时隐藏控件

        hideAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.progress_hide);//目前没用到

        //创建一个加载动画布局
        View root = LayoutInflater.from(this.getContext()).inflate(R.layout.progress_view, null);
        backgroundLayout = (LinearLayout) root.findViewById(R.id.progress_background_layout);
        progressImage = (ImageView) root.findViewById(R.id.progress_image);

        this.addView(root);

        progressImage.setImageResource(R.drawable.progress_loading);
        // Assumes progress_loading is an animation-list drawable, since the cast fails otherwise;
        // the reference is kept so show and dismiss can stop it.
        frameAnimation = (AnimationDrawable) progressImage.getDrawable();

        this.setGravity(Gravity.CENTER);//控件中的元素在它的范围里是完成居中的
        // Being clickable, the overlay consumes touches so views beneath it get none while it is
        // visible.
        this.setClickable(true);
        this.setVisibility(View.GONE);//进度条不显示

        keepVisible = false;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XProgressView);
            // Defaults to TRANSLUCENT's value 0. Values other than 0 and 1 leave the layout's own
            // background, and without attributes setBackgroundStyle is never called.
            int idx = typedArray.getInt(R.styleable.XProgressView_backgroundStyle, BackgroundStyle.TRANSLUCENT.getValue());

            switch (idx) {
            case 0:
                this.setBackgroundStyle(BackgroundStyle.TRANSLUCENT);
                break;
            case 1:
                this.setBackgroundStyle(BackgroundStyle.TRANSPARENT);
                break;
            }
            typedArray.recycle();
        }
    }
}
