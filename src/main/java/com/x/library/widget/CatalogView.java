/*
 * Builds a catalog row by inflating a layout into this LinearLayout and binding an icon, a title,
 * a subtitle and a second icon. init starts from defaults and overrides them from XML attributes
 * when present. It then pushes every value through the public setters, so XML and code take the
 * same path. The setters keep the cached fields and the child views in step, and several skip the
 * update when the new value equals the cached one. A null drawable hides its icon, and an empty
 * subtitle turns invisible but keeps its space.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.x.library.R;
import com.app.library.utils.DisplayUtils;


/**
 *    创建一个目录选项 View。
 */
public class CatalogView extends LinearLayout {
    public LinearLayout container;
    public ImageView icon;
    public TextView title;
    public AppCompatTextView subTitle;
    public ImageView icon2;
    public CharSequence titleText;
    public CharSequence subTitleText;
    public Drawable iconDrawable;
    /**
     * The color and size fields start at 0. A first setter call passing 0 is therefore skipped by
     * the equality check, and the inflated layout's value stays.
     */
    public int titleColor;
    public int subTitleColor;
    public int titleSize;
    public int subTitleSize;
    public int minSubTitleSize;
    /**
     * init reads the XML margin with this field as its default. A margin of 0 is skipped by
     * setTitleLeftMargin's equality check, so the layout's own margin is left in place.
     */
    public int titleLeftMargin = 0;//标题距离左边间距
    public int subTitleRightMargin = 0;//内容右边间距
    public Drawable icon2Drawable;

    public CatalogView(Context context) {
        this(context, null);
    }

