/*
 * Lays the adapter's item strings out as TextViews in rows that wrap like lines of text, stacking
 * horizontal row layouts inside this vertical LinearLayout. rebuildItems throws away and recreates
 * every row; it runs from the data-set observer, from setAdapter, on attach, and from dispatchDraw
 * whenever the width changes. Row wrapping is measured against lastWidth, which only dispatchDraw
 * sets, so a rebuild before the first draw puts each item on its own row until the width is known.
 * Taps pass the shared ClickDebouncer before reaching itemClickListener.
 */
package com.x.library.widget.tab_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.library.utils.DisplayUtils;

import com.x.library.R;

public class TabView extends LinearLayout {
    //adapter
    public TabItemAdapter adapter;
    //item点击事件
    public TabItemClickListener itemClickListener;
    //分割线高度，单位:px
    public int dividerHeight;
    //分割线宽度，单位:px
    public int dividerWidth;
    //每个item的padding，单位:px
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    //item的点击效果
    public int itemBackground = 0;
    //字体大小，单位:px
    public int textSize;
    //字体颜色
    public int textColor = 0xff000000;

    public int selectedTextColor = 0;
    //最大行数
    public int maxRows = 0;

    /**
     * Width seen at the last draw, and the limit rebuildItems wraps rows against; it is 0 until
     * the first draw.
     */
    public int lastWidth;

    /**
     * The same instance is registered with the adapter and also called directly, so every path
     * funnels into rebuildItems.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuildItems();
        }
    };

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initAttributes(context, attrs);
    }

    /**
     * 创建一行的水平布局，列之间用分割线隔开
     */
    private LinearLayout getLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (dividerWidth > 0) {
            // Transparent, so a divider is only a gap; its intrinsic width, taken from these
            // bounds, is dividerWidth.
            Drawable drawable = new DividerDrawable(Color.TRANSPARENT);
            drawable.setBounds(0, 0, dividerWidth, 1);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            layout.setDividerDrawable(drawable);
        }

        return layout;
    }

    public final TextView createItemView(int position) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // With the default of 0, this leaves the new TextView without a background.
        textView.setBackgroundResource(itemBackground);
        textView.setTextColor(textColor);
        textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // The position is captured now; every data change rebuilds all items, so it matches the
        // current data.
        textView.setOnClickListener(new TabClickListener(position));

        return textView;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A width change rebuilds the rows for the new width; removeAllViews and addView request a
        // fresh layout and draw, on which the width matches and nothing repeats.
        if (lastWidth != getWidth()) {
            lastWidth = getWidth();
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        textSize = DisplayUtils.getInstance().dpToPx(context, 15f);

        setOrientation(LinearLayout.VERTICAL);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabViewStyleable);

            dividerHeight = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_dividerHeight, 0);
            dividerWidth = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_dividerWidth, 0);

            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_paddingLeft, 0);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_paddingRight, 0);
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_paddingTop, 0);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_paddingBottom, 0);

            itemBackground = typedArray.getResourceId(R.styleable.TabViewStyleable_itemBackground, 0);
            textSize = typedArray.getDimensionPixelSize(R.styleable.TabViewStyleable_textSize, textSize);

            textColor = typedArray.getColor(R.styleable.TabViewStyleable_textColor, textColor);
            selectedTextColor = typedArray.getColor(R.styleable.TabViewStyleable_selectedTextColor, selectedTextColor);
            maxRows = typedArray.getInt(R.styleable.TabViewStyleable_maxRows, maxRows);
            typedArray.recycle();
        }

        if (dividerWidth < 0) {
            dividerWidth = 0;
        }
        if (dividerHeight < 0) {
            dividerHeight = 0;
        }

        // Dividers between rows take dividerHeight as their intrinsic height, and they are
        // installed only when dividerWidth is positive.
        if (dividerWidth > 0) {
            Drawable drawable = new DividerDrawable(Color.TRANSPARENT);
            drawable.setBounds(0, 0, 1, dividerHeight);
            this.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            this.setDividerDrawable(drawable);
        }
    }

    public final void rebuildItems() {
        if (adapter != null) {
            removeAllViews();

            // 是否需要新起一行
            boolean newRow = true;
            int rows = 0;
            ViewGroup parent = null;
            float totalWidth = 0;
            int col = 0;

            int index = 0;
            // Example with lastWidth 300, item padding 10+10 and dividerWidth 10: texts 100, 80
            // and 90 wide give row widths 120 and 230, which both fit. The third gives 270 + 20 +
            // 60 = 350, which overflows, so it is retried on a new row, where it measures 110.
            while (index < adapter.getCount()) {
                if (newRow || parent == null) {
                    // Reaching maxRows stops the build, and the remaining items are not shown; a
                    // maxRows of 0 or less means no limit.
                    if (maxRows > 0 && rows >= maxRows) {
                        return;
                    }
                    rows++;
                    parent = getLayout();
                    addView(parent);
                    totalWidth = 0;
                    col = 0;
                    newRow = false;
                }
                TextView textView = createItemView(index);
                String text = adapter.getItemString(index);
                // The new TextView's paint already carries textSize, so the text is measured
                // before it is set.
                totalWidth += textView.getPaint().measureText(text);
                // 当前行的宽度：文字宽度 + 分割线 + padding
                float rowWidth = totalWidth + col * dividerWidth + (paddingLeft + paddingRight) * (col + 1);
                // An overflowing item steps back one index and is retried on a new row, unless the
                // row is still empty; then it is added alone and the row is closed.
                if (rowWidth > lastWidth && parent.getChildCount() > 0) {
                    index--;
                    newRow = true;
                } else {
                    textView.setText(text);
                    parent.addView(textView);
                    if (rowWidth > lastWidth) {
                        newRow = true;
                    } else {
                        col++;
                    }
                }
                index++;
            }
        } else {
            removeAllViews();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && dataSetObserver != null) {
            // If setAdapter already registered this observer, registering again throws
            // IllegalStateException, which this catch absorbs.
            try {
                dataSetObserver.onChanged();
                adapter.registerDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && dataSetObserver != null) {
            try {
                adapter.unregisterDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setAdapter(TabItemAdapter adapter) {
        if (this.adapter != null && dataSetObserver != null) {
            try {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.adapter = adapter;
        if (this.adapter != null && dataSetObserver != null) {
            try {
                this.adapter.registerDataSetObserver(dataSetObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rebuilds at once so the new data shows without waiting for a change notification.
            this.dataSetObserver.onChanged();
        }

    }

    public void setHistoryOnItemClickListener(TabItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class TabClickListener implements OnClickListener {

        public int position;

        public TabClickListener(int position) {
            this.position = position;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // The debouncer is one instance for the process, so a tap within 500 ms of an allowed
            // tap in any TabView is dropped.
            if (ClickDebouncer.getInstance().isClickAllowed()) {
                if (itemClickListener != null && adapter != null) {
                    // Passes this TabView as the view, not the tapped TextView, together with the
                    // live data list.
                    itemClickListener.onItemClick(adapter, TabView.this, adapter.getData(), position);
                }
            }
            // Analytics tracking runs for every tap, including debounced ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
