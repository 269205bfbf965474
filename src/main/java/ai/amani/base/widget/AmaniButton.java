/*
 * Provides a button styled from session-wide settings. Its three-argument constructor reads the
 * app background, top-bar color and font family from SessionManager, installs a filled
 * GradientDrawable background and sets plain-case white text. Later calls restyle it: text
 * setters, a background editor for fill, border, opacity and corners, a two-color gradient
 * builder, a compound icon placer and layout helpers. Only that constructor sets the context field
 * the font lookup needs.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.graphics.ColorUtils;

import java.util.Objects;

public class AmaniButton extends AppCompatButton {

    /**
     * Parsed ARGB ints from the session colors; they stay null when the view is built by the
     * shorter constructors.
     */
    public Integer backgroundColor, topBarColor;
    public Context context;

    public AmaniButton(Context context) {
        super(context);
    }

    public AmaniButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmaniButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AmaniStyleable, 0, 0);
        try {
            a.getColor(R.styleable.AmaniStyleable_button_color, 1);

            // Color.parseColor throws on a string it cannot read, so a malformed session color
            // aborts construction.
            this.backgroundColor = Color.parseColor(SessionManager.getAppBackground());
            this.topBarColor = Color.parseColor(SessionManager.getTopBarBackground());

            String fontFamily = SessionManager.getFontFamily();
            setCustomFont(fontFamily);

            setBackground(new GradientDrawable());
            ((GradientDrawable) getBackground())
                    .setColor(ColorStateList.valueOf(this.backgroundColor.intValue()));

            setAllCaps(false);

            setTextColor(Color.WHITE);
        } finally {
            a.recycle();
        }
    }

    /**
     * The font family must be non-null; it is looked up as a font resource, else by name.
     */
    private void setCustomFont(String fontFamily) {
        Objects.requireNonNull(fontFamily);
        // getIdentifier returns 0 when no font resource has that name, which selects
        // Typeface.create with the name as a family instead.
        int fontId = getResources().getIdentifier(fontFamily, "font", context.getPackageName());
        this.setTypeface(fontId != 0 ? ResourcesCompat.getFont(context, fontId) : Typeface.create(fontFamily, Typeface.NORMAL));
    }

    public void setTextProperty(String text, String fontColor) {
        setText(text);
        setTextColor(Color.parseColor(fontColor));
    }

    public void setOpaqueTextProperty(String text, String fontColor) {
        // Expects a six-digit #RRGGBB string and replaces the leading # with #80, an alpha of 128
        // out of 255, about half opacity: "#1E88E5" becomes "#801E88E5". An eight-digit input
        // would give ten hex digits, which parseColor rejects.
        fontColor = "#80" + fontColor.substring(1);
        setText(text);
        setTextColor(Color.parseColor(fontColor));
    }

    /**
     * Installs the given drawable, which must be a GradientDrawable or the cast fails, then edits
     * it in place. The steps run in order, so later ones win: fill color, then an opacity color
     * that replaces the fill, then the border, then a border recolored with the opacity color.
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
            // The float is truncated to an int alpha, which setAlphaComponent needs in 0..255; for
            // example 127.9 with "#000000" gives black at alpha 127.
            drawable.setColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(opacityColor), (int) opacityValue)));
        }

        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        // fillColor may be null here, as the earlier isEmpty check tolerates null.
        if (TextUtils.equals(fillColor, opacityColor) && opacityValue > 0.0f) {
            // When the fill and opacity colors match, the stroke is redone in the translucent
            // color at borderWidth, overriding the borderColor set above.
            drawable.setStroke(borderWidth, ColorStateList.valueOf(ColorUtils.setAlphaComponent(Color.parseColor(opacityColor), (int) opacityValue)));
        }

        if (hasCornerRadius) {
            drawable.setCornerRadius(cornerRadiusValue);
        }
        invalidate();
    }

    public void setCompoundDrawable(int drawableIcon, int drawablePosition, int drawablePadding) {
        // Any value with no case, plain Gravity.RIGHT among them, leaves the current compound
        // drawables unchanged, though the padding below still applies.
        switch (drawablePosition) {
            case Gravity.TOP:
                this.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), drawableIcon, null), null, null);
                break;
            case Gravity.BOTTOM:
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ResourcesCompat.getDrawable(getResources(), drawableIcon, null));
                break;
            // The case value LEFT|START equals START; plain Gravity.LEFT has its own case.
            case Gravity.LEFT:
            case Gravity.LEFT | Gravity.START:
                this.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), drawableIcon, null), null, null, null);
                break;
            case Gravity.RIGHT | Gravity.END:
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(getResources(), drawableIcon, null), null);
                break;
        }
        this.setCompoundDrawablePadding(drawablePadding);
        invalidate();
    }

    /** The button's share of its row (the older capture screens set it when a button beside it hides). */
    public void setWeight(int weight) {
        // A width of 0 with a weight lets a horizontal LinearLayout parent share its spare width
        // by weight; for example weights 1 and 1 give two equal halves.
        setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
    }

    /**
     * Styles this button but only returns the params, so the caller must apply them; the padding
     * and margins are raw pixels, not dp.
     */
    public LinearLayout.LayoutParams setDefaultLinearParam() {
        setAllCaps(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setPadding(40, 0, 0, 0);
        params.setMargins(60, 60, 60, 0);
        return params;
    }

    /**
     * Builds a new drawable and sets it on the given button, which need not be this one.
     * RIGHT_LEFT puts the first color at the right edge and the second at the left, and
     * alphaBackground uses the same #80 prefix rule as setOpaqueTextProperty.
     */
    public void setGradientBackgroundDrawable(AmaniButton button, String firstColor, String secondColor,
                                              int borderWidth, String borderColor,
                                              boolean alphaBackground, boolean hasCornerRadius, int cornerRadiusValue) {

        int[] colors = new int[2];
        if (alphaBackground) {
            colors[0] = Color.parseColor("#80" + firstColor.substring(1));
            colors[1] = Color.parseColor("#80" + secondColor.substring(1));
        } else {
            colors[0] = Color.parseColor(firstColor);
            colors[1] = Color.parseColor(secondColor);
        }

        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);

        if (borderWidth > 0) {
            gradient.setStroke(borderWidth, ColorStateList.valueOf(Color.parseColor(borderColor)));
        }

        if (hasCornerRadius) {
            gradient.setCornerRadius(cornerRadiusValue);
        }

        button.setBackground(gradient);
    }
}
