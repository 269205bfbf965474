/*
 * Shows a list of year strings in a BaseDialog and reports the row that is tapped. The constructor
 * keeps the list and the current value. initView finds that value's index, builds a YearAdapter,
 * and scrolls the ListView to it. A tap sends the row's text and position to OnDataListener and
 * then closes the dialog.
 */
package com.binance.common.library.time;

import android.content.Context;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.binance.common.library.R;
import com.x.library.base.BaseDialog;
import com.x.library.listener.OnItemClickListener;

import java.util.List;

/**
 * 选择年份弹窗
 */
public class SelectYearDialog extends BaseDialog {
    private PopupWindow popupWindow;
    private ListView lv;
    private YearAdapter adapter;
    private List<String> mlist;
    /**
     * Index of oldStr in mlist. It stays 0 when there is no match, and if the value appears more
     * than once, the last match wins.
     */
    private int checkNow = 0;
    private String oldStr;
    private Context context;
    private LinearLayout ll;

    public SelectYearDialog(Context context, List<String> mlist, String oldStr) {
        super(context, R.style.dialogTheme);
        this.context=context;
        this.mlist = mlist;
        this.oldStr = oldStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_year;
    }

    @Override
    public void bindViews(View view) {
        lv = (ListView) findViewById(R.id.lv_list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onViewClick(View v) {

    }

    @Override
    public void initView() {
        for (int i = 0; i < mlist.size(); i++) {
            if (oldStr.equals(mlist.get(i))) {
                checkNow = i;
            }
        }
        adapter = new YearAdapter(context,oldStr);
        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(Adapter adapter, View rootView, List<String> list, int position) {
                // The row's text and position reach the listener before the dialog closes.
                listener.onclick(list.get(position).toString(), position);
                // popupWindow is never assigned here; close the dialog itself
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else {
                    dismiss();
                }
            }
        });
        lv.setAdapter(adapter);
        adapter.setData(mlist);
        // Scrolls so the current year is visible, or to the top when it was not found.
        lv.setSelection(checkNow);
    }
    private OnDataListener listener;

    public SelectYearDialog setListener(OnDataListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDataListener {
        void onclick(String data, int position);
    }
}
