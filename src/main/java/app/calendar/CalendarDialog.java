/*
 * Builds a month-calendar dialog for picking a day no later than today and reports it as a
 * yyyy-MM-dd string. setup wires the layout: a title that opens a year popup, buttons that step
 * the month, a seven-column grid backed by CalendarAdapter, and close and confirm buttons. Each
 * change of year or month goes through refreshDate, which rebuilds the days list shared with the
 * adapter and resets its current-date state. On confirm, submitSelection turns the flagged days
 * into strings and passes them to the listener.
 */
package app.calendar;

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

import com.app.library.utils.ValueConverter;
import com.binance.common.library.R;
import com.binance.common.library.time.DateBean;
import com.cloud.lib.common.utils.ScreenUtils;
import com.cloud.lib.common.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CalendarDialog {

    public Activity activity;
    public Dialog dialog;
    public int year;
    public int month;
    public int day;

    public CalendarAdapter adapter;
    /**
     * Cleared and refilled on every confirm.
     */
    public List<String> selectedDates=new ArrayList<>();
    public TextView dateTitle;
    /**
     * Same list object the adapter holds after setup or refreshDate, so flags set by cell taps are
     * read here.
     */
    public List<DateBean> days = new ArrayList<>();
    public OptionPopup popup;
    public OnDateSelectListener listener;



    /**
     * Must run before show, which does nothing while dialog is null; returns this for chaining.
     */
    public CalendarDialog setup(Activity activity, int startYear, int startMonth,int startDay) {
        this.activity = activity;
        this.year = startYear;
        this.month = startMonth;
        this.day = startDay;
        final List<String> years = new ArrayList<>();
        // 201 years, 1900 through 2100, offered by the year popup.
        for (int i = 1900; i < 2101; i++) {
            years.add("" + i);
        }
        popup = new OptionPopup();
        View view = LayoutInflater.from(activity).inflate(R.layout.d, null);
        dialog = new Dialog(activity, R.style.a);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        final Window window = dialog.getWindow();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyDismissed();
            }
        });
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width.
        lp.width = ScreenUtils.getScreenWidth(activity);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.u);
        recyclerView.setItemViewCacheSize(12);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 20);
        dateTitle = (TextView) view.findViewById(R.id.a);
        // Zero-pads single-digit months, e.g. 2024 and 3 give "2024-03".
        if(month<10){
            dateTitle.setText(year+"-"+"0"+month);
        }else{
            dateTitle.setText(year+"-"+month);
        }
        dateTitle.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The popup is built again on each tap, with the year shown at that moment
                // preselected.
                popup.setup(v,activity,years,""+year);
                popup.setOnOptionSelectedListener(new OptionPopup.OnOptionSelectedListener() {
                    @Override
                    public void onclick(String optionText, int index) {
                        // Picking a year jumps to its January 1, and setMinDate makes that day the
                        // highlighted selection.
                        year= ValueConverter.getInstance().toInt(optionText);
                        month=1;
                        day=1;
                        refreshDate(year,month,day);
                        adapter.setMinDate(year,month,day);
                    }
                });
                popup.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.p).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // month runs 1 to 12; stepping past December wraps to January of the next year,
                // and day is kept.
                if (month > 11) {
                    year++;
                    month=1;
                } else {
                    month++;
                }
                refreshDate(year, month, day);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.f).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Stepping back from January wraps to December of the previous year.
                if (month < 2) {
                    year--;
                    month=12;
                } else {
                    month--;
                }
                refreshDate(year, month, day);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The grid starts on Sunday and is padded to whole weeks, so seven columns put each day
        // under its weekday.
        days = DateUtils.buildMonthGrid(year,month);
        adapter = new CalendarAdapter(activity, days);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,7));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.k).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        view.findViewById(R.id.l).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                submitSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The third argument is today's grid index, used to reject future days; day becomes the
        // highlighted date.
        adapter.setCurrentDate(year, month, DateUtils.getGridOffset(year,month), day);
        adapter.setMinDate(year,month,day);
        return this;
    }

    /**
     * Each flagged bean is written with the dialog's year and month, e.g. 2024, 3 and day 5 give
     * "2024-03-05". With nothing flagged, a toast appears and the dialog stays open. Otherwise the
     * dialog closes before the listener gets the comma-joined dates. listener has no null check,
     * so it must be set first.
     */
    private void submitSelection() {
        this.selectedDates.clear();
        for(int i=0;i<days.size();i++){
            if(days.get(i).isFlag()){
                String mTemp =  "-" + month;
                String wTemp =  "-" + days.get(i).getWeek();
                if(month<10){
                    mTemp= "-" + "0" +month;
                } else{
                    mTemp= "-" + month;
                }
                if(days.get(i).getWeek()<10){
                    wTemp="-" + "0" +days.get(i).getWeek();
                }else{
                    wTemp="-" + days.get(i).getWeek();
                }
                selectedDates.add(year+mTemp+wTemp);
            }
        }

        if(selectedDates.size()==0){
            ToastUtils.showToast(activity,"Unselected date",Toast.LENGTH_LONG);
            return;
        }
        dialog.dismiss();
        this.listener.date(DateUtils.joinDates(this.selectedDates));
    }


    public CalendarDialog setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Shows only a dialog made by setup that is not already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
    // 没有保存关闭回调，这里不做任何处理
    private void notifyDismissed() {
    }

    public interface DismissCallback {
    }

    public interface OnDateSelectListener {
        public void date(String date);
    }

    /**
     * Callers pass the fields themselves. days is reassigned so submitSelection reads the new
     * month, and because setItems does not notify, setCurrentDate's notifyDataSetChanged redraws
     * the grid.
     */
    private void refreshDate(int year,int month,int day){
        days=DateUtils.buildMonthGrid(year,month);
        adapter.setItems(days);
        adapter.setCurrentDate(year, month, DateUtils.getGridOffset(year,month),day);
        if(month<10){
            dateTitle.setText(year+"-"+"0"+month);
        }else{
            dateTitle.setText(year+"-"+month);
        }
    }
}
