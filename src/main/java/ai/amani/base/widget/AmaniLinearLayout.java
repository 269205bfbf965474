/*
 * Provides a LinearLayout whose three-argument constructor paints a GradientDrawable background in
 * the session app-background color. Two methods restyle a background afterwards: one edits fill,
 * opacity, border and corners in place, and the other builds a two-color horizontal gradient. The
 * shorter constructors skip the session styling and leave the color fields null.
 */
package ai.amani.base.widget;

import ai.amani.R;
import ai.amani.base.util.SessionManager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

public class AmaniLinearLayout extends LinearLayout {

    public Integer backgroundColor, topBarColor;

    public AmaniLinearLayout(Context context) {
        super(context);
    }

    public AmaniLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmaniLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        try {
            a.getColor(R.styleable.AmaniStyleable_button_color, 1);

            // Both colors are parsed before the background is set, so a malformed session string
            // throws from the constructor.
            this.backgroundColor = Color.parseColor(SessionManager.getAppBackground());
            this.topBarColor = Color.parseColor(SessionManager.getTopBarBackground());

            setBackground(new GradientDrawable());
            ((GradientDrawable) getBackground())
                    .setColor(ColorStateList.valueOf(this.backgroundColor.intValue()));
        } finally {
            a.recycle();
        }
    }

    /**
     * The passed drawable must be a GradientDrawable for the cast to succeed. When opacityValue is
     * above 0, the opacity color replaces the fill color. Unlike the button version, the border
     * keeps borderColor even when the fill and opacity colors match.
     */
    public void setBackgroundDrawable(Drawable backgroundColor,
                                      String fillColor, int borderWidth, String borderColor,
                                      float opacityValue, String opacityColor,
                                      boolean hasCornerRadius, int cornerRadiusValue) {
        setBackground(backgroundColor);
        GradientDrawable drawable = (GradientDrawable) getBackground();

        if (!TextUtils.isEmpty(fillColor)) {
            drawable.setColor(ColorStateList.valueOf(Color.parseColor(fillColor)));
        }

        if (opacityValue > 0.0f) {
            // opacityValue is cast to an int alpha that must fall in 0..255; for example 64.0
            // gives about a quarter opacity.
            drawable.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(opacityColor), (int) opacityValue)));
        }

        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        if (hasCornerRadius) {
            drawable.setCornerRadius(cornerRadiusValue);
        }

        invalidate();
    }

    /**
     * Sets the gradient on the view argument. RIGHT_LEFT puts firstColor at the right edge and
     * secondColor at the left, and this version has no alpha option.
     */
    public void setGradientBackgroundDrawable(AmaniLinearLayout view, String firstColor, String secondColor,
                                              int borderWidth, String borderColor,
                                              boolean hasCornerRadius, int cornerRadiusValue) {

        int[] colors = new int[2];
        colors[0] = Color.parseColor(firstColor);
        colors[1] = Color.parseColor(secondColor);

        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
        if (borderWidth > 0) {
            gradient.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        if (hasCornerRadius) {
            gradient.setCornerRadius(cornerRadiusValue);
        }

        view.setBackground(gradient);
    }
}
