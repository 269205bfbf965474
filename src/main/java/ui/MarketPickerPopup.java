/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a horizontal list of
 * markets read from maps holding a "marketIcon" drawable and a "marketName" value. getLayoutId
 * derives the cell size from a quarter of the screen width, and initData, the adapter and each
 * ViewHolder read that size back. So getLayoutId must run before initData or any getView call, or
 * every size is zero. Tapping an entry dismisses the dialog, then passes the adapter, the list,
 * its data and the position to the registered listener. The cancel button only dismisses.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.x.library.R;
import com.x.library.base.BaseDialog;
import com.x.library.base.BaseListAdapter;
import com.x.library.widget.HorizontalListView;
import app.calendar.BaseRecyclerAdapter.OnItemClickListener2;

import java.util.List;
import java.util.Map;

/**
 * 市场选择框
 */
public class MarketPickerPopup extends BaseDialog {
    public HorizontalListView listView;
    public MarketAdapter marketAdapter;
    public TextView cancelButton;
    public float itemWidth, itemHeight;
    public float screenWidth;
    public List<Map<String, Object>> items;
    public OnItemClickListener2 itemClickListener;
    /**
     * The list is kept as given, and initData calls size() on it, so passing null throws a
     * NullPointerException there.
     */
    public MarketPickerPopup(Context context, List<Map<String, Object>> marketItems) {
        super(context, R.style.d, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.items=marketItems;
    }

    @Override
    public int getLayoutId() {
        screenWidth = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth();
        // For a 1080-pixel-wide screen, itemWidth is 270, and itemHeight first takes the same
        // value.
        itemHeight = itemWidth = screenWidth / 4f;
        // The height becomes two-thirds of the width plus a dimension resource, e.g. 180 plus that
        // dimension for a 270 width.
        itemHeight = itemHeight / 3f * 2 + getContext().getResources().getDimensionPixelSize(R.dimen.f);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.b);
        return R.layout.m;
    }

    @Override
    public void initView() {
        // The dialog itself is registered as the click listener for the cancel button.
        cancelButton.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissing comes before the callback, so the listener runs after the dialog has
                // been closed.
                dismiss();
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(marketAdapter, listView, marketAdapter.getDataList(), i);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindViews(View parent) {
        listView = findViewById(R.id.I);
        cancelButton = findViewById(R.id.k1);
    }

    @Override
    public void onViewClick(View v) {
        // Clicks from any view other than the cancel button are ignored.
        if (v.getId() == R.id.k1) {
            dismiss();
        }
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = (int) (getContext().getResources().getDimension(R.dimen.d));
        // With fewer than four items the list is exactly as wide as its cells, e.g. 3 × 270 = 810
        // pixels, and zero items give width 0. Four or more fill the parent's width.
        if (items.size() < 4) {
            params.width = (int) (items.size() * itemWidth);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        listView.setLayoutParams(params);
        updateAdapter(items);
    }

    /**
     * If the list already shows this adapter, only its data is replaced. Otherwise one adapter is
     * created, or the existing one is reused, and then attached.
     */
    public final void updateAdapter(List<Map<String, Object>> data) {
        if (listView.getAdapter() != null) {
            if (listView.getAdapter() == this.marketAdapter) {
                marketAdapter.setDataList(data);
                return;
            }
        }
        if (marketAdapter == null) {
            marketAdapter = new MarketAdapter(data, getContext());
        } else {
            marketAdapter.setDataList(data);
        }
        listView.setAdapter(marketAdapter);
    }

    public void setItems(List<Map<String, Object>> items) {
        this.items = items;
        // Runs initData again so the list width matches the new item count.
        initData();
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MarketAdapter extends BaseListAdapter<Map<String, Object>> {
        public MarketAdapter(List<Map<String, Object>> data, Context context) {
            super(context, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.K, null);
                viewHolder = new ViewHolder(convertView);
                // The cell size and background are set only when a view is inflated, so recycled
                // views keep theirs.
                convertView.setLayoutParams(new HorizontalListView.LayoutParams((int) itemWidth,
                        (int) itemHeight));
                convertView.setBackgroundResource(R.drawable.e);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The cast requires each "marketIcon" value to be a Drawable or null; any other type
            // throws a ClassCastException.
            viewHolder.icon.setImageDrawable((Drawable) dataList.get(position).get("marketIcon"));
            viewHolder.name.setText(getConfig().toText(dataList.get(position).get("marketName")));

            return convertView;
        }

        public class ViewHolder {
            public ImageView icon;
            public TextView name;

            /**
             * The icon gets half the cell width and a height of two-thirds the width, e.g. 135 ×
             * 180 for a 270 width. The holder is stored as the view's tag, which getView reads
             * back for recycled views.
             */
            public ViewHolder(View convertView) {
                icon = convertView.findViewById(R.id.X);
                name = convertView.findViewById(R.id.B1);
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.width = (int) (itemWidth / 2f);
                layoutParams.height = (int) (itemWidth / 3f * 2);
                icon.setLayoutParams(layoutParams);
                convertView.setTag(this);
            }
        }
    }
}
