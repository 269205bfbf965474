/*
 * Draws a pill-shaped on/off switch and animates its round knob between the two ends of the track.
 * Touches go through onTouchEvent, which sorts a gesture into a mode, moves the knob directly
 * while it is dragged from its current end, and on release or tap starts a Scroller toward one
 * end. computeScroll then copies the scroller position into x and y, and when the scroll ends it
 * commits isCheck and notifies the OnCheckListener. onDraw reads isMove, isCheck and x to pick the
 * resting drawing or the blended in-between drawing. It reports the knob center to
 * OnSwitchPointListener on each draw.
 */
package com.cloud.lib.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.cloud.lib.common.R;

import app.ui3.DimenUtils;

/**
 * 微蓝开关
 */
public class SwitchView extends View {

    //默认颜色
    private final int[] SWITCH_CLOSE_COLOR = new int[]{0xfff0f0f0, 0xffdedfe0};
    private final int SWITCH_OPEN_COLOR = 0xff4699df;
    private final int CIRCLE_COLOR = 0xffffffff;

    //关闭时背景颜色
    private int[] switchCloseColor;

    //开启时背景颜色
    private int switchOpenColor;

    //圆的常态颜色
    private int circleColor;

    //圆的开启颜色
    private int circleOpenColor;

    //是否开启
    private boolean isCheck;

    private final int MODE_0 = 0;
    private final int MODE_1 = 1;
    private final int MODE_2 = 2;
    private final int MODE_3 = 3;
    private final int MODE_4 = 4;

    //点触状态
    //当MODE_0时，初始状态
    //当MODE_1时，上下滑动状态
    //当MODE_2时，开启滑动状态
    //当MODE_3时，关闭滑动状态
    //当MODE_4时，左右滑动状态
    private int mode = MODE_0;

    //按下时的坐标值
    private float downX, downY;

    //微调整个图形的边距
    private int margin;

    //滑动器
    private Scroller mScroller;

    //滑动最小间距
    private int touchSpacing;

    //是否正在滑动
    private boolean isMove;

    //画笔
    private Paint mPaint;

    //背景矩形
    private RectF mRectF;

    //中点坐标值
    private float x, y;

    /**
     * Opacity from 0 to 255 given to the open colors while the knob moves; drawCircleChange sets
     * it from how far the knob is from its left end.
     */
    private int alpha;

    //中点的监听接口
    private OnSwitchPointListener listener;

    /**
     * 是否通有通知回调接口.
     */
    private boolean isNotifyInterface = true;

    /**
     * 回调接口
     */
    private OnCheckListener checkListener;

    /**
     * Alpha units per pixel of knob travel; for a 100x40 view the knob travels from 20 to 80, so
     * 60 px and ratio 4.25.
     */
    private float ratio;

    public SwitchView(Context context) {
        this(context, null, 0);
    }

