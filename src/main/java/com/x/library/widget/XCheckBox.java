/*
 * Provides a TextView that acts as a checkbox: it swaps a left compound drawable and its text
 * colour between a checked and an unchecked state. initAttributes loads default drawables, sizes
 * and colours, then overrides them from XML, falling back to the defaults for missing drawables
 * and colours. Both drawables are sized from one shared bounds rectangle. A click on the view
 * toggles the state through setCheck, and each setter updates the stored value but re-applies only
 * what belongs to the state now showing.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.app.library.utils.DisplayUtils;

/**
 *  可自定义图标和文字颜色的复选框，默认未选中
 */
public class XCheckBox extends AppCompatTextView implements View.OnClickListener {
    /**
     * Fixed at false, so each click flips checked.
     */
    public final boolean checkable = false;
    public boolean checked = false;
    public Drawable falseDrawable, trueDrawable;
    public final int defaultFalseDrawableId = R.drawable.checkbox_false;
    public final int defaultTrueDrawableId = R.drawable.checkbox_true;
    public int checkBoxDrawableHeight;
    public int checkBoxDrawableWidth;
    public final int defaultFalseColorId = R.color.checkbox_false_text;
    public final int defaultTrueColorId = R.color.checkbox_true_text;
    public ColorStateList selectedFalseTextColors;
    public ColorStateList selectedTrueTextColors;

    public static interface OnCheckendListener {
    }

    /**
     * Shared by both drawables. Drawable.setBounds copies the values, so after set() every setter
     * calls setBounds on both drawables again.
     */
    public Rect drawableBounds;

