/*
 * Gives the four compound drawables of a TextView fixed, configurable bounds instead of their
 * intrinsic sizes. Each side keeps a Rect that defaults to a square as wide as the text size, and
 * XML width and height attributes can override it. The constructor builds these Rects and then
 * reapplies whatever drawables XML has already set. Every later change, whether through
 * setDrawables or any of the four Rect setters, goes through setDrawables. That method stamps each
 * non-null drawable with its side's Rect and passes all four to setCompoundDrawables, which draws
 * them at those bounds.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.x.library.R;

/**
 * 【DrawableSizeTextView】
 */
public class DrawableSizeTextView extends TextView {

    /**
     * The indices follow the left, top, right, bottom order of the array returned by
     * getCompoundDrawables.
     */
    public final int leftIndex = 0;    //数组中左Drawable的索引
    public final int topIndex = 1;     //数组中顶部Drawable的索引
    public final int rightIndex = 2;   //数组中右Drawable的索引
    public final int bottomIndex = 3;  //数组中底部Drawable的索引
    /**
     * These Rects are built in initRects before any drawable is applied, and the setters refuse
     * null, so setDrawables always has a Rect to read.
     */
    public Rect leftRect;  //左边Drawable的位置区域
    public Rect topRect;   //上方Drawable的位置区域
    public Rect rightRect; //右边Drawable的位置区域
    public Rect bottomRect;    //底部Drawable的位置区域

    public DrawableSizeTextView(Context context) {
        this(context, null);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects(context, attrs);
    }

    private void initRects(Context context, AttributeSet attrs) {
        // The text size is already resolved here because the super constructor ran first. The
        // float is truncated, so a 42.7px size gives 42x42 default Rects.
        int textTextPX = (int) getTextSize();
        leftRect = new Rect(0, 0, textTextPX, textTextPX);
        topRect = new Rect(0, 0, textTextPX, textTextPX);
        rightRect = new Rect(0, 0, textTextPX, textTextPX);
        bottomRect = new Rect(0, 0, textTextPX, textTextPX);
        // Drawables set through XML attributes already exist at this point. They are captured so
        // they can be re-bounded once the Rects are final.
        Drawable[] drawables = getCompoundDrawables();
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableSizeTextView);
            // Each missing attribute falls back to the text-size default. For example, setting
            // only leftWidth to 60px with 42px text gives a 60x42 Rect.
            leftRect.set(0, 0, ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_leftWidth, textTextPX), ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_leftHeight, textTextPX));
            topRect.set(0, 0, ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_topWidth, textTextPX), ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_topHeight, textTextPX));
            rightRect.set(0, 0, ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_rightWidth, textTextPX), ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_rightHeight, textTextPX));
            bottomRect.set(0, 0, ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_bottomWidth, textTextPX), ta.getDimensionPixelSize(R.styleable.DrawableSizeTextView_bottomHeight, textTextPX));
            ta.recycle();
        }
        // This runs even when attrs is null, so drawables coming from a default style still get
        // the text-size bounds.
        setDrawables(drawables[leftIndex], drawables[topIndex], drawables[rightIndex], drawables[bottomIndex]);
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

    /**
     * 设置底部Drawable的位置区域。
     *
     * @param bottomRect 位置区域
     */
    public void setBottomRect(Rect bottomRect) {
        // A null Rect is refused up front, because setDrawables hands it straight to
        // Drawable.setBounds.
        if (null == bottomRect) {
            throw new NullPointerException("bottomRect--Null");
        }
        // The Rect is stored as given, so the caller's object becomes this view's Rect and is read
        // again at every later setDrawables call.
        this.bottomRect = bottomRect;
        // The current drawables are reapplied so the new bounds take effect immediately.
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftIndex], drawables[topIndex], drawables[rightIndex], drawables[bottomIndex]);
    }

    /**
     * 设置左上右底四个Drawable。
     *
     * @param left     左
     * @param top      上
     * @param right    右
     * @param bottom   底
     */
    public void setDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Null sides are skipped here but still passed on below, which clears that side.
        if (left != null) {
            left.setBounds(leftRect);
        }
        if (top != null) {
            top.setBounds(topRect);
        }
        if (right != null) {
            right.setBounds(rightRect);
        }
        if (bottom != null) {
            bottom.setBounds(bottomRect);
        }
        // Unlike setCompoundDrawablesWithIntrinsicBounds, this call uses the bounds already set on
        // each drawable, which is what makes the Rects take effect.
        setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 设置左方Drawable的位置区域。
     *
     * @param leftRect 位置区域
     */
    public void setLeftRect(Rect leftRect) {
        // This follows the same contract as setBottomRect: null is refused, then all four
        // drawables are re-bounded.
        if (null == leftRect) {
            throw new NullPointerException("leftRect--Null");
        }
        this.leftRect = leftRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftIndex], drawables[topIndex], drawables[rightIndex], drawables[bottomIndex]);
    }

    /**
     * 设置右方Drawable的位置区域。
     *
     * @param rightRect 位置区域
     */
    public void setRightRect(Rect rightRect) {
        // This follows the same contract as setBottomRect: null is refused, then all four
        // drawables are re-bounded.
        if (null == rightRect) {
            throw new NullPointerException("rightRect--Null");
        }
        this.rightRect = rightRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftIndex], drawables[topIndex], drawables[rightIndex], drawables[bottomIndex]);
    }

    /**
     * 设置顶部Drawable的位置区域。
     *
     * @param topRect 位置区域
     */
    public void setTopRect(Rect topRect) {
        // This follows the same contract as setBottomRect: null is refused, then all four
        // drawables are re-bounded.
        if (null == topRect) {
            throw new NullPointerException("topRect--Null");
        }
        this.topRect = topRect;
        Drawable[] drawables = getCompoundDrawables();
        setDrawables(drawables[leftIndex], drawables[topIndex], drawables[rightIndex], drawables[bottomIndex]);
    }

}
