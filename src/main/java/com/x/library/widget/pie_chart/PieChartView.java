/*
 * Draws a pie chart from parallel values and colors arrays, where each value is a percentage of a
 * full circle, laid out clockwise from 12 o'clock. pieType 1 draws filled wedges and pieType 2
 * draws ring segments. While drawing, it records each slice's start and end angle in angles. A tap
 * inside the radius is turned into an angle and binary-searched in angles to find the slice under
 * it, which toggles selectedIndex. On the next draw the selected slice is pushed out by pieMargin.
 * AdapterObserver clears the data and selection.
 */
package com.x.library.widget.pie_chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;

import java.util.Arrays;

import piechart.PieAdapter;
import com.x.library.R;

/**
 * 饼状图
 */
public class PieChartView extends View {

    /**
     * A single paint shared by every slice, with its colour and style reset before each use.
     */
    public Paint paint;
    public Path piePath;
    public RectF arcRect;
    public RectF highlightRect;

    /** 绘制的饼图的半径 */
    public float radius;
    /**
     * The inset, in pixels, between the pie and the view's shorter side. It is also how far a
     * selected slice grows outward, so the highlight still fits inside the view.
     */
    public int pieMargin = 10;
    public int pieStrokeWidth;
    public int pieType = 1;
    /**
     * -1 means no slice is selected.
     */
    public int selectedIndex = -1;

    public float centerX;
    public float centerY;
    public int viewWidth;
    public int viewHeight;

    /**
     * The touch states: minState means the gesture may still be a tap, and maxState means it has
     * moved past touchSlop.
     */
    public final int minState = 0;
    public final int maxState = 1;
    public final int touchSlop;
    public float downX;
    public float downY;
    public float moveX;
    public float moveY;
    public int touchState;

    /**
     * Holds a start and end angle for each slice, in draw order, so the values rise from -90. The
     * tap lookup's binary search depends on this order and on onDraw having filled the array.
     */
    public float[] angles;

    /**
     * total is only checked against zero. The sweep of each slice comes from values alone.
     */
    public float total;
    public float[] values;
    public int[] colors;

    public AdapterObserver observer = new AdapterObserver();

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        piePath = new Path();
        touchSlop = ViewConfiguration.getTouchSlop();

        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        arcRect = new RectF();
        highlightRect = new RectF();

        // Without attrs the defaults stay: pieMargin 10, pieType 1 and pieStrokeWidth 0. Ring mode
        // raises a width of 0 to 1 when it draws.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PieChartView);
            pieMargin = array.getDimensionPixelSize(R.styleable.PieChartView_pieMargin, pieMargin);
            pieType = array.getInt(R.styleable.PieChartView_pieType, 1);
            pieStrokeWidth = array.getDimensionPixelSize(R.styleable.PieChartView_pieStrokeWidth, 1);
            // Clickable defaults to true. When it is false, onTouchEvent hands everything to super
            // and selection never changes.
            setClickable(array.getBoolean(R.styleable.PieChartView_clickable, true));
            array.recycle();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The size and centre are refreshed on every draw, and the tap hit-test in onTouchEvent
        // reads these stored values.
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = viewWidth / 2f;
        centerY = viewHeight / 2f;

        // Nothing is drawn, and angles is not updated, until total is non-zero and values and
        // colors have the same length.
        if (total == 0 || values == null || colors == null || values.length != colors.length) {
            return;
        }

