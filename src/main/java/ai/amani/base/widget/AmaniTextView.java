/*
 * Provides a text view styled from SessionManager in its three-argument constructor: parsed
 * app-background and top-bar colors, a font family looked up as a resource or by name, a filled
 * GradientDrawable background and plain-case white text. Its methods then set text and color, edit
 * the background of any view passed in, and place or clear one compound icon. The font lookup
 * relies on the context field, which only that constructor sets.
 */
package ai.amani.base.widget;

import ai.amani.R;
import ai.amani.base.util.SessionManager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.ColorUtils;

import java.util.Objects;

public class AmaniTextView extends AppCompatTextView {

    public Integer backgroundColor, topBarColor;
    public Context context;

    public AmaniTextView(Context context) {
        super(context);
    }

    public AmaniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmaniTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        try {
            a.getColor(R.styleable.AmaniStyleable_button_color, 1);

            // An invalid session color string makes parseColor throw.
            this.backgroundColor = Color.parseColor(SessionManager.getAppBackground());
            this.topBarColor = Color.parseColor(SessionManager.getTopBarBackground());

            String fontFamily = SessionManager.getFontFamily();
            setCustomFont(fontFamily);

            // The drawable is built and colored before setBackground, so no cast of getBackground
            // is needed here.
            GradientDrawable background = new GradientDrawable();
            background.setColor(ColorStateList.valueOf(this.backgroundColor.intValue()));
            setBackground(background);

            setAllCaps(false);

            setTextColor(Color.WHITE);
        } finally {
            a.recycle();
        }
    }

    /**
     * Only non-null is enforced; the family is looked up as a font resource, else by name.
     */
    private void setCustomFont(String fontFamily) {
        Objects.requireNonNull(fontFamily);
        // getIdentifier yields 0 when no font resource matches, and then Typeface.create looks the
        // family up by name.
        int fontId = getResources().getIdentifier(fontFamily, "font", context.getPackageName());
        this.setTypeface(fontId != 0 ? ResourcesCompat.getFont(context, fontId) : Typeface.create(fontFamily, Typeface.NORMAL));
    }

    public void setTextProperty(String text, String fontColor) {
        setText(text);
        // setText runs first, so a fontColor that parseColor cannot read throws after the new text
        // is shown, and the old color stays.
        setTextColor(Color.parseColor(fontColor));
    }

    /**
     * Sets, casts and edits the background of the view argument.
     */
    public void setBackgroundDrawable(View view, Drawable backgroundColor,
                                      String fillColor, int borderWidth, String borderColor,
                                      int opacityValue, String opacityColor,
                                      boolean hasCornerRadius, int cornerRadiusValue) {

        view.setBackground(backgroundColor);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();

        if (!TextUtils.isEmpty(fillColor)) {
            drawable.setColor(ColorStateList.valueOf(Color.parseColor(fillColor)));
        }

        // Here the opacity is already an int alpha, so nothing is truncated, and it must be within
        // 0..255; for example 255 shows the opacity color fully opaque. It replaces any fill color
        // set just above.
        if (opacityValue > 0) {
            drawable.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(opacityColor), opacityValue)));
        }

        if (borderWidth > 0) {
            // Unlike the button version, matching fill and opacity colors do not recolor this
            // border afterwards.
            drawable.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        if (hasCornerRadius) {
            drawable.setCornerRadius(cornerRadiusValue);
        }

        invalidate();
    }

    /**
     * With drawableVisible false, all four compound drawables are cleared whatever the gravity is.
     * With true, a gravity that matches no case, such as plain Gravity.RIGHT, keeps the current
     * drawables. Padding is applied in both branches.
     */
    public void setCompoundDrawable(int drawableId, int gravity, int drawablePadding, boolean drawableVisible) {
        if (drawableVisible) {
            switch (gravity) {
                case Gravity.TOP:
                    this.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), drawableId, null), null, null);
                    break;
                case Gravity.BOTTOM:
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), drawableId, null));
                    break;
                // The case value LEFT|START equals START; plain Gravity.LEFT has its own case.
                case Gravity.LEFT:
                case Gravity.LEFT | Gravity.START:
                    this.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), drawableId, null), null, null, null);
                    break;
                case Gravity.RIGHT | Gravity.END:
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), drawableId, null), null);
                    break;
            }
        } else
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.setCompoundDrawablePadding(drawablePadding);
        invalidate();
    }
}
