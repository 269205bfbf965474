/*
 * List adapter that shows an array of deputy index entries as text rows and colors the selected
 * one. setData(array, selected) replaces both the array and the selection and refreshes the list,
 * and the inherited list-based mutators are overridden as empty so the array is the only data
 * source. getView reuses row views through a Holder kept in the view tag and rebinds the click
 * listener's position on each call.
 */
package com.binance.home.widget.hq_platform_kline_cycle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.binance.home.R;
import com.widget.stock.k_line.view.KLineChartDeputyView;
import com.x.library.base.BaseViewHolder;
import com.x.library.base.BaseXAdapter;

import java.util.List;

public class KLineIndexAdapter extends BaseXAdapter<KLineChartDeputyView.KLineDeputyIndex> {

    /**
     * Null until setData is called; getCount then reports 0, so no rows are requested and getItem
     * is not reached.
     */
    private KLineChartDeputyView.KLineDeputyIndex[] indexs;
    private final String VOL = "Vol";
    /**
     * Compared by reference in getView, so a row is highlighted only if it holds this very object.
     */
    private KLineChartDeputyView.KLineDeputyIndex selected;

    public KLineIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return indexs == null ? 0 : indexs.length;
    }

    @Override
    public KLineChartDeputyView.KLineDeputyIndex getItem(int position) {
        return indexs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * These overrides ignore their arguments, so list data passed here never reaches the adapter;
     * data must come through setData with an array.
     */
    @Override
    @Deprecated
    public void setData(List<KLineChartDeputyView.KLineDeputyIndex> mData) {
    }

    @Override
    @Deprecated
    public synchronized void addData(List<KLineChartDeputyView.KLineDeputyIndex> mData, int pos) {
    }

    @Override
    @Deprecated
    public void addData(List<KLineChartDeputyView.KLineDeputyIndex> mData) {
    }

    @Override
    @Deprecated
    public void add(KLineChartDeputyView.KLineDeputyIndex t) {
    }

    @Override
    @Deprecated
    public void add(KLineChartDeputyView.KLineDeputyIndex t, int pos) {
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            view = inflate(R.layout.item_kline_index);
            holder = new Holder(view);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // The listener is created once per row view, so its position is reset on every bind;
        // without this a recycled row would report the position it was first bound at.
        holder.mAdapterOnClickListener.setPosition(i);
        if (selected == indexs[i]) {
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.hq_details_plat_kline_tab_text_color_true));
        } else {
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.hq_details_plat_kline_tab_text_color));
        }
        String value = indexs[i].getValue();
        // An entry whose value is "VOM" is shown with the label "Vol"; every other value is shown
        // unchanged.
        if ("VOM".equals(value)) {
            value = VOL;
        }
        holder.tv_name.setText(value);
        return view;
    }

    /**
     * Both references are stored as given and notifyDataSetChanged redraws the rows; a null array
     * empties the list.
     */
    public void setData(KLineChartDeputyView.KLineDeputyIndex[] indexs, KLineChartDeputyView.KLineDeputyIndex selected) {
        this.indexs = indexs;
        this.selected = selected;
        notifyDataSetChanged();
    }

    class Holder extends BaseViewHolder {

        TextView tv_name;
        AdapterOnClickListener mAdapterOnClickListener;

        public Holder(View view) {
            super(view);
            tv_name = (TextView) findViewById(R.id.tv_name);
            mAdapterOnClickListener = new AdapterOnClickListener();
            tv_name.setOnClickListener(mAdapterOnClickListener);
        }
    }

}
