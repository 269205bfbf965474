/*
 * An EditText whose compound drawables are drawn at sizes set by attributes or setters instead of
 * their intrinsic sizes. The constructor reads a width and height for each side into four Rects,
 * defaulting to the text size. It then reapplies the drawables the superclass already loaded from
 * the layout, using those bounds. Each side setter replaces one Rect and reapplies all current
 * drawables through setDrawables, which sets the bounds and calls setCompoundDrawables.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.x.library.R;

/**
 * Title: 可以控制设置图标大小的EditText
 */
public class DrawableSizeEditText extends EditText{

    /**
     * 左图标大小
     */
    public Rect leftRect;
    /**
     * 上图标大小
     */
    public Rect topRect;
    /**
     * 右图标大小
     */
    public Rect rightRect;

    /**
     * 下图标大小
     */
    public Rect bottomRect;

    /**
     * Indices into the array from getCompoundDrawables, which is ordered left, top, right, bottom.
     */
    public final int leftDrawableIndex = 0;

    public final int topDrawableIndex = 1;

    public final int rightDrawableIndex = 2;

    public final int bottomDrawableIndex = 3;

    public final void initRects(Context context, AttributeSet attrs) {
        // The text size in pixels is truncated to an int, so 42.5 px gives a 42 by 42 square as
        // the default for every side.
        int textSize = (int) this.getTextSize();
        leftRect = new Rect(0, 0, textSize, textSize);
        topRect = new Rect(0, 0, textSize, textSize);
        rightRect = new Rect(0, 0, textSize, textSize);
        bottomRect = new Rect(0, 0, textSize, textSize);
        // Read before any bounds change; these are the drawables the superclass constructor set
        // from the layout.
        Drawable[] drawables = getCompoundDrawables();
        // Without attributes, as from the one-argument constructor, every side keeps the text-size
        // square.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable
                    .DrawableSizeEditText);

            int leftDrawableWidth = a.getDimensionPixelSize(R.styleable
                    .DrawableSizeEditText_leftDrawableWidth, textSize);
            int leftDrawableHeight = a.getDimensionPixelSize(R.styleable.DrawableSizeEditText_leftDrawableHeight, textSize);
            leftRect.set(0,0,leftDrawableWidth,leftDrawableHeight);

            int topDrawableWidth = a.getDimensionPixelSize(R.styleable
                    .DrawableSizeEditText_topDrawableWidth, textSize);
            int topDrawableHeight = a.getDimensionPixelSize(R.styleable.DrawableSizeEditText_topDrawableHeight, textSize);
            topRect.set(0,0,topDrawableWidth,topDrawableHeight);

            int rightDrawableWidth = a.getDimensionPixelSize(R.styleable
                    .DrawableSizeEditText_rightDrawableWidth, textSize);
            int rightDrawableHeight = a.getDimensionPixelSize(R.styleable.DrawableSizeEditText_rightDrawableHeight, textSize);
            rightRect.set(0,0,rightDrawableWidth,rightDrawableHeight);

            int bottomDrawableWidth = a.getDimensionPixelSize(R.styleable
                    .DrawableSizeEditText_bottomDrawableWidth, textSize);
            int bottomDrawableHeight = a.getDimensionPixelSize(R.styleable.DrawableSizeEditText_bottomDrawableHeight, textSize);
            bottomRect.set(0,0,bottomDrawableWidth,bottomDrawableHeight);
            a.recycle();
        }
        // Reapplying is needed because setCompoundDrawables uses whatever bounds each drawable
        // already has.
        setDrawables(drawables[leftDrawableIndex],drawables[topDrawableIndex],drawables[rightDrawableIndex],
                drawables[bottomDrawableIndex]);
    }

    public Rect getBottomRect() {
        return bottomRect;
    }

    public Rect getLeftRect() {
        return leftRect;
    }

    public Rect getRightRect() {
        return rightRect;
    }

    public Rect getTopRect() {
        return topRect;
    }

    public void setBottomRect(Rect bottomRect) {
        // Rejected up front because setDrawables passes the Rect straight to setBounds.
        if (bottomRect == null){
            throw new NullPointerException("bottomRect--Null");
        }
        this.bottomRect = bottomRect;
        // Rereading the current drawables keeps the other three sides as they are while the bottom
        // one takes the new size.
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftDrawableIndex],drawables[topDrawableIndex],drawables[rightDrawableIndex],
                drawables[bottomDrawableIndex]);
    }

    /**
     * Null sides are skipped and passed on as null, so a side without a drawable stays empty.
     * Bounds are set on the given drawable objects themselves.
     */
    public void setDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) left.setBounds(leftRect);
        if (top != null) top.setBounds(topRect);
        if (right != null) right.setBounds(rightRect);
        if (bottom != null) bottom.setBounds(bottomRect);
        setCompoundDrawables(left, top, right, bottom);
    }

    public void setLeftRect(Rect leftRect) {
        if (leftRect == null) {
            throw new NullPointerException("leftRect--Null");
        }
        // The caller's Rect is stored as is, not copied.
        this.leftRect = leftRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftDrawableIndex],drawables[topDrawableIndex],drawables[rightDrawableIndex],
                drawables[bottomDrawableIndex]);
    }

    public void setRightRect(Rect rightRect) {
        if (rightRect == null) {
            throw  new NullPointerException("rightRect--Null");
        }
        this.rightRect = rightRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftDrawableIndex],drawables[topDrawableIndex],drawables[rightDrawableIndex],
                drawables[bottomDrawableIndex]);
    }

    public void setTopRect(Rect topRect) {
        if (topRect == null) {
            throw new NullPointerException("topRect--Null");
        }
        this.topRect = topRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftDrawableIndex],drawables[topDrawableIndex],drawables[rightDrawableIndex],
                drawables[bottomDrawableIndex]);
    }

    public DrawableSizeEditText(Context context) {
        this(context,null);
    }

    public DrawableSizeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initRects runs after super so that the text size and the layout's drawables are already in
     * place.
     */
    public DrawableSizeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects(context, attrs);
    }
}
