/*
 * Styles a text view from session-stored settings, not from XML alone. When built with the
 * three-argument constructor, it reads the app and top-bar colors and a font family name from
 * SessionManager. It then fills a new GradientDrawable background with the app color, turns off
 * all-caps and forces white text. Public helpers can later rebuild the background, place one
 * compound drawable on a chosen side, or set text with a parsed color, each independently.
 */
package com.meltenia.widget;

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

import com.meltenia.R;
import com.meltenia.base.util.SessionManager;

import java.util.Objects;

public class AmaniTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Hold the session colors as packed ARGB ints, parsed in applyStyleAttributes.
     */
    public Integer appBackgroundColor;
    public Integer topBarBackgroundColor;
    /**
     * Assigned only by the three-argument constructor, and read by applyStyleAttributes and
     * setCustomFont, so both depend on that constructor having run.
     */
    public Context context;

    /**
     * Neither this nor the two-argument constructor applies session styling or stores context.
     */
    public AmaniTextView(Context context) {
        super(context);
    }

    public AmaniTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmaniTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // context has to be stored before applyStyleAttributes, which uses it for the theme, the
        // session lookups and the font resource.
        this.context = context;
        applyStyleAttributes(attrs);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }

    public final void applyStyleAttributes(AttributeSet attrs) {
        // The finally block recycles this array even when parsing a session color throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);

        try {
            typedArray.getColor(R.styleable.AmaniStyleable_button_color, 1);

            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for unrecognised strings, which then leaves this method.
            appBackgroundColor = Color.parseColor(SessionManager.getAppBackground(context));
            topBarBackgroundColor = Color.parseColor(SessionManager.getTopBarBackground(context));

            if (appBackgroundColor == null) {
                appBackgroundColor = R.color.colorPrimary;
            }

            if (topBarBackgroundColor == null) {
                topBarBackgroundColor = R.color.colorPrimaryDark;
            }

            setCustomFont(SessionManager.getFontFamily(context));

            // A fresh GradientDrawable replaces any background from XML or the theme, so the fill
            // set just below is the only background color.
            setBackground(new GradientDrawable());
            Drawable background = getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(ColorStateList.valueOf(appBackgroundColor));
            }

            // These run after the superclass constructor has applied XML attributes, so they
            // override any textAllCaps or textColor given there.
            setAllCaps(false);

            // 하얀색으로 강저로 set
            setTextColor(Color.WHITE);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Looks the name up as a font resource in the app package; getIdentifier returns 0 when there
     * is none, and the name then goes to Typeface.create as a system family. A null name throws
     * NullPointerException before any lookup.
     */
    private void setCustomFont(String fontFamily) {
        Objects.requireNonNull(fontFamily);
        int fontId = getResources().getIdentifier(fontFamily, "font", context.getPackageName());
        setTypeface(fontId != 0 ? ResourcesCompat.getFont(context, fontId) : Typeface.create(fontFamily, Typeface.NORMAL));
    }

    /**
     * Sets drawable as view's background and then changes it in place, so it must be a
     * GradientDrawable or the cast throws ClassCastException. The fill steps run in order, so a
     * positive backgroundAlpha overrides backgroundColor: backgroundColor "#FF0000",
     * backgroundAlpha 128 and backgroundAlphaColor "#000000" give a final fill of 0x80000000.
     */
    public void setBackgroundDrawable(View view,
                               final Drawable drawable,
                               final String backgroundColor,
                               final int borderWidth,
                               final String borderColor,
                               final int backgroundAlpha,
                               final String backgroundAlphaColor,
                               final boolean enableCornerRadius,
                               final int cornerRadius) {
        view.setBackground(drawable);

        final GradientDrawable bgShape = (GradientDrawable) view.getBackground();

        if (!TextUtils.isEmpty(backgroundColor)) {
            bgShape.setColor(ColorStateList.valueOf(Color.parseColor(backgroundColor)));
        }

        // setAlphaComponent needs 0 to 255 and throws IllegalArgumentException above that; zero or
        // less skips the alpha fill.
        if (backgroundAlpha > 0) {
            bgShape.setColor(ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(Color.parseColor(backgroundAlphaColor), backgroundAlpha)
            ));
        }

        // borderColor is parsed only for a positive width, so it may be null when no border is
        // wanted.
        if (borderWidth > 0) {
            bgShape.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        if (enableCornerRadius) {
            bgShape.setCornerRadius(cornerRadius);
        }

        invalidate();
    }

    /**
     * Loads drawableId onto the one side named by gravity and clears the other three, while a
     * false enableCompoundView clears all four. gravity must equal Gravity.START, END, TOP or
     * BOTTOM exactly. Gravity.LEFT (3) is not Gravity.START (0x00800003), and combined flags such
     * as START|TOP match no case, which leaves the current drawables unchanged. START and END map
     * to left and right, not mirrored in right-to-left layouts.
     */
    public void setCompoundDrawable(final int drawableId,
                             final int gravity,
                             final int padding,
                             final boolean enableCompoundView) {
        if (enableCompoundView) {
            switch (gravity) {
                case Gravity.START:
                    setCompoundDrawablesWithIntrinsicBounds(
                            ResourcesCompat.getDrawable(getResources(), drawableId, null),
                            null,
                            null,
                            null
                    );
                    break;
                case Gravity.END:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ResourcesCompat.getDrawable(getResources(), drawableId, null),
                            null
                    );
                    break;
                case Gravity.TOP:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ResourcesCompat.getDrawable(getResources(), drawableId, null),
                            null,
                            null
                    );
                    break;
                case Gravity.BOTTOM:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            ResourcesCompat.getDrawable(getResources(), drawableId, null)
                    );
                    break;
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            );
        }

        // Padding is applied on every path, including when the drawables were cleared or no case
        // matched.
        setCompoundDrawablePadding(padding);
        invalidate();
    }

    /**
     * Uses the same side selection and clearing as setCompoundDrawable, but takes a drawable the
     * caller already holds instead of a resource id.
     */
    public void setCompoundFromDrawable(final Drawable drawable,
                                 final int gravity,
                                 final int padding,
                                 final boolean enableCompoundView) {
        if (enableCompoundView) {
            switch (gravity) {
                case Gravity.START:
                    setCompoundDrawablesWithIntrinsicBounds(
                            drawable,
                            null,
                            null,
                            null
                    );
                    break;
                case Gravity.END:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            drawable,
                            null
                    );
                    break;
                case Gravity.TOP:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            drawable,
                            null,
                            null
                    );
                    break;
                case Gravity.BOTTOM:
                    setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            drawable
                    );
                    break;
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
            );
        }

        setCompoundDrawablePadding(padding);
        invalidate();
    }

    /**
     * An unrecognised textColor throws IllegalArgumentException after the text has already been
     * set.
     */
    public void setTextProperty(final String textContent, final String textColor) {
        setText(textContent);
        setTextColor(Color.parseColor(textColor));
    }
}
