/*
 * Draws a filled circle, then a progress pie or ring over it, then the percentage text in the
 * middle. Values come from defaults and then from XML attributes in initAttributes. onDraw first
 * makes the layout params square using the larger side, then draws background, arc and text in
 * that order, so the text ends up on top. Progress maps to degrees clockwise from the top and to a
 * percentage shown with decNum decimals. setProgress, setDecNum and setPieType request a redraw;
 * the other setters only store the value, which appears at the next draw.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.app.library.utils.DisplayUtils;

import java.util.Locale;

import com.x.library.R;

/**
 * 输入说明：
 * 可设置参数：
 * 1、Size（要求宽、高必须一致，如果不一致视图则以较大的尺寸为准）
 * 2、textSize
 * 3、textColor
 * 4、backgroundColor
 * 5、frontColor
 * 6、maxProgress
 * 7、pieType（扇形、进度圆）
 * 8、decNum
 *    <p>
 * 输出说明：
 * 1、进度条当前进度(getProgress)
 * 2、进度条最大进度(getMaxProgress)
 * 3、当前进度百分比(progress / maxProgress)，以文字绘制在视图中间
 */

public class CircleProgressBar extends View {
    // 画笔
    public Paint paint;
    public TextPaint textPaint;
    public int textSize;//进度百分比文字大小
    /**
     * Given in dp and converted to pixels in initAttributes.
     */
    public final int defaultTextSize = 15;//默认进度百分比文字大小
    public int textColor;//进度百分比文字颜色
    public final int defaultTextColor = 0xfffefefe;//默认进度百分比文字颜色
    public int backgroundColor;//进度条背景色
    public final int defaultBackgroundColor = 0xffdddddd;//默认背景色
    public int frontColor;//进度条前景色
    public final int defaultFrontColor = 0x33000000;//默认前景色
    public float maxProgress;//最大进度,默认100(可修改)
    public final float defaultMaxProgress = 100f;
    public final float defaultProgress = 0f;//默认当前进度
    public int decNum = 1;//百分比小数位数
    /**
     * A value of 1 draws a filled sector from the centre; any other value draws a stroked ring.
     */
    public int pieType = 1;// 1 为扇形，其他为进度圆
    /**
     * 当前进度
     */
    public float progress = 0f;//当前进度
    /**
     * 进度条宽度（注意不是通过xml设置的view的宽度）
     */
    public final int strokeWidth;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = DisplayUtils.getInstance().dp2px(context, 4f);
        initAttributes(context, attrs);
    }

    /**
     * 设置初始属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        textPaint = new TextPaint();
        paint.setAntiAlias(true);//减少锯齿
        textPaint.setAntiAlias(true);//抗锯齿
        textSize = DisplayUtils.getInstance().dp2px(context, defaultTextSize);
        textColor = defaultTextColor;
        backgroundColor = defaultBackgroundColor;
        frontColor = defaultFrontColor;
        maxProgress = defaultMaxProgress;
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
            if (mTypedArray != null) {
                textSize = mTypedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_textSize, textSize);
                textColor = mTypedArray.getColor(R.styleable.CircleProgressBar_textColor, textColor);
                backgroundColor = mTypedArray.getColor(R.styleable.CircleProgressBar_backgroundColor, backgroundColor);
                frontColor = mTypedArray.getColor(R.styleable.CircleProgressBar_frontColor, frontColor);
                // maxProgress is the divisor in both drawArc and drawProgressText.
                maxProgress = mTypedArray.getFloat(R.styleable.CircleProgressBar_maxProgress, maxProgress);
                decNum = mTypedArray.getInt(R.styleable.CircleProgressBar_decNum, decNum);
                pieType = mTypedArray.getInt(R.styleable.CircleProgressBar_pieType, pieType);

                mTypedArray.recycle();
            }
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getDecNum() {
        return decNum;
    }

    public int getFrontColor() {
        return frontColor;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public int getPieType() {
        return pieType;
    }

    public float getProgress() {
        return progress;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeCap(Paint.Cap.BUTT);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int lpWidth = layoutParams.width;
        int lpHeight = layoutParams.height;
        // Squares the params to the larger side: 120 by 80 becomes 120 by 120. The values compared
        // may be the negative MATCH_PARENT or WRAP_CONTENT constants. Calling setLayoutParams here
        // asks for a new layout pass.
        if (lpWidth != lpHeight) {
            if (lpWidth > lpHeight) {
                layoutParams.height = lpWidth;
            } else {
                layoutParams.width = lpHeight;
            }
            setLayoutParams(layoutParams);
        }
        drawBackground(canvas);
        drawArc(canvas);
        drawProgressText(canvas);
    }

    public final void drawBackground(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // The radius comes from the width alone, so the circle assumes the view is square.
        float radius = getWidth() / 2;
        canvas.drawCircle(radius, radius, radius, paint);
    }

    public final void drawArc(Canvas canvas) {
        paint.setColor(frontColor);
        boolean useCenter = false;
        int minLineHeight = Math.min(getWidth(), getHeight());
        RectF mOval = new RectF(0, 0, minLineHeight, minLineHeight);
        float sweepAngle = 0.0F;
        // Example: progress 25 of 100 gives 25 / (100 / 360) = 90 degrees, a quarter turn. Equal
        // values are set to exactly 360.
        if (maxProgress == progress) {
            sweepAngle = 360F;
        } else {
            sweepAngle = progress / (maxProgress / 360F);
        }
        if (pieType == 1) {
            // 扇形
            useCenter = true;
            paint.setStyle(Paint.Style.FILL);
        } else {
            // Shrinks the oval by half the stroke so the ring stays inside the bounds. Example: a
            // 12px stroke gives a 6px inset on each side.
            int inset = strokeWidth / 2;
            mOval.left = inset;
            mOval.top = inset;
            mOval.right = minLineHeight - inset;
            mOval.bottom = minLineHeight - inset;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);//线
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        // A start angle of 270 is the top of the circle, and the sweep runs clockwise.
        canvas.drawArc(mOval, 270F, sweepAngle, useCenter, paint);
    }

    public final void drawProgressText(Canvas canvas) {
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        float progressText;
        if (maxProgress == progress) {
            progressText = 100.0F;
        } else {
            progressText = progress / (maxProgress / 100f);
        }
        // Example: with decNum 1, 33.333 formats as "33.3%". Locale.ENGLISH keeps '.' as the
        // decimal separator.
        String text = String.format(Locale.ENGLISH, "%." + decNum + "f", progressText) + "%";
        float radius = Math.min(getWidth() / 2, getHeight() / 2);
        float textPosX = radius - textPaint.measureText(text) / 2f;
        // The baseline sits half the text size below the centre, minus 2px, which roughly centres
        // the digits vertically.
        float textPosY = radius + (((float) textSize) / 2f - 2.0F);
        // Clamps the text start so it never begins left of or above the view.
        if (textPosX < 0) textPosX = 0;
        if (textPosY < 0) textPosY = 0;
        canvas.drawText(text, textPosX, textPosY, textPaint);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDecNum(int decNum) {
        if (this.decNum != decNum) {
            this.decNum = decNum;
            postInvalidate();
        }
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setPieType(int pieType) {
        this.pieType = pieType;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
