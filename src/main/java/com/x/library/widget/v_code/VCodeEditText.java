/*
 * An EditText for code entry that keeps the caret pinned after the last character and drops rapid
 * repeat taps. Each selection change is snapped to the end of the text. A touch-down that follows
 * the previous one within 500 ms is consumed.
 */
package com.x.library.widget.v_code;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * @description 共用验证码（自定义控件）
 */
public class VCodeEditText extends EditText {
    /**
     * Time in ms of the last ACTION_DOWN, swallowed ones included, so taps that keep coming less
     * than 500 ms apart keep being consumed.
     */
    private long lastClickTime = 0L;

    public VCodeEditText(Context context) {
        super(context);
    }

    public VCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Resetting the selection to the text length on every change stops a tap or drag from
        // placing the caret mid-text.
        Editable text = getText();
        // 防止光标移动问题
        setSelection(text.length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 双击优化
            long currentTimeMillis = System.currentTimeMillis();
            // A down event within 500 ms of the previous one never reaches EditText. For example,
            // with downs at 1000 and 1300 ms, the second is dropped and the stored time still
            // moves to 1300.
            if (currentTimeMillis - lastClickTime < 500) {
                lastClickTime = currentTimeMillis;
                return true;
            }
            lastClickTime = currentTimeMillis;
        }
        return super.onTouchEvent(event);
    }
}
