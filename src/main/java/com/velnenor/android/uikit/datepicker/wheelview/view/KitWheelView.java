/*
 * Draws a vertical wheel from a WheelAdapter and turns touches into scrolling. The scroll state is
 * initPosition plus totalScrollY in pixels: getCurrentItem and onDraw both derive the item from
 * these two, and setCurrentItem clears the offset. A drag changes totalScrollY directly, while a
 * fling runs an InertiaTimerTask on a single-thread scheduled executor. Releasing the finger, or a
 * MSG_FLING message, calls smoothScroll, which schedules a SmoothScrollTimerTask toward the
 * nearest item. Messages come back through the main-looper handler, so redraws and listener calls
 * run on the main thread.
 */
package com.velnenor.android.uikit.datepicker.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter;
import com.velnenor.android.uikit.datepicker.wheelview.interfaces.IPickerViewData;
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnItemSelectedListener;
import com.velnenor.android.uikit.datepicker.wheelview.timer.InertiaTimerTask;
import com.velnenor.android.uikit.datepicker.wheelview.timer.SmoothScrollTimerTask;

import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scrollable wheel of items: the item in the middle band is the selected one. It scrolls by
 * dragging and flinging (the timer tasks move {@link #getTotalScrollY()} and post to
 * {@link #getHandler()}), settles on the nearest item and then reports it to the
 * {@link OnItemSelectedListener}. With {@link #setCyclic(boolean)} the items repeat endlessly.
 */
public class KitWheelView extends View {

    /** How the two lines around the selected item are drawn. */
    public enum TextAlign {
        /**
         * FILL draws full-width lines, WRAP draws lines just wider than four digits, and CIRCLE
         * draws a circle around the middle band.
         */
        FILL, WRAP, CIRCLE
    }

    /**
     * These are the codes the handler below acts on; any other code is ignored.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_FLING = 2000;
    static final int MSG_SELECTED = 3000;

    /**
     * Bound to the main looper, so messages posted from the executor thread run invalidate and the
     * listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING:
                    smoothScroll();
                    break;
                case MSG_SELECTED:
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * A single thread runs one scroll task at a time. schedule replaces it after
     * onDetachedFromWindow has shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Cyclic by default: indices wrap, and the drag clamp is skipped.
     */
    private boolean loop = true;
    private boolean centerLabel = true;
    private boolean alphaGradient = false;
    private String label;
    private int textSize;
    private int textColorOut = 0xFF848E9C;
    private int textColorCenter = 0xFF1E2329;
    private int dividerColor = 0xFFD5D5D5;
    private TextAlign dividerType = TextAlign.FILL;
    /**
     * Example: text 26 px tall times 2.2 gives items 57.2 px tall.
     */
    private float lineSpacingMultiplier = 2.2f;
    private int itemsVisible = 5;
    private int gravity = Gravity.CENTER;
    private int textXOffset = 0;

    private float itemHeight;
    /**
     * initPosition is the item set by setCurrentItem; totalScrollY is the pixel offset from it,
     * and it grows as items further down the list move into the middle.
     */
    private int initPosition = 0;
    private float totalScrollY = 0f;
    private float lastTouchY;
    private final Rect textBounds = new Rect();

    public KitWheelView(Context context) {
        this(context, null);
    }

    public KitWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default size is 20 sp in pixels, for the display the view is created on.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f,
                context.getResources().getDisplayMetrics());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity goes to the inertia task, which moves the offset over time.
                scrollBy(velocityY);
                return true;
            }
        });
        // The divider paint is a 1 px stroke, so CIRCLE draws an outline rather than a filled
        // disc.
        paintDivider.setStrokeWidth(1f);
        paintDivider.setStyle(Paint.Style.STROKE);
        applyStyle();
    }

    private void applyStyle() {
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(textColorOut);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // All scroll maths uses this height, so any change to size, typeface or spacing must come
        // through here. Example: ascent -20 and descent 6 with 2.2 give 57.2.
        itemHeight = lineSpacingMultiplier * (fm.descent - fm.ascent);
        // The measured height depends on itemHeight, so a new layout pass is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Returns its own main-looper handler even while the view is detached, so the timer tasks
     * always have somewhere to post.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        loop = cyclic;
        invalidate();
    }

    public boolean isLoop() {
        return loop;
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // A size of zero or less is ignored.
        if (size > 0f) {
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    getContext().getResources().getDisplayMetrics());
            applyStyle();
        }
    }

    public final void setTypeface(Typeface font) {
        paintOuter.setTypeface(font);
        paintCenter.setTypeface(font);
        applyStyle();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        applyStyle();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        applyStyle();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        applyStyle();
    }

    public void setDividerType(TextAlign dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /** Item height as a multiple of the text height, kept within 1 to 4. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0f) {
            // Values are clamped to 1 to 4, so 5 becomes 4 and 0.5 becomes 1. Exactly 0 is
            // ignored.
            this.lineSpacingMultiplier = Math.max(1f, Math.min(4f, lineSpacingMultiplier));
            applyStyle();
        }
    }

    /** Number of items shown; an even number shows one more, so the selected item stays centred. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount > 0) {
            // Example: 4 becomes 5, which leaves two items above and two below the selected one.
            itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
            requestLayout();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** With true the label follows only the selected item; with false it follows every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        if (textXOffset != 0) {
            // A non-zero offset resets the centre paint's horizontal text scale to normal.
            paintCenter.setTextScaleX(1.0f);
        }
        invalidate();
    }

    /**
     * Clearing the offset makes the item exact. No listener is called here.
     */
    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0f;
        invalidate();
    }

    /** The item in the middle band (the nearest one while scrolling). */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 3, scroll 130 and item height 57.2 give 130 / 57.2 ≈ 2.27, which
        // rounds to 2, so position 5. With 4 items, a cyclic wheel gives 1 and a non-cyclic one
        // gives 3.
        int position = initPosition + (itemHeight > 0f ? Math.round(totalScrollY / itemHeight) : 0);
        // floorMod keeps negative positions in range: -1 with 4 items gives 3.
        return loop ? Math.floorMod(position, count) : Math.max(0, Math.min(count - 1, position));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Cancelling first keeps at most one task running, so a new fling or settle replaces the
     * previous one. The first run is immediate.
     */
    protected final void schedule(TimerTask task, long periodMs) {
        cancelFuture();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        future = executor.scheduleWithFixedDelay(task, 0, periodMs, TimeUnit.MILLISECONDS);
    }

    /** Moves to the nearest item, then reports it (through {@link #MSG_SELECTED}). */
    protected void smoothScroll() {
        if (itemHeight <= 0f) {
            return;
        }
        // The double modulo keeps the remainder positive when scrolled upward. With height 57.2, a
        // scroll of -20 gives 37.2 and a scroll of 30 gives 30.
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Past half an item it heads forward to the next item, otherwise back. 37.2 gives 20 and
        // 30 gives 27, because the cast truncates 27.2. 20 gives -20.
        int offset = (int) (rest > itemHeight / 2f ? itemHeight - rest : -rest);
        // The settle task runs every 10 ms, against 5 ms for inertia.
        schedule(new SmoothScrollTimerTask(this, offset), 10);
    }

    protected void scrollBy(float velocityY) {
        schedule(new InertiaTimerTask(this, velocityY), 5);
    }

    protected void onItemSelected() {
        if (onItemSelectedListener != null) {
            // Reports the index the scroll state resolves to now, not the value.
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    /** Text of an item: its picker text, a number with at least two digits, or its string form. */
    private String contentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers are padded to at least two digits: 5 becomes "05", and 2024 stays as it is.
            return String.format(Locale.getDefault(), "%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Unless the width is exact, the view measures every item plus the label, each time it is
        // measured.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int max = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                max = Math.max(max, (int) paintCenter.measureText(contentText(adapter.getItem(i)) + labelText()));
            }
            width = max + getPaddingLeft() + getPaddingRight();
        }
        // The height is item height times the visible count, for example 57.2 × 5 = 286 px.
        setMeasuredDimension(width, (int) (itemHeight * itemsVisible));
    }

    private String labelText() {
        return label == null ? "" : label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float firstLine = centerY - itemHeight / 2f;
        float secondLine = centerY + itemHeight / 2f;
        // The dividers are drawn even when there are no items.
        drawDividers(canvas, firstLine, secondLine);
        if (count == 0 || itemHeight <= 0f) {
            return;
        }
        // floor rather than truncation keeps shift between 0 and one item height for negative
        // scroll: -30 gives step -1 and shift 27.2, which agrees with getCurrentItem.
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - steps * itemHeight;
        // With 5 visible items, half is 3, so 7 rows are drawn and rows at the edges show partly
        // while scrolling.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + steps + i;
            if (loop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - shift;
            // An item counts as selected while its centre lies inside the middle band; the same
            // half-item boundary that the rounding in getCurrentItem uses.
            boolean centered = Math.abs(itemCenter - centerY) < itemHeight / 2f;
            String text = contentText(adapter.getItem(index));
            if (!centerLabel || centered) {
                text += labelText();
            }
            Paint paint = centered ? paintCenter : paintOuter;
            if (alphaGradient && !centered) {
                // Alpha falls linearly with distance from the centre, reaching 0 at half ×
                // itemHeight.
                float distance = Math.abs(itemCenter - centerY) / (half * itemHeight);
                paint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            } else {
                paint.setAlpha(255);
            }
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Half the text bounds height is added so the glyphs sit roughly centred on the row.
            canvas.drawText(text, textX(paint, text), itemCenter + textBounds.height() / 2f, paint);
        }
        // Only paintOuter is reset here, since paintCenter is only drawn with alpha set to 255.
        paintOuter.setAlpha(255);
    }

    private float textX(Paint paint, String text) {
        float textWidth = paint.measureText(text);
        // Only the horizontal part of the gravity decides x; each alignment moves the text by
        // textXOffset, and end alignment moves it inward from the right edge.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
            case Gravity.START:
                return getPaddingLeft() + textXOffset;
            case Gravity.RIGHT:
            case Gravity.END:
                return getWidth() - getPaddingRight() - textWidth - textXOffset;
            default:
                return (getWidth() - textWidth) / 2f + textXOffset;
        }
    }

    private void drawDividers(Canvas canvas, float firstLine, float secondLine) {
        switch (dividerType) {
            case CIRCLE:
                canvas.drawCircle(getWidth() / 2f, (firstLine + secondLine) / 2f, itemHeight / 2f, paintDivider);
                break;
            case WRAP: {
                // WRAP lines span the width of "0000" plus 12 px on each side.
                float width = paintCenter.measureText("0000");
                float left = (getWidth() - width) / 2f - 12f;
                float right = (getWidth() + width) / 2f + 12f;
                canvas.drawLine(left, firstLine, right, firstLine, paintDivider);
                canvas.drawLine(left, secondLine, right, secondLine, paintDivider);
                break;
            }
            default:
                canvas.drawLine(0f, firstLine, getWidth(), firstLine, paintDivider);
                canvas.drawLine(0f, secondLine, getWidth(), secondLine, paintDivider);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector first. A fling detected here keeps the settle
        // step below from starting.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling or settle, and stops the parent from taking
                // over the drag.
                cancelFuture();
                lastTouchY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates keep the delta steady even if the view itself moves. Moving the
                // finger up scrolls toward later items.
                float dy = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    // A quarter item of overscroll is allowed past the first and last item.
                    float top = (-initPosition - 0.25f) * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                    // Example: initPosition 0 and height 57.2 allow the scroll no lower than -14.3
                    // px.
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                if (!fling) {
                    // A tap shorter than 120 ms counts as choosing an item rather than as a drag.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && event.getEventTime() - event.getDownTime() < 120) {
                        // A tap above or below the middle band scrolls that item to the middle.
                        float centerY = getHeight() / 2f;
                        // Example: a tap 100 px below the centre with height 57.2 rounds 1.75 up
                        // to 2 items.
                        int items = Math.round((event.getY() - centerY) / itemHeight);
                        totalScrollY += items * itemHeight;
                        if (!loop) {
                            // This clamp has no overscroll margin, so a tap never aims past the
                            // first or last item.
                            totalScrollY = Math.max(-initPosition * itemHeight,
                                    Math.min((getItemsCount() - 1 - initPosition) * itemHeight, totalScrollY));
                        }
                    }
                    // Any release without a fling settles on the nearest item, and that settle
                    // leads to the selection report.
                    smoothScroll();
                }
                if (getParent() != null) {
                    // Once the gesture ends, the parent is allowed to intercept touches again.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Returns true for every event, so the whole gesture stays with this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the running task and its thread. schedule creates a new executor if the view is
        // attached again.
        cancelFuture();
        executor.shutdown();
        super.onDetachedFromWindow();
    }
}
