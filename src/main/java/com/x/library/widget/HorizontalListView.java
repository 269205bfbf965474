/*
 * Lays the adapter's items out left to right in a single row, shifted left by a pixel offset. A
 * data change only sets a flag and requests layout, and the next onLayout then rebuilds every
 * child from the adapter. Every layout pass measures and places the children again and records
 * their total width. Drags move the offset within that width, and a tap is matched to the child
 * under its x position.
 */
package com.x.library.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its adapter's items out side by side in one row and scrolls them sideways when
 * they are wider than the list; a tap on an item reaches the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private boolean dataChanged;
    private int offset;
    private int contentWidth;
    private final GestureDetector gestureDetector;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Only the next onLayout reads this flag, so the children are rebuilt in the layout
            // pass that requestLayout schedules.
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims ACTION_DOWN; without that, the view would get none of the
                // gesture's later events to scroll or tap on.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Clamps offset to between 0 and the overflow: with contentWidth 900, width 300,
                // offset 550 and distanceX 100, min(650, 600) gives 600; content narrower than the
                // view gives a negative bound, and max makes it 0.
                offset = Math.max(0, Math.min(offset + (int) distanceX, contentWidth - getWidth()));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Child bounds already include the -offset shift, so the raw x compares
                    // directly. The child index equals the adapter position because children are
                    // added in adapter order. A tap on no child returns false.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        return performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left edge. onChanged runs even for a null adapter, so the
        // next layout clears the old children.
        offset = 0;
        observer.onChanged();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (dataChanged) {
            dataChanged = false;
            removeAllViewsInLayout();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        int x = -offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // A negative width (wrap or match) is measured unbounded, giving the item its natural
            // width. The height is the params' fixed value or the list's full height.
            child.measure(params.width >= 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(params.height >= 0 ? params.height : bottom - top, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // x ended at -offset plus all widths, so adding offset back gives the total: -600 + 900 +
        // 600 = 900.
        contentWidth = x + offset;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