    public XCheckBox(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public XCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public XCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setCompoundDrawablePadding(DisplayUtils.getInstance().dip2px(context, 3));
        //默认图标
        falseDrawable = ContextCompat.getDrawable(context, defaultFalseDrawableId);
        trueDrawable = ContextCompat.getDrawable(context, defaultTrueDrawableId);
        // The icon defaults to a square the size of the text size in pixels; for example, 42 px
        // text gives a 42 x 42 icon.
        checkBoxDrawableHeight = checkBoxDrawableWidth = (int) this.getTextSize();//图标大小默认为文字大小
        //默认文字颜色
        selectedTrueTextColors = (ContextCompat.getColorStateList(context, defaultTrueColorId));
        selectedFalseTextColors = ContextCompat.getColorStateList(context, defaultFalseColorId);
        this.setOnClickListener(this);//XCheckBox 本身继承于TextView
        //矩阵范围
        drawableBounds = new Rect(0, 0, checkBoxDrawableWidth, checkBoxDrawableHeight);

        // Without XML attributes the view always starts unchecked with the default icons and
        // colours.
        if (attrs == null) {
            falseDrawable.setBounds(drawableBounds);
            trueDrawable.setBounds(drawableBounds);
            if (checked) {
                this.setCompoundDrawables(trueDrawable, null, null, null);
                this.setTextColor(selectedTrueTextColors);
            } else {
                this.setCompoundDrawables(falseDrawable, null, null, null);
                this.setTextColor(selectedFalseTextColors);
            }
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XCheckBox);//自定义的attrs配置文件中的reference id

            falseDrawable = typedArray.getDrawable(R.styleable.XCheckBox_falseDrawable);
            trueDrawable = typedArray.getDrawable(R.styleable.XCheckBox_trueDrawable);

            // When the size attributes are missing, the text-size defaults computed above are
            // used.
            checkBoxDrawableHeight = typedArray.getDimensionPixelSize(R.styleable.XCheckBox_drawableHeight, checkBoxDrawableHeight);
            checkBoxDrawableWidth = typedArray.getDimensionPixelSize(R.styleable.XCheckBox_drawableWidth, checkBoxDrawableWidth);
            // An unset colour attribute returns null and is replaced with the default colour
            // resource below.
            selectedTrueTextColors = typedArray.getColorStateList(R.styleable.XCheckBox_trueTextColor);
            selectedFalseTextColors = typedArray.getColorStateList(R.styleable.XCheckBox_falseTextColor);
            checked = typedArray.getBoolean(R.styleable.XCheckBox_checked, checked);

            if (falseDrawable == null) {
                falseDrawable = ContextCompat.getDrawable(context, defaultFalseDrawableId);
            }
            if (trueDrawable == null) {
                trueDrawable = ContextCompat.getDrawable(context, defaultTrueDrawableId);
            }
            if (selectedTrueTextColors == null) {
                selectedTrueTextColors = ContextCompat.getColorStateList(context, defaultTrueColorId);
            }

            if (selectedFalseTextColors == null) {
                selectedFalseTextColors = ContextCompat.getColorStateList(context, defaultFalseColorId);
            }

            typedArray.recycle();//typedArray回收

            // Bounds are recomputed here because the XML sizes may differ from the text-size
            // default used to create the rectangle.
            drawableBounds.set(0, 0, this.checkBoxDrawableWidth, this.checkBoxDrawableHeight);
            falseDrawable.setBounds(drawableBounds);
            trueDrawable.setBounds(drawableBounds);

            if (checked) {
                this.setCompoundDrawables(trueDrawable, null, null, null);
                this.setTextColor(selectedTrueTextColors);
            } else {
                this.setCompoundDrawables(falseDrawable, null, null, null);
                this.setTextColor(selectedFalseTextColors);
            }
        }
    }

    public int getCheckBoxDrawableHeight() {
        return checkBoxDrawableHeight;
    }

    public int getCheckBoxDrawableWidth() {
        return checkBoxDrawableWidth;
    }

    public Drawable getCheckBoxFalseDrawable() {
        return falseDrawable;
    }

    public Drawable getCheckBoxTrueDrawable() {
        return trueDrawable;
    }

    /**
     * Returns only the default colour of the list, ignoring its state-specific colours.
     */
    public int getSelectedeFalseTextColor() {
        return selectedFalseTextColors.getDefaultColor();
    }

    public ColorStateList getSelectedeFalseTextColors() {
        return selectedFalseTextColors;
    }

    public int getSelectedeTrueTextColor() {
        return selectedTrueTextColors.getDefaultColor();
    }

    public ColorStateList getSelectedeTrueTextColors() {
        return selectedTrueTextColors;
    }

    public void setOnIsCheckend(OnCheckendListener ls) {
    }

    public final void onCheckChanged() {
    }

    /**
     * Registered on the view itself in initAttributes. The state changes before the analytics
     * helper records the click, and the helper is called for every click.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == this) {// 如果是自己本身
            if (checkable) {// 如果要实行CheckBox模式
                this.setCheck(true);// 那么就是选上后,就不能再次进行选择
            } else {// 如果不是checkbox模式
                setCheck(!checked);// 切换选中状态
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies the drawable and colour for the new state, then calls onCheckChanged, which is empty
     * here.
     */
    public void setCheck(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setCompoundDrawables(trueDrawable, null, null, null);
            this.setTextColor(selectedTrueTextColors);
        } else {
            this.setCompoundDrawables(falseDrawable, null, null, null);
            this.setTextColor(selectedFalseTextColors);
        }
        onCheckChanged();
    }

    /**
     * For example, a width of 24 and a new height of 40 give bounds of 0,0,24,40 on both
     * drawables. Only the drawable for the current state is set on the view again.
     */
    public void setCheckBoxDrawableHeight(int height) {
        this.checkBoxDrawableHeight = height;
        drawableBounds.set(0, 0, checkBoxDrawableWidth, height);
        trueDrawable.setBounds(drawableBounds);
        falseDrawable.setBounds(drawableBounds);
        if (checked) {
            this.setCompoundDrawables(trueDrawable, null, null, null);
        } else {
            this.setCompoundDrawables(falseDrawable, null, null, null);
        }

    }

    public void setCheckBoxDrawableWidth(int width) {
        this.checkBoxDrawableWidth = width;
        drawableBounds.set(0, 0, width, checkBoxDrawableHeight);
        trueDrawable.setBounds(drawableBounds);
        falseDrawable.setBounds(drawableBounds);
        if (checked) {
            this.setCompoundDrawables(trueDrawable, null, null, null);
        } else {
            this.setCompoundDrawables(falseDrawable, null, null, null);
        }
    }

    /**
     * The new drawable gets the current bounds but is shown only while unchecked; otherwise it
     * appears on the next setCheck(false).
     */
    public void setCheckBoxFalseDrawable(int falseResId) {
        this.falseDrawable = ContextCompat.getDrawable(this.getContext(), falseResId);
        if (falseDrawable != null) {
            falseDrawable.setBounds(drawableBounds);
        }
        if (!checked) {
            this.setCompoundDrawables(falseDrawable, null, null, null);
        }

    }

    public void setCheckBoxTrueDrawable(int trueResId) {
        this.trueDrawable = ContextCompat.getDrawable(this.getContext(), trueResId);
        if (trueDrawable != null) {
            trueDrawable.setBounds(drawableBounds);
        }
        if (checked) {
            this.setCompoundDrawables(trueDrawable, null, null, null);
        }
    }

    /**
     * Wraps the int in a single-colour list. It is applied now only while unchecked; otherwise it
     * applies on the next toggle.
     */
    public void setSelectedeFalseTextColor(int selectedFalseTextColor) {
        this.selectedFalseTextColors = ColorStateList.valueOf(selectedFalseTextColor);
        if (!checked) {
            this.setTextColor(selectedFalseTextColors);
        }
    }

    public void setSelectedeFalseTextColors(ColorStateList selectedFalseTextColors) {
        this.selectedFalseTextColors = selectedFalseTextColors;
        if (!checked) {
            this.setTextColor(selectedFalseTextColors);
        }
    }

    /**
     * Wraps the int in a single-colour list. It is applied now only while checked; otherwise it
     * applies on the next toggle.
     */
    public void setSelectedeTrueTextColor(int selectedTrueTextColor) {
        this.selectedTrueTextColors = ColorStateList.valueOf(selectedTrueTextColor);
        if (checked) {
            this.setTextColor(selectedTrueTextColors);
        }
    }

    public void setSelectedeTrueTextColors(ColorStateList selectedTrueTextColors) {
        this.selectedTrueTextColors = selectedTrueTextColors;
        if (checked) {
            this.setTextColor(selectedTrueTextColors);
        }
    }


}