    public CatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);

    }

    public final void init(Context context, AttributeSet attrs) {
        // Inflated with a null root, so the layout's root gets no LayoutParams; the next line
        // supplies MATCH_PARENT for both sides.
        View view = LayoutInflater.from(context).inflate(R.layout.catalog_view, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(view);
        // The lookups must come after addView, because findViewById only searches views already
        // attached under this one.
        container = (LinearLayout) findViewById(R.id.base_catalog_ll_parent);
        icon = (ImageView) findViewById(R.id.base_catalog_iv_icon);
        icon2 = (ImageView) findViewById(R.id.base_catalog_iv_icon2);
        title = (TextView) findViewById(R.id.base_catalog_tv_title);
        subTitle = (AppCompatTextView) findViewById(R.id.base_catalog_tv_subtitle);

        Drawable sIcon = null;
        // Defaults in pixels: the first icon is 20dp square, and the second is 20dp wide by 16dp
        // high.
        int sIconWidth = DisplayUtils.getInstance().dp2px(context, 20);
        int sIconHeight = DisplayUtils.getInstance().dp2px(context, 20);
        Drawable sIcon2 = null;
        int sIcon2Width = DisplayUtils.getInstance().dp2px(context, 20);
        int sIcon2Height = DisplayUtils.getInstance().dp2px(context, 16);

        String sTitle = null;
        String sSubTitle = null;
        int sTitleLeftMargin = 0;
        int sSubTitleRightMargin = 0;
        int sTitleColor = ContextCompat.getColor(context, R.color.titleColor);
        int sSubTitleColor = ContextCompat.getColor(context, R.color.subTitleColor);
        int sTitleSize = DisplayUtils.getInstance().dp2px(context, 15);
        int sSubTitleSize = DisplayUtils.getInstance().dp2px(context, 13);
        int sMinSubTitleSize = DisplayUtils.getInstance().dp2px(context, 6);

        if (attrs != null) {
            // The TypedArray must be released by recycle() at the end of this block.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CatalogView);

            sIcon = typedArray.getDrawable(R.styleable.CatalogView_icon);
            sIconWidth = typedArray.getDimensionPixelSize(R.styleable.CatalogView_iconWidth, sIconWidth);
            sIconHeight = typedArray.getDimensionPixelSize(R.styleable.CatalogView_iconHeight, sIconHeight);
            sIcon2 = typedArray.getDrawable(R.styleable.CatalogView_icon2);
            sIcon2Height = typedArray.getDimensionPixelSize(R.styleable.CatalogView_icon2Height, sIcon2Height);
            sIcon2Width = typedArray.getDimensionPixelSize(R.styleable.CatalogView_icon2Width, sIcon2Width);

            sTitle = typedArray.getString(R.styleable.CatalogView_title);
            // The fallback is the field's current value, which is 0 during construction.
            sTitleLeftMargin = typedArray.getDimensionPixelSize(R.styleable.CatalogView_titleLeftMargin, titleLeftMargin);

            sSubTitle = typedArray.getString(R.styleable.CatalogView_subTitle);
            sSubTitleRightMargin = typedArray.getDimensionPixelSize(R.styleable.CatalogView_subTitleRightMargin, subTitleRightMargin);

            sTitleColor = typedArray.getColor(R.styleable.CatalogView_titleColor, sTitleColor);
            sSubTitleColor = typedArray.getColor(R.styleable.CatalogView_subTitleColor, sSubTitleColor);

            sTitleSize = typedArray.getDimensionPixelSize(R.styleable.CatalogView_titleSize, sTitleSize);
            sSubTitleSize = typedArray.getDimensionPixelSize(R.styleable.CatalogView_subTitleSize, sSubTitleSize);
            sMinSubTitleSize = typedArray.getDimensionPixelSize(R.styleable.CatalogView_minSubTitleSize, sMinSubTitleSize);

            // The view is enabled unless the XML sets enabled to false.
            this.setEnabled(typedArray.getBoolean(R.styleable.CatalogView_enabled, true));
            // Style codes: 1 is bold, 2 italic and 3 bold-italic; any other value, including a
            // missing attribute (0), gives normal.
            int styleTitle = typedArray.getInt(R.styleable.CatalogView_titleStyle, 0);
            if (styleTitle == 1) {
                title.setTypeface(title.getTypeface(), Typeface.BOLD);
            } else if (styleTitle == 2) {
                title.setTypeface(title.getTypeface(), Typeface.ITALIC);
            } else if (styleTitle == 3) {
                title.setTypeface(title.getTypeface(), Typeface.BOLD_ITALIC);
            } else {
                title.setTypeface(title.getTypeface(), Typeface.NORMAL);
            }

            int styleSubTitle = typedArray.getInt(R.styleable.CatalogView_subTitleStyle, 0);
            if (styleSubTitle == 1) {
                subTitle.setTypeface(subTitle.getTypeface(), Typeface.BOLD);
            } else if (styleSubTitle == 2) {
                subTitle.setTypeface(subTitle.getTypeface(), Typeface.ITALIC);
            } else if (styleSubTitle == 3) {
                subTitle.setTypeface(subTitle.getTypeface(), Typeface.BOLD_ITALIC);
            } else {
                subTitle.setTypeface(subTitle.getTypeface(), Typeface.NORMAL);
            }

            typedArray.recycle();
        }

        // The setters run even when attrs is null. With no XML, both icons are hidden, the title
        // is empty and the subtitle is invisible.
        setIcon(sIcon);
        setIconWidthHeight(sIconWidth, sIconHeight);
        setIcon2(sIcon2);
        setIcon2WidthHeight(sIcon2Width, sIcon2Height);
        setTitle(sTitle);
        setTitleLeftMargin(sTitleLeftMargin);
        setSubTitle(sSubTitle);
        setSubTitleRightMargin(sSubTitleRightMargin);
        setTitleColor(sTitleColor);
        setSubTitleColor(sSubTitleColor);
        setTitleSize(sTitleSize);
        setSubTitleSize(sSubTitleSize);
        setMinSubTitleSize(sMinSubTitleSize);
    }

    public Drawable getIcon2Drawable() {
        return icon2Drawable;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public CharSequence getSubTitle() {
        return subTitleText;
    }

    public int getSubTitleColor() {
        return subTitleColor;
    }

    public int getSubTitleSize() {
        return subTitleSize;
    }

    public CharSequence getTitle() {
        return titleText;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleSize() {
        return titleSize;
    }

    /**
     * Resolves the resource id through ContextCompat, then applies the same visibility rule as the
     * Drawable overload.
     */
    public void setIcon(int drawable) {
        this.iconDrawable = ContextCompat.getDrawable(getContext(), drawable);
        icon.setImageDrawable(iconDrawable);
        if (iconDrawable == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
    }

    public void setIcon(Drawable drawable) {
        this.iconDrawable = drawable;
        icon.setImageDrawable(iconDrawable);
        if (iconDrawable == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
        }
    }

    public void setIcon2(Drawable icon2Drawable) {
        this.icon2Drawable = icon2Drawable;
        icon2.setImageDrawable(this.icon2Drawable);
        if (this.icon2Drawable == null) {
            icon2.setVisibility(View.GONE);
        } else {
            icon2.setVisibility(View.VISIBLE);
        }
    }

    public void setIcon2(int drawable) {
        this.icon2Drawable = ContextCompat.getDrawable(getContext(), drawable);
        icon2.setImageDrawable(this.icon2Drawable);
        if (this.icon2Drawable == null) {
            icon2.setVisibility(View.GONE);
        } else {
            icon2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes the LayoutParams the icon got from the inflated layout, then sets them again so the
     * new size takes effect in layout.
     */
    public void setIcon2WidthHeight(int width ,int height){
        ViewGroup.LayoutParams layoutParams = icon2.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height =  height;
        icon2.setLayoutParams(layoutParams);
    }

    public void setIconWidthHeight(int width ,int height){
        ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height =  height;
        icon.setLayoutParams(layoutParams);
    }

    /**
     * Only stores the value; no child view is changed here.
     */
    public void setMinSubTitleSize(int size) {
        if (minSubTitleSize != size) {
            minSubTitleSize = size;
        }
    }

    /**
     * An empty or null text makes the subtitle INVISIBLE rather than GONE, so it still takes up
     * its width in the row.
     */
    public void setSubTitle(CharSequence text) {
        this.subTitleText = text;
        if (TextUtils.isEmpty(subTitleText)) {
            subTitle.setText("");
            subTitle.setVisibility(View.INVISIBLE);
        } else {
            subTitle.setText(subTitleText);
            subTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setSubTitleColor(int color) {
        if (subTitleColor != color) {
            subTitleColor = color;
            subTitle.setTextColor(subTitleColor);
        }
    }

    public void setSubTitleRightMargin(int margin){
        if (subTitleRightMargin != margin){
            subTitleRightMargin = margin;
            // The cast needs the subtitle's parent in the layout to be a LinearLayout; any other
            // parent type throws ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) subTitle.getLayoutParams();
            lp.rightMargin = subTitleRightMargin;
            subTitle.setLayoutParams(lp);
        }
    }

    public void setSubTitleSize(int size) {
        if (subTitleSize != size) {
            subTitleSize = size;
            // The size is in raw pixels (COMPLEX_UNIT_PX), matching getDimensionPixelSize. A
            // caller must pass pixels, not sp.
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
        }
    }

    /**
     * Unlike the subtitle, the title stays visible when its text is empty.
     */
    public void setTitle(CharSequence text) {
        this.titleText = text;
        if (TextUtils.isEmpty(titleText)) {
            title.setText("");
        } else {
            title.setText(titleText);
        }

    }

    public void setTitleColor(int color) {
        if (titleColor != color) {
            titleColor = color;
            title.setTextColor(titleColor);
        }
    }

    public void setTitleLeftMargin(int margin){
        if (titleLeftMargin != margin){
            titleLeftMargin = margin;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
            lp.leftMargin = titleLeftMargin;
            title.setLayoutParams(lp);
        }
    }

    public void setTitleSize(int size) {
        if (titleSize != size) {
            titleSize = size;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
    }
}
