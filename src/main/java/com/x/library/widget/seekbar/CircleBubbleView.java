/*
 * Draws a speech bubble, a circle that narrows to a point at the bottom, with a centred text
 * label. Its size is worked out once, from the first text. init measures that text, sets the width
 * to the text width plus 4 dp (but at least 36 dp) and the height to 1.2 times the width, then
 * buildPath traces the outline. setProgress changes the label and redraws without measuring again,
 * so the bubble keeps its first size.
 */
package com.x.library.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import utils.DisplayUtil;

public class CircleBubbleView extends View {

    public Context context;
    public float textSize;
    public int textColor;
    public int bubbleColor;

    public float textHeight;
    public float bubbleWidth;
    public float bubbleHeight;
    public Paint textPaint;
    public Path bubblePath;
    public String text;

    public CircleBubbleView(Context context, float textSize, int textColor, int bubbleColor, String text) {
        super(context, null, 0);

        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        this.text = text;

        init(text);
    }

    public final void init(String text) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(1f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        Rect re = new Rect();
        // text must not be null here, because its length is read straight away.
        textPaint.getTextBounds(text, 0, text.length(), re);

        bubbleWidth = re.width() + DisplayUtil.dp2px(context, 4f);
        int minWidth = DisplayUtil.dp2px(context, 36f);
        if (bubbleWidth < minWidth) {
            bubbleWidth = minWidth;
        }
        textHeight = re.height();
        // The extra 0.2 of the width below the circle leaves room for the tip. For example, a
        // width of 36 dp gives a height of about 43.2 dp.
        bubbleHeight = bubbleWidth * 1.2f;

        buildPath();
    }

    public final void buildPath() {
        bubblePath = new Path();

        float splitX = bubbleWidth / 2f;
        // The circle leaves a 90-degree gap centred at the bottom, closed by the tip
        float startAngle = 90f + 90f / 2f;
        // The arc runs clockwise from 135 degrees, over the top, to 405 (that is, 45) degrees.
        // This leaves the bottom quarter of the circle open.
        float sweepAngle = 360f - 90f;
        RectF oval = new RectF(0f, 0f, bubbleWidth, bubbleWidth);
        bubblePath.arcTo(oval, startAngle, sweepAngle);
        // The outline goes from the arc's end at 45 degrees down to the tip at the bottom centre.
        // Closing it draws the other side back up to the 135-degree start.
        bubblePath.lineTo(splitX, bubbleHeight);
        bubblePath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The same paint is used for both the bubble and the text, so its colour has to be set
        // before each draw call.
        textPaint.setColor(bubbleColor);
        canvas.drawPath(bubblePath, textPaint);

        textPaint.setColor(textColor);
        // text starts as the constructor's text and changes through setProgress. Adding a quarter of the text height
        // moves the baseline down so the glyphs sit near the circle's middle.
        canvas.drawText(text, bubbleWidth / 2f, bubbleHeight / 2f + textHeight / 4f, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The float size is cut down to whole pixels, so any fraction is lost.
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    public void setProgress(String progress) {
        text = progress;

        invalidate();
    }
}
