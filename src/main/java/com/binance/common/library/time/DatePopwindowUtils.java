/*
 * Builds and shows a focusable popup list of strings anchored below a view. builder inflates the
 * layout, fills a YearAdapter with the list, marks the previous value and scrolls to its index.
 * show then displays the popup if it exists and is not already open. A tapped entry's text and
 * position go to OnDataListener and the popup closes, so setListener must be called before the
 * user can tap.
 */
package com.binance.common.library.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.binance.common.library.R;
import com.x.library.listener.OnItemClickListener;

import java.util.List;

/**
 * 时间选择pop
 */

public class DatePopwindowUtils {
    private PopupWindow popupWindow;
    private View views;
    private Context contexts;
    private List<String> mlists;
    private YearAdapter adapter;
    private String oldStrs;
    private OnDataListener listener;
    private int item_sum=0;

    public interface OnDataListener{
        void onclick(String strs,int position);
    }

    public DatePopwindowUtils setListener(OnDataListener listener) {
        this.listener = listener;

        return this;
    }

    public DatePopwindowUtils builder(View view, Context context, List<String> lists, String oldStr) {
        this.views = view;
        this.contexts = context;
        this.mlists=lists;
        this.oldStrs=oldStr;
        int listPosition=0;
        int size = lists.size();
        // The last entry equal to oldStr wins, and no match leaves index 0; oldStr must not be
        // null, since equals is called on it.
        for (int i=0;i<size;i++){
            if (oldStrs.equals(lists.get(i))){
                listPosition=i;
            }
        }

         LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.select_year,null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_list = (ListView) layout.findViewById(R.id.lv_list);
         adapter=new YearAdapter(context,oldStrs);
         adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Adapter adapter, View view, List list, int position) {
                listener.onclick(list.get(position).toString(),position);
                popupWindow.dismiss();
            }
        });
        lv_list.setAdapter(adapter);
         adapter.setData(lists);
         // Called after setData so the index refers to loaded rows.
         lv_list.setSelection(listPosition);
        return this;
    }

    public void show(){
        if(popupWindow!=null&&!popupWindow.isShowing()){
            // Negative offsets shift the popup left and up from the anchor's bottom-left corner by
            // these dimension sizes.
            int x=-contexts.getResources().getDimensionPixelSize(R.dimen.x90);
            int y=-contexts.getResources().getDimensionPixelSize(R.dimen.x30);
            popupWindow.showAsDropDown(views,x,y);
        }
    }

}