    public SwitchView(Context context, AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    /**
     * The defaults are assigned before init so that each attribute lookup has a fallback;
     * circleOpenColor is later overridden by circleColor when its attribute is absent.
     */
    public SwitchView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        switchCloseColor = SWITCH_CLOSE_COLOR;
        switchOpenColor = SWITCH_OPEN_COLOR;
        circleColor = CIRCLE_COLOR;
        circleOpenColor = CIRCLE_COLOR;
        init(context, attributeset);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SwitchView(Context context, AttributeSet attributeset, int i, int j) {
        super(context, attributeset, i, j);
        switchCloseColor = SWITCH_CLOSE_COLOR;
        switchOpenColor = SWITCH_OPEN_COLOR;
        circleColor = CIRCLE_COLOR;
        circleOpenColor = CIRCLE_COLOR;
        init(context, attributeset);
    }

    private void init(Context context, AttributeSet attributeset) {
        mScroller = new Scroller(getContext());
        // Half the system touch slop, so a smaller movement than usual already counts as a drag or
        // a vertical scroll.
        touchSpacing = ViewConfiguration.get(getContext()).getScaledTouchSlop() / 2;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        margin = DimenUtils.dpToPx(getContext(), 2.0F);
        if (attributeset != null) {
            TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.Common_SwitchView);
            //设置关闭时背景颜色和描边颜色
            switchCloseColor[0] = typedarray.getColor(R.styleable.Common_SwitchView_switchCloseColor, switchCloseColor[0]);
            switchCloseColor[1] = typedarray.getColor(R.styleable.Common_SwitchView_switchCloseStrokeColor, switchCloseColor[1]);
            //设置开启时背景颜色
            switchOpenColor = typedarray.getColor(R.styleable.Common_SwitchView_switchOpenColor, switchOpenColor);
            //设置常态时大圆颜色为白色
            circleColor = typedarray.getColor(R.styleable.Common_SwitchView_circleColor, circleColor);
            //设置开启时小圆颜色，默认与大圆颜色相同
            circleOpenColor = typedarray.getColor(R.styleable.Common_SwitchView_circleOpenColor, circleColor);

            isCheck = typedarray.getBoolean(R.styleable.Common_SwitchView_isCheck, isCheck);
            // android:padding is read into margin, which becomes the outline stroke width and the
            // gap between knob and track edge; real padding is then forced to zero.
            margin = typedarray.getDimensionPixelSize(R.styleable.Common_SwitchView_android_padding, margin);
            setEnabled(typedarray.getBoolean(R.styleable.Common_SwitchView_android_enabled, true));
            typedarray.recycle();
        }
        setPadding(0, 0, 0, 0);
    }

    @Override
    public void setPadding(int i, int j, int k, int l) {
        // Arguments are ignored, so View padding stays zero and all geometry comes from getWidth,
        // getHeight and margin.
        super.setPadding(0, 0, 0, 0);
    }

