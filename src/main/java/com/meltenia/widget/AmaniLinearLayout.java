/*
 * A ConstraintLayout whose background is a GradientDrawable colored from session settings. Built
 * with the three-argument constructor, it fills that drawable with the app background color from
 * SessionManager. Callers can then replace the background with a solid, semi-transparent, stroked
 * or rounded drawable, or with a two-color gradient.
 */
package com.meltenia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;

public class AmaniLinearLayout extends ConstraintLayout {

    public Context context;
    /**
     * Both are parsed from SessionManager in applyAttributes; only backgroundColor is used to
     * paint the view.
     */
    public Integer backgroundColor, topBarColor;

    public AmaniLinearLayout(Context context) {
        super(context);
    }

    public AmaniLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public AmaniLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor stores context and applies attributes; the other two leave context
        // null and keep the default background.
        this.context = context;
        applyAttributes(attrs);
    }

    /**
     * Applies custom attributes from XML.
     */
    public final void applyAttributes(final AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        try {

            array.getColor(R.styleable.AmaniStyleable_button_color, 1);
            backgroundColor = Color.parseColor(SessionManager.getAppBackground(context));
            topBarColor = Color.parseColor(SessionManager.getTopBarBackground(context));

            setBackground(new GradientDrawable());
            GradientDrawable background = (GradientDrawable) getBackground();
            background.setColor(ColorStateList.valueOf(backgroundColor));

        } finally {
            // Recycling in finally returns the TypedArray even if a color string from the session
            // fails to parse.
            array.recycle();
        }
    }

    /**
     * The drawable must be a GradientDrawable, since it is cast back after being set. Alpha, when
     * positive, replaces the plain color with backgroundColor_Alfa at that alpha (0–255,
     * truncated, so 127.9 gives 127). Stroke and corner radius apply only when bgStrong is
     * positive and when gradiant_auto is true.
     */
    public void setBackgroundDrawable(Drawable drawable, String backgroundColor, int bgStrong, String colorStroke, float background_alfa, String backgroundColor_Alfa, boolean gradiant_auto, int curve) {
        setBackground(drawable);
        GradientDrawable background = (GradientDrawable) getBackground();
        if (!TextUtils.isEmpty(backgroundColor)) {
            background.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
        }

        if (background_alfa > 0) {
            background.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(backgroundColor_Alfa), (int) (background_alfa))));
        }

        if (bgStrong > 0) {
            background.setStroke(bgStrong, ColorStateList.valueOf(Color.parseColor(colorStroke)));

        }
        if (gradiant_auto) {
            background.setCornerRadius(curve);
        }
        invalidate();

    }

    /**
     * Styles the view passed in, not necessarily this one. RIGHT_LEFT puts colorStart at the right
     * edge and fades to colorEnd at the left.
     */
    public void setGradientBackgroundDrawable(AmaniLinearLayout view, String colorStart, String colorEnd, int bgStrong, String colorStroke, boolean gradiant_auto, int curve) {
        int[] gradientColors = {Color.parseColor(colorStart), Color.parseColor(colorEnd)};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, gradientColors);
        if (bgStrong > 0) {
            gd.setStroke(bgStrong, ColorStateList.valueOf(Color.parseColor(colorStroke)));
        }
        if (gradiant_auto) {
            gd.setCornerRadius(curve);
        }
        view.setBackground(gd);

    }
}
