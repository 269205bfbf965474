/*
 * Draws the letters in equal vertical slots and turns drags into a highlighted letter. Touch
 * events map the finger's y to selectedIndex, switch the background, show the letter in the
 * optional letterHint and invalidate so that onDraw paints that slot white. Lifting the finger, or
 * drifting sideways more than the view's width, clears all three.
 */
package com.x.library.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.x.library.R;
import com.app.library.utils.DisplayUtils;

/**
 * 侧边栏，分类表
 */
public class SideBar extends View {
    public TextView letterHint;
    /**
     * Static, so every SideBar shares and draws the same array, and its length fixes the slot
     * count.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public float downX = 0;

    public interface OnTouchingLetterChangedListener {
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldHeightChoose = selectedIndex;
        // Slot under the finger: with height 540, y 110 gives 110/540*27 = 5.5, truncated to 5
        // ("F"); a y far outside the view gives an index beyond 0..26, which the move branch
        // rejects.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Down only records the start x, and nothing is selected until the first move.
                downX = event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = Math.abs(event.getRawX() - downX);
                if (moveX > getMeasuredWidth()) {
                    setBackgroundDrawable(new ColorDrawable(0x00000000));
                    selectedIndex = -1;
                    invalidate();
                    if (letterHint != null) {
                        letterHint.setVisibility(View.INVISIBLE);
                    }
                } else {
                    setBackgroundResource(R.drawable.sidebar_touch_bg);
                    // Updates only when the slot changes, so holding on one letter does not redraw
                    // on every move event.
                    if (oldHeightChoose != c && c >= 0 && c < letters.length) {
                        if (letterHint != null) {
                            letterHint.setText(letters[c]);
                            letterHint.setVisibility(View.VISIBLE);
                        }
                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (letterHint != null) {
                    letterHint.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // Consuming every event keeps the later move and up events coming to this view.
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division, so leftover pixels stay unused at the bottom; for example, height 550
        // gives 20 per slot and 10 spare.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.rgb(33, 65, 98));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(DisplayUtils.getInstance().dpToPx(getContext(), 12f));
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#ffffff"));
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of slot i: with 20-pixel slots, letter 0 is at 20
            // and letter 1 at 40.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset drops the selected slot's white fake-bold setup, so each pass sets color,
            // typeface and size afresh.
            paint.reset();
        }

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {

    }

    public void setTextView(TextView mTextDialog) {
        this.letterHint = mTextDialog;
    }
}
