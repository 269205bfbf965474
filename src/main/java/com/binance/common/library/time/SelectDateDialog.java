/*
 * Shows a calendar dialog with a seven-column month grid and returns the chosen dates as one
 * string. builder stores the starting year, month and day, inflates the layout, connects the year
 * picker, previous/next month, cancel and confirm buttons, and fills the grid from
 * DataUtils.getCalendar. The year picker and the month buttons all change selectYear, selectMonth
 * and selectDay, then redraw through showNewData. Confirm walks the current list, builds a padded
 * year-month-day string for each flagged entry, and sends the joined result to the OnDateListener.
 * builder must run before show, because show does nothing while the dialog is null.
 */
package com.binance.common.library.time;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binance.common.library.R;
import com.didiglobal.booster.instrument.ShadowToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.cloud.lib.common.utils.ScreenUtils;
import com.x.library.utils.Parse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择日期页面
 */
public class SelectDateDialog {
    private static final String TAG = "SelectDateDialog";
    private Activity mContext;
    private Dialog dialog;
    private TextView dateText;

    private OnDateListener listener;
    private DateAdapter adapter;
    /**
     * Filled on each confirm with one "year-MM-dd" string per flagged entry, and cleared first so
     * earlier confirms leave nothing behind.
     */
    private List<String> selWeekList = new ArrayList<>();
    /**
     * DateBean entries for the month now shown; showNewData replaces the list and initSelect reads
     * it.
     */
    private List<DateBean> list = new ArrayList<>();
    private int selectYear;
    private int selectMonth;
    private int selectDay;
    private DatePopwindowUtils popwindowUtils;
    public SelectDateDialog builder(Activity context, int year, int month, int day) {
        mContext = context;
        selectYear = year;
        selectMonth = month;
        selectDay = day;
        List<String> yearList = new ArrayList<>();
        // The year picker offers 1900 through 2100 inclusive, 201 entries, as plain strings.
        for (int i=1900;i<2101;i++){
            yearList.add(i+"");
        }
        popwindowUtils = new DatePopwindowUtils();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_date, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dissListener!=null){
                    dissListener.dissmissOk();
                }
            }
        });
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is stretched to the full screen width and centred.
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        RecyclerView lv_list = inflate.findViewById(R.id.recycler_select_date);
        dateText =(TextView)inflate.findViewById(R.id.date_text);
        // Months below 10 get a leading zero, so month 5 shows as "-05" and month 11 as "-11".
        if (selectMonth<10){
            dateText.setText(selectYear+"-0"+selectMonth);
        }else {
            dateText.setText(selectYear+"-"+selectMonth);
        }
        dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindowUtils.builder(v,context,yearList,selectYear+"");
                popwindowUtils.setListener(new DatePopwindowUtils.OnDataListener() {
                    @Override
                    public void onclick(String data, int position) {
                        // A picked year resets month and day to 1 and moves the adapter's checked
                        // day to the first of that month.
                        selectYear = Parse.getInstance().parseInt(data);
                        selectMonth = 1;
                        selectDay=1;
                        showNewData(selectYear,selectMonth,selectDay);
                        adapter.setCheckDay(selectYear,selectMonth,selectDay);
                    }
                });
                popwindowUtils.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        inflate.findViewById(R.id.next_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next month wraps from 12 to 1 and adds one to the year; selectDay is kept as is.
                if (selectMonth>11){
                    selectYear=selectYear+1;
                    selectMonth=1;
                }else {
                    selectMonth=selectMonth+1;
                }
                showNewData(selectYear,selectMonth,selectDay);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        inflate.findViewById(R.id.last_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Previous month wraps from 1 to 12 and takes one from the year.
                if (selectMonth<2){
                    selectYear=selectYear-1;
                    selectMonth=12;
                }else {
                    selectMonth=selectMonth-1;
                }
                showNewData(selectYear,selectMonth,selectDay);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The first grid uses the builder's year and month arguments directly.
        list =DataUtils.getCalendar(year, month);
        adapter=new DateAdapter(context,list);
        GridLayoutManager manager = new GridLayoutManager(context, 7);
        lv_list.setLayoutManager(manager);
        lv_list.setAdapter(adapter);
        inflate.findViewById(R.id.middle_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        inflate.findViewById(R.id.middle_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelect();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The starting day is passed to the adapter both as the current day and as the checked
        // day.
        adapter.setNowDay(selectYear, selectMonth, DataUtils.getLastMonth(selectYear, selectMonth), selectDay);
        adapter.setCheckDay(selectYear, selectMonth,selectDay);
        return this;
    }

    /**
     * Swaps in the new month's entries and refreshes the label. Unlike the year picker, it does
     * not call setCheckDay.
     */
    private void showNewData(int year,int month,int day){
        list=DataUtils.getCalendar(year, month);
        adapter.setList(list);
        adapter.setNowDay(year, month, DataUtils.getLastMonth(year, month), day);
        if (month<10){
            dateText.setText(year+"-0"+month);
        }else {
            dateText.setText(year+"-"+month);
        }

    }

    private void initSelect(){
        selWeekList.clear();
        // Only entries whose isFlag is true are used. Each one joins selectYear, the padded month
        // and the padded getWeek value, so month 3 with getWeek 7 gives "-03-07" after the year.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isFlag()) {
               String mo = "-"+selectMonth;
               String we = "-"+list.get(i).getWeek();
               if (selectMonth<10){
                   mo="-0"+selectMonth;
               }
               if (list.get(i).getWeek()<10){
                  we ="-0"+list.get(i).getWeek();
               }
                selWeekList.add(selectYear+mo+we);
            }
        }
        // With nothing flagged, a toast appears, the dialog stays open and the listener is not
        // called.
        if (selWeekList.size()==0) {
            ShadowToast.show(Toast.makeText(mContext, "Unselected date", Toast.LENGTH_SHORT));
            return;
        }
        dialog.dismiss();
        listener.date(DataUtils.returnList(selWeekList));
    }
    public void show() {
        // Does nothing before builder has run, and does not show the dialog a second time while it
        // is already showing.
        if (dialog!=null){
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    public SelectDateDialog setListener(OnDateListener listener) {
        this.listener = listener;
        return this;
    }
    private OnDissListener dissListener;

    public SelectDateDialog setDissListener(OnDissListener dissListener) {
        this.dissListener = dissListener;
        return this;
    }

    public interface OnDateListener {
        void date(String list);
    }
    public interface OnDissListener{
        void dissmissOk();
    }
}
