/*
 * Lists an array of K-line deputy indicator entries as a row of text labels, and colours the label
 * whose entry is the same object as the chosen one. setData replaces the array and the selection
 * together, finds the chosen entry's index, and refreshes the list. getPrevious and getNext give
 * the indices next to that index, wrapping around at both ends, so a caller can step through the
 * indicators. Each recycled row keeps its holder in the view tag, and the holder's click listener
 * is told which row it currently shows.
 */
package com.binance.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.binance.home.R;
import com.widget.stock.k_line.view.KLineChartDeputyView.KLineDeputyIndex;
import com.x.library.base.BaseViewHolder;
import com.x.library.base.BaseXAdapter;

import java.util.List;

public class KLineIndexHAdapter extends BaseXAdapter<KLineDeputyIndex> {
    /**
     * Stays null until setData is called; getCount treats null as zero rows, so the list shows
     * nothing before the first setData.
     */
    private KLineDeputyIndex[] indexs;
    private KLineDeputyIndex selected;
    /**
     * Only setData changes this. It is 0 when the array is null or the selected entry is not in
     * it.
     */
    private int selectedPosition = 0;

    /**
     * 显示名称，替代指标值 "VOM"
     */
    private final String VOL = "Vol";

    public KLineIndexHAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return indexs == null ? 0 : indexs.length;
    }

    @Override
    public KLineDeputyIndex getItem(int position) {
        return indexs[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.item_index_h);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // convertView is reused for different rows, so the listener's position has to be reset on
        // every bind, or a click would report the row this view showed last.
        holder.mAdapterOnClickListener.setPosition(position);
        // Uses identity, not equals, which is the same rule setData uses to find selectedPosition.
        if (selected == indexs[position]) {
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.hq_details_plat_base_text_color));
        } else {
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.hq_details_plat_kline_tab_text_color));
        }
        String name = indexs[position].getValue();
        if ("VOM".equals(name)) {
            name = VOL;
        }
        holder.tv_name.setText(name);
        return convertView;
    }

    class Holder extends BaseViewHolder {

        TextView tv_name;
        AdapterOnClickListener mAdapterOnClickListener;

        public Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) findViewById(R.id.tv_name);
            mAdapterOnClickListener = new AdapterOnClickListener();
            tv_name.setOnClickListener(mAdapterOnClickListener);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getPrevious() {
        // Steps back from the stored position without changing it. With 5 entries and
        // selectedPosition 0, temp is -1, so the result is 4.
        int temp = selectedPosition - 1;
        if (temp < 0) {
            return getCount() - 1;
        } else {
            return temp;
        }
    }

    public int getNext() {
        // With 5 entries and selectedPosition 4, temp is 5, which is not below getCount(), so the
        // result wraps to 0.
        int temp = selectedPosition + 1;
        if (temp >= getCount()) {
            return 0;
        } else {
            return temp;
        }
    }

    @Override
    @Deprecated
    public void setData(List<KLineDeputyIndex> list) {
    }

    /**
     * selected must be the very instance held in indexs. An equal but distinct object leaves
     * selectedPosition at 0 and no label coloured as selected.
     */
    public void setData(KLineDeputyIndex[] indexs, KLineDeputyIndex selected) {
        this.indexs = indexs;
        this.selected = selected;
        selectedPosition = 0;
        if (indexs != null) {
            for (int i = 0; i < indexs.length; i++) {
                if (indexs[i] == selected) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        // Redraws every label, so the colours follow the new selection.
        notifyDataSetChanged();
    }
}
