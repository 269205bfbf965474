/*
 * Draws a column of index strings spread evenly over the view's height and lets the user pick one
 * by touching or dragging. A touch maps the finger's y position to an entry, updates the
 * selection, redraws and notifies the listener; lifting or cancelling ends with afterIndexChanged.
 * updateIndex lets outside code move the highlight but is ignored while a drag holds isPressDown.
 * setIndexList replaces the entries and may shrink the layout height to fit them.
 */
package com.cloud.lib.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import b3.FontLoader;

import com.cloud.lib.common.R;

import java.util.ArrayList;

public class LetterIndexView extends View {
    private final Paint mBgPaint;
    private OnIndexEventListener mIndexListener;
    private final ArrayList<String> mIndexList;
    /**
     * Preferred height per entry, used only by setIndexList to shrink the view; 0 turns that off.
     * Drawing divides the real height instead.
     */
    private int mItemHeight;
    private final int mOffset;
    private final Paint mPaint;
    private int mSelectedIndex;
    private int mSelectedTextColor;
    private float mTextSize;
    private int mUnSelectedTextColor;
    /**
     * Set by the first drag step that changes the selection and cleared on lift or cancel; while
     * true, updateIndex does nothing.
     */
    private boolean isPressDown;

    public LetterIndexView(Context context) {
        super(context);
        this.mOffset = 4;
        this.mItemHeight = 0;
        this.mSelectedIndex = 0;
        this.isPressDown = false;
        this.mPaint = new Paint();
        this.mBgPaint = new Paint();
        this.mIndexList = new ArrayList<>();
        init();
    }

    private void init() {
        this.mUnSelectedTextColor = getContext().getResources().getColor(R.color.Color_SecondaryText);
        this.mSelectedTextColor = getContext().getResources().getColor(R.color.Color_PrimaryText);
        this.mTextSize = getContext().getResources().getDimension(R.dimen.d_10);
        // Truncates first: a 10.5 px text size gives 20.
        this.mItemHeight = ((int) this.mTextSize) * 2;
    }

    private void paintText(Canvas canvas) {
        // Integer slot height: 400 px with 20 entries gives 20 px slots; any remainder stays blank
        // at the bottom.
        int itemHeight = getHeight() / this.mIndexList.size();
        for (int i = 0; i < this.mIndexList.size(); i++) {
            this.mPaint.setTextSize(this.mTextSize);
            if (i == this.mSelectedIndex) {
                this.mPaint.setColor(this.mSelectedTextColor);
                this.mPaint.setTypeface(FontLoader.loadFont(getContext(), R.font.plex_medium));
            } else {
                this.mPaint.setColor(this.mUnSelectedTextColor);
                this.mPaint.setTypeface(FontLoader.loadFont(getContext(), R.font.plex_regular));
            }
            this.mPaint.setAntiAlias(true);
            // Centres the text by half its measured width; the baseline sits half a text size
            // below the slot centre, e.g. slot 3 with 20 px slots and 24 px text gives 60 + 10 +
            // 12 = 82.
            canvas.drawText(this.mIndexList.get(i), (((float) getWidth()) / 2.0f) - (this.mPaint.measureText(this.mIndexList.get(i)) / 2.0f), (float) ((int) (((itemHeight * i) + (itemHeight / 2)) + (this.mTextSize / 2.0f))), this.mPaint);
            // Reset clears size, colour and typeface, so each pass sets them again.
            this.mPaint.reset();
        }
    }

    public ArrayList<String> getIndexList() {
        return this.mIndexList;
    }

    public void moveToTop() {
        if (this.mIndexList.size() > 0) {
            updateIndex(this.mIndexList.get(0));
        }
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.mIndexList.size() > 0) {
            paintText(canvas);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE; 1 and 3 are ACTION_UP and
        // ACTION_CANCEL. Every branch returns true to keep the whole gesture.
        if (action != 0 && action != 2) {
            // End of gesture: notify, clear the press flag and let the parent intercept touches
            // again.
            if (action == 1 || action == 3) {
                if (this.mIndexListener != null) {
                    this.mIndexListener.afterIndexChanged();
                }
                this.isPressDown = false;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
            return true;
        } else if (this.mIndexList.size() <= 0) {
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        } else {
            // y 130 in a 400 px view with 20 entries gives 0.325 × 20 = 6.5, truncated to 6;
            // truncation toward zero also maps slightly negative positions to 0.
            int y = (int) ((motionEvent.getY() / ((float) getHeight())) * ((float) this.mIndexList.size()));
            // Rows past the end and the current row change nothing, so the listener fires only
            // when the row actually changes.
            if (y < 0 || y >= this.mIndexList.size() || this.mSelectedIndex == y) {
                ViewParent parent22 = getParent();
                if (parent22 != null) {
                    parent22.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            if (this.mIndexListener != null) {
                this.mIndexListener.onIndexChanged(this.mIndexList.get(y));
            }
            this.mSelectedIndex = y;
            invalidate();
            this.isPressDown = true;
            ViewParent parent222 = getParent();
            if (parent222 != null) {
                parent222.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }

    public void setIndexList(ArrayList<String> arrayList) {
        // Copies the entries, so later edits to the caller's list do not reach the view.
        this.mIndexList.clear();
        this.mIndexList.addAll(arrayList);
        int i = this.mItemHeight;
        // Resizes only once both item height and laid-out height are known: 26 entries at 20 px
        // need 520 px, so an 800 px view is cut to 520.
        if (!(i == 0 || getHeight() == 0)) {
            int size = i * arrayList.size();
            if (size < getHeight()) {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.height = size;
                setLayoutParams(layoutParams);
            } else {
                // Zeroing stops this and later calls from resizing until setItemHeight sets a
                // value again.
                this.mItemHeight = 0;
            }
        }
        requestLayout();
    }

    public void setItemHeight(int i) {
        this.mItemHeight = i;
    }

    public void setOnIndexChangedListener(OnIndexEventListener listener) {
        this.mIndexListener = listener;
    }

    public void setSelectedTextColor(int i) {
        this.mSelectedTextColor = i;
    }

    public void setTextSize(float f) {
        this.mTextSize = f;
    }

    public void setUnSelectedTextColor(int i) {
        this.mUnSelectedTextColor = i;
    }

    /**
     * Matching ignores case. After a match is selected the loop revisits the same index, where
     * mSelectedIndex == i advances it, so duplicates end on the last match: for [A, a] and "a" the
     * selection becomes 1.
     */
    public void updateIndex(String str) {
        if (!this.isPressDown) {
            int i = 0;
            while (i < this.mIndexList.size()) {
                if (!this.mIndexList.get(i).equalsIgnoreCase(str) || this.mSelectedIndex == i) {
                    i++;
                } else {
                    this.mSelectedIndex = i;
                    invalidate();
                }
            }
        }
    }

    /**
     * afterIndexChanged fires on every lift or cancel, even if the selection never changed.
     */
    public interface OnIndexEventListener {
        void afterIndexChanged();

        void onIndexChanged(String str);
    }

    public LetterIndexView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mOffset = 4;
        this.mItemHeight = 0;
        this.mSelectedIndex = 0;
        this.isPressDown = false;
        this.mPaint = new Paint();
        this.mBgPaint = new Paint();
        this.mIndexList = new ArrayList<>();
        init();
    }

    public LetterIndexView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mOffset = 4;
        this.mItemHeight = 0;
        this.mSelectedIndex = 0;
        this.isPressDown = false;
        this.mPaint = new Paint();
        this.mBgPaint = new Paint();
        this.mIndexList = new ArrayList<>();
        init();
    }
}