        // For example, a 200x300 view with pieMargin 10 gives a radius of 100 - 10 = 90.
        radius = Math.min(viewWidth, viewHeight) / 2f - pieMargin;
        // Canvas angles go clockwise from 3 o'clock, so -90 starts the first slice at 12 o'clock.
        float startAngle = -90f;
        // 1: filled pie
        if (pieType == 1) {
            paint.setStyle(Paint.Style.FILL);
            arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            highlightRect.set(arcRect.left - pieMargin, arcRect.top - pieMargin,
                    arcRect.right + pieMargin, arcRect.bottom + pieMargin);
            for (int i = 0; i < values.length; i++) {
                paint.setColor(colors[i]);
                // For example, a value of 25 sweeps 25/100 * 360 = 90 degrees.
                float sweepAngle = (values[i] / 100f) * 360f;
                if (i == selectedIndex) {
                    canvas.drawArc(highlightRect, startAngle, sweepAngle, true, paint);
                } else {
                    canvas.drawArc(arcRect, startAngle, sweepAngle, true, paint);
                }
                // With values {25, 75}, angles becomes {-90, 0, 0, 270}.
                angles[2 * i] = startAngle;
                startAngle += sweepAngle;
                angles[2 * i + 1] = startAngle;
            }

        // 2: stroked ring
        } else if (pieType == 2) {
            // The stroke width is kept between 1 and the radius. This clamp writes back to the
            // field.
            if (pieStrokeWidth > radius) {
                pieStrokeWidth = (int) radius;
            } else if (pieStrokeWidth < 1) {
                pieStrokeWidth = 1;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(pieStrokeWidth);
            // The arc is pulled in by half the stroke width so the stroke's outer edge sits on the
            // radius. For example, radius 90 with stroke 20 puts the arc at 80, and the stroke
            // covers 70 to 90.
            final float margin2 = 0.5f * pieStrokeWidth;
            arcRect.set(centerX - radius + margin2, centerY - radius + margin2,
                    centerX + radius - margin2, centerY + radius - margin2);
            highlightRect.set(arcRect.left - pieMargin, arcRect.top - pieMargin,
                    arcRect.right + pieMargin, arcRect.bottom + pieMargin);
            // A single value is drawn straight with drawArc, and its sweep is not clamped below
            // 360.
            if (values.length == 1) {
                paint.setColor(colors[0]);
                float sweepAngle = (values[0] / 100f) * 360f;
                if (selectedIndex == 0) {
                    canvas.drawArc(highlightRect, startAngle, sweepAngle, false, paint);
                } else {
                    canvas.drawArc(arcRect, startAngle, sweepAngle, false, paint);
                }
                angles[0] = startAngle;
                angles[1] = startAngle + sweepAngle;
            } else {
                for (int i = 0; i < values.length; i++) {
                    paint.setColor(colors[i]);
                    float sweepAngle = (values[i] / 100f) * 360f;
                    // A full circle is clamped just below 360 degrees for the stroked path.
                    if (sweepAngle >= 360f) {
                        sweepAngle = 359.99f;
                    }
                    if (i == selectedIndex) {
                        // Path.arcTo treats the sweep modulo 360, so a full 360 would give an
                        // empty arc. This is why the sweep is clamped just above.
                        piePath.arcTo(highlightRect, startAngle, sweepAngle);
                    } else {
                        piePath.arcTo(arcRect, startAngle, sweepAngle);
                    }
                    angles[2 * i] = startAngle;
                    startAngle += sweepAngle;
                    angles[2 * i + 1] = startAngle;
                    // Each slice is its own path in its own colour. Resetting the path makes the
                    // next arcTo start a fresh path at that slice's start point.
                    canvas.drawPath(piePath, paint);
                    piePath.reset();
                }
            }
        }
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            // Returning true on down makes sure the rest of the gesture arrives here. The recorded
            // origin is used to measure drift.
            case MotionEvent.ACTION_DOWN: {
                touchState = minState;
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                moveX = event.getX();
                moveY = event.getY();
                // Once the finger drifts past the slop on either axis, the gesture stops counting
                // as a tap until the next down.
                if (touchState == minState
                        && (Math.abs(moveX - downX) > touchSlop
                        || Math.abs(moveY - downY) > touchSlop)) {
                    touchState = maxState;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (touchState == minState) {
                    if (values == null) {
                        break;
                    }
                    float upX = event.getX();
                    float upY = event.getY();
                    // atan of |dy|/|dx| gives an angle from 0 to 90 within the tap's quadrant. A
                    // tap straight above or below the centre gives 90.
                    double degree = Math.toDegrees(Math.atan(Math.abs(upY - centerY) / Math.abs(upX - centerX)));
                    float pressedAngle = -90f;
                    // The quadrant angle is mapped into the same clockwise range as angles, from
                    // -90 to 270. For example, 45 degrees up-left becomes 225 and 45 degrees
                    // up-right becomes -45. A tap exactly at the centre matches no branch and
                    // keeps -90.
                    if (upX < centerX && upY <= centerY) {
                        pressedAngle = (float) (180f + degree);
                    } else if (upY < centerY && upX >= centerX) {
                        pressedAngle = (float) (0f - degree);
                    } else if (upY > centerY && upX <= centerX) {
                        pressedAngle = (float) (180f - degree);
                    } else if (upY >= centerY && upX > centerX) {
                        pressedAngle = (float) (0f + degree);
                    }
                    // in the circle
                    if ((float) Math.sqrt(Math.pow(Math.abs(upY - centerY), 2)
                            + Math.pow(Math.abs(upX - centerX), 2)) < radius) {
                        // When the angle is not found, binarySearch returns -(insertion point) -
                        // 1, so this recovers the insertion point. Halving it gives the slice,
                        // because each slice takes two entries. For example, with angles {-90, 0,
                        // 0, 270}, a tap at 45 inserts at 3, which is slice 1.
                        final int newIndex = (-Arrays.binarySearch(angles, pressedAngle) - 1) / 2;
                        // Tapping the already selected slice clears the selection.
                        if (selectedIndex == newIndex) {
                            selectedIndex = -1;
                        } else {
                            selectedIndex = newIndex;
                        }
                        invalidate();
                    }
                } else {
                    // A drag has ended, so the state goes back to tap-ready.
                    touchState = minState;
                }
                break;
            }
        }
        // Every event that is not a down still goes to super, so the pressed and clickable
        // handling of View keeps working.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Any listener passed in is replaced with null, so taps only change the slice selection
        // and never fire a click callback.
        super.setOnClickListener(null);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        super.setOnLongClickListener(null);
    }

    public void setOnClickPieListener(OnPieClickListener listener) {

    }

    public interface OnPieClickListener {
    }

    public PieAdapter getAdapter() {
        return null;
    }

    public void setAdapter(PieAdapter adapter) {

    }

    /**
     * Clears the data and selection and redraws. The guard in onDraw then draws nothing until new
     * values, colors and total are set.
     */
    public class AdapterObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            PieChartView.this.total = 0f;
            PieChartView.this.values = null;
            PieChartView.this.colors = null;
            PieChartView.this.selectedIndex = -1;

            invalidate();
        }
    }

    /**
     * This value is not checked here. onDraw clamps it to between 1 and the radius, and only in
     * ring mode.
     */
    public void setPieStrokeWidth(int pieStrokeWidth) {
        this.pieStrokeWidth = pieStrokeWidth;
        invalidate();
    }

    public int getPieType() {
        return pieType;
    }

    /**
     * Only types 1 and 2 draw anything. Any other value leaves the view blank.
     */
    public void setPieType(int pieType) {
        this.pieType = pieType;
        invalidate();
    }
}