    @Override
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
    }

    /**
     * 设置监听接口的调用
     *
     * @param listener 接口监听
     */
    public void setOnSwitchPointListener(OnSwitchPointListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        drawBackground(canvas);
        // isMove is true while the scroller runs or a finger drags the knob; in that case the knob
        // is drawn at the stored x instead of at a fixed end.
        if (isMove) {
            drawCircleChange(canvas);
        } else {
            //绘制常态时圆点
            drawCircle(canvas);
        }
        //不可用时绘制
        if (!isEnabled()) {
            //绘制不可用时遮罩
            drawObscure(canvas);
        }
    }

    /**
     * 绘制背景
     *
     * @param canvas 画布
     */
    private void drawBackground(Canvas canvas) {
        if (switchCloseColor == null) {
            switchCloseColor = SWITCH_CLOSE_COLOR;
        }
        // A one-element closed color array draws a plain filled pill; otherwise an inset fill and
        // an outline of width margin are drawn. setSwitchCloseColor accepts only arrays of two or
        // more colors.
        if (switchCloseColor.length == 1) {
            mPaint.setColor(switchCloseColor[0]);
            mPaint.setStyle(Style.FILL);
            RectF rectF = new RectF();
            rectF.left = 0;
            rectF.top = 0;
            rectF.right = getWidth();
            rectF.bottom = getHeight();
            // A corner radius of height / 2 makes both ends semicircular.
            canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, mPaint);

        } else {
            mPaint.setColor(switchCloseColor[0]);
            mPaint.setStyle(Style.FILL);
            RectF rectF = new RectF();
            // Inset by half the stroke width because a stroke is centered on the rect edge; with
            // margin 4 the rect starts at 2 and the stroke covers 0 to 4, staying inside the view.
            rectF.left = 0 + margin / 2f;
            rectF.top = 0 + margin / 2f;
            rectF.right = getWidth() - margin / 2f;
            rectF.bottom = getHeight() - margin / 2f;
            canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, mPaint);

            mPaint.setColor(switchCloseColor[1]);
            mPaint.setStyle(Style.STROKE);
            mPaint.setStrokeWidth(margin);
            RectF rectFStroke = new RectF();
            rectFStroke.left = 0 + margin / 2f;
            rectFStroke.top = 0 + margin / 2f;
            rectFStroke.right = getWidth() - margin / 2f;
            rectFStroke.bottom = getHeight() - margin / 2f;
            canvas.drawRoundRect(rectFStroke, getHeight() / 2, getHeight() / 2, mPaint);
        }
    }

    /**
     * 绘制常态圆点
     *
     * @param canvas 画布
     */
    private void drawCircle(Canvas canvas) {
        // When checked, the track is filled with the open color and the knob sits at the right
        // end; when unchecked, only the knob is drawn at the left end over the closed background.
        if (isCheck) {
            //开启时背景颜色
            mPaint.setColor(switchOpenColor);
            mPaint.setStyle(Style.FILL);

            if (mRectF == null) {
                mRectF = new RectF();
            }
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);

            //小圆颜色
            mPaint.setColor(circleOpenColor);
            mPaint.setStyle(Style.FILL);
            // For a 100x40 view the right-end center is 100 - 20 = 80, and the knob radius is 20 -
            // margin.
            x = getWidth() - getHeight() / 2;
            y = getHeight() / 2;
            canvas.drawCircle(x, y, getHeight() / 2 - margin, mPaint);
        } else {
            //大圆颜色
            mPaint.setColor(circleColor);
            mPaint.setStyle(Style.FILL);
            x = getHeight() / 2;
            y = getHeight() / 2;
            canvas.drawCircle(x, y, getHeight() / 2 - margin, mPaint);
        }

        // The resting center is reported on every draw, not only when the state changes.
        if (listener != null) {
            listener.onSwitchPoint(x, y);
        }
    }

    /**
     * 移动过程中，圆点的变化
     *
     * @param canvas 画布
     */
    private void drawCircleChange(Canvas canvas) {

        ratio = 255f / (getWidth() - getHeight() / 2 - getHeight() / 2);

        //开启时背景颜色
        mPaint.setColor(switchOpenColor);

        // With a 100x40 view: x = 20 gives 0, x = 50 gives 30 * 4.25 = 127, and x = 80 gives 255,
        // so the open track fades in as the knob moves right.
        alpha = (int) ((x - getHeight() / 2) * ratio);
        // Alpha is set after setColor because setColor replaces the alpha with that of the color.
        mPaint.setAlpha(alpha);
        mPaint.setStyle(Style.FILL);

        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getWidth();
        rectF.bottom = getHeight();
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, mPaint);

        //大圆颜色
        mPaint.setColor(circleColor);
        mPaint.setStyle(Style.FILL);
        canvas.drawCircle(x, y, getHeight() / 2 - margin, mPaint);

        //小圆颜色
        mPaint.setColor(circleOpenColor);
        mPaint.setAlpha(alpha);
        mPaint.setStyle(Style.FILL);
        canvas.drawCircle(x, y, getHeight() / 2 - margin, mPaint);
        if (listener != null) {
            listener.onSwitchPoint(x, y);
        }
    }

    /**
     * 绘制不可用时遮罩
     *
     * @param canvas 画布
     */
    private void drawObscure(Canvas canvas) {
        mPaint.setColor(CIRCLE_COLOR);
        mPaint.setStyle(Style.FILL);
        // 153 of 255 is about 60% opaque white laid over the track and knob.
        mPaint.setAlpha(153);

        if (mRectF == null) {
            mRectF = new RectF();
        }
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = getWidth();
        mRectF.bottom = getHeight();
        canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // computeScrollOffset also returns true on the step that reaches the end, so the
        // isFinished check inside this block sees that last step and commits the state there.
        if (mScroller.computeScrollOffset()) {
            isMove = true;
            x = mScroller.getCurrX();
            y = mScroller.getCurrY();

            if (mScroller.isFinished()) {
                // The end position decides the state: left of the view's midpoint means off. The
                // state and callback change only if the value actually differs.
                if (x < getWidth() / 2) {
                    if (isCheck) {
                        isCheck = false;
                        // clickCheck(false) clears isNotifyInterface; the callback is then skipped
                        // for this one change and the flag is set back to true.
                        if (isNotifyInterface) {
                            if (checkListener != null) {
                                checkListener.onCheck(isCheck);
                            }
                        } else {
                            isNotifyInterface = true;
                        }
                    }
                } else {
                    if (!isCheck) {
                        isCheck = true;
                        if (isNotifyInterface) {
                            if (checkListener != null) {
                                checkListener.onCheck(isCheck);
                            }
                        } else {
                            isNotifyInterface = true;
                        }
                    }
                }
                isMove = false;
            }
            // Each invalidate leads to another draw and computeScroll call, which keeps the
            // animation running until the scroller finishes.
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mode = MODE_0;
                // The parent is kept from intercepting so that a horizontal drag stays with the
                // switch; MODE_1 gives it back.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                // The mode is chosen once per gesture while still MODE_0, using the current x, not
                // downX: a horizontal move inside the right height-wide square while checked gives
                // MODE_2, inside the left square while unchecked gives MODE_3, any other
                // horizontal move gives MODE_4, and a vertical move gives MODE_1.
                if (mode == MODE_0 && Math.abs(event.getX() - downX) >= touchSpacing
                        && Math.abs(event.getY() - downY) < touchSpacing
                        && event.getX() <= getWidth() && event.getX() >= getWidth() - getHeight()
                        && isCheck) {
                    mode = MODE_2;
                } else if (mode == MODE_0 && Math.abs(event.getX() - downX) >= touchSpacing
                        && Math.abs(event.getY() - downY) < touchSpacing
                        && event.getX() >= 0 && event.getX() <= getHeight()
                        && !isCheck) {
                    mode = MODE_3;
                } else if (mode == MODE_0 && Math.abs(event.getX() - downX) >= touchSpacing
                        && Math.abs(event.getY() - downY) < touchSpacing) {
                    mode = MODE_4;
                } else if (mode == MODE_0 && Math.abs(event.getX() - downX) < touchSpacing
                        && Math.abs(event.getY() - downY) >= touchSpacing) {
                    mode = MODE_1;
                }

                // MODE_4 neither drags the knob nor counts as a tap on release, so a horizontal
                // swipe that starts away from the knob does nothing.
                if (mode == MODE_1) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (mode == MODE_2 || mode == MODE_3) {
                    if (!isEnabled()) {
                        return true;
                    }
                    if (!mScroller.isFinished()) {
                        return true;
                    }
                    isMove = true;
                    if (mode == MODE_2) {
                        // The knob is shifted by touchSpacing, right when dragging from the right
                        // end and left when dragging from the left end.
                        x = event.getX() + touchSpacing;
                    } else if (mode == MODE_3) {
                        x = event.getX() - touchSpacing;
                    }
                    y = getHeight() / 2;
                    // The knob center is clamped to its track; in a 100x40 view a finger at x = 95
                    // yields 80 and one at x = 5 yields 20.
                    if (x > getWidth() - getHeight() / 2) {
                        x = getWidth() - getHeight() / 2;
                    }
                    if (x < getHeight() / 2) {
                        x = getHeight() / 2;
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (!isEnabled()) {
                    return true;
                }

                // A tap with no classified movement toggles the switch; a cancel never does.
                if (mode == MODE_0 && event.getAction() == MotionEvent.ACTION_UP) {
                    click();
                } else if (mode == MODE_2 || mode == MODE_3) {
                    if (!mScroller.isFinished()) {
                        return true;
                    }
                    // The knob snaps to the nearer end, and the duration in ms equals the pixel
                    // distance: in a 100x40 view, x = 45 scrolls by -25 to 20 in 25 ms.
                    if (x < getWidth() / 2) {
                        mScroller.startScroll((int) x, getHeight() / 2, (int) -(x - getHeight() / 2), 0, (int) Math.abs(x - getHeight() / 2));
                    } else {
                        mScroller.startScroll((int) x, getHeight() / 2, (int) (getWidth() - getHeight() / 2 - x), 0, (int) Math.abs(getWidth() - getHeight() / 2 - x));
                    }
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 点击一次
     */
    private void click() {
        // Taps that arrive while an animation is still running are ignored.
        if (!mScroller.isFinished()) {
            return;
        }
        if (isCheck) {
            // Full travel runs for getWidth() ms; in a 100x40 view it goes from 80 by -60 over 100
            // ms, and computeScroll sets isCheck when it ends.
            mScroller.startScroll(
                    getWidth() - getHeight() / 2,
                    getHeight() / 2,
                    -(getWidth() - getHeight() / 2 - getHeight() / 2),
                    0,
                    getWidth());
        } else {
            mScroller.startScroll(
                    getHeight() / 2,
                    getHeight() / 2, getWidth() - getHeight() / 2 - getHeight() / 2, 0,
                    getWidth());
        }
        invalidate();
    }

    /**
     * 获取sv开启还是关闭.
     *
     * @return true开启，false关闭
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * sv开启或关闭状态.
     *
     * @param flag true开启，false关闭
     */
    public void setCheck(boolean flag) {
        // Changes the state at once, with no animation and no OnCheckListener call.
        isCheck = flag;
        invalidate();
    }

    /**
     * 设置Switch状态
     *
     * @param ischeck             状态
     * @param isNotifyInterface 是否通知接口
     */
    public void clickCheck(boolean ischeck, boolean isNotifyInterface) {
        // Nothing happens if the switch is already in the requested state.
        if (isCheck == ischeck) {
            return;
        }

        clickCheck(isNotifyInterface);
    }

    /**
     * 点击sv.
     *
     * @param isNotifyInterface 是否通知持有者.
     */
    public void clickCheck(boolean isNotifyInterface) {
        // A notifying toggle is ignored while disabled; a silent toggle still runs when disabled.
        if (isNotifyInterface && !isEnabled()) {
            return;
        }
        // The flag stays in effect until computeScroll commits the new state at the end of the
        // animation.
        this.isNotifyInterface = isNotifyInterface;
        click();
    }

    /**
     * 设置选择转态变化监听.
     *
     * @param listener 回调接口
     */
    public void setOnCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * 当开启或关闭符合条件的时候的回调接口
     *
     * @see SwitchView
     */
    public interface OnCheckListener {
        /**
         * 开启或关闭
         *
         * @param isCheck 是否开启
         */
        void onCheck(boolean isCheck);
    }

    /**
     * 设置关闭时背景颜色
     *
     * @param colors 设置颜色
     */
    public void setSwitchCloseColor(int... colors) {
        // A null array or one with fewer than two colors is ignored and the current colors remain;
        // a valid array is stored as given, so [0] is the fill and [1] the outline.
        if (colors == null || colors.length < 2) {
            return;
        }
        this.switchCloseColor = colors;
        invalidate();
    }

    /**
     * 设置开启时背景颜色
     *
     * @param switchOpenColor 开启颜色
     */
    public void setSwitchOpenColor(int switchOpenColor) {
        this.switchOpenColor = switchOpenColor;
        invalidate();
    }

    /**
     * 设置大圆颜色
     *
     * @param circleColor 大圆颜色
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    /**
     * 设置小圆颜色
     *
     * @param circleOpenColor 小圆颜色
     */
    public void setCircleOpenColor(int circleOpenColor) {
        this.circleOpenColor = circleOpenColor;
        invalidate();
    }

    /**
     * 点触时Switch移动过程中坐标变化的接口监听
     *
     * @see SwitchView
     */
    public interface OnSwitchPointListener {

        /**
         * 坐标的变化
         *
         * @param x 圆点x的坐标
         * @param y 圆点y的坐标
         */
        void onSwitchPoint(float x, float y);
    }
}
