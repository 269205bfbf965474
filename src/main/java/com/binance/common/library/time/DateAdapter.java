/*
 * Binds the cells from DataUtils.getCalendar into a grid of day numbers for picking a date. Cells
 * from neighbouring months are drawn in a muted colour. The saved check date is highlighted when
 * it matches the year, month and day last given to setNowDay. Tapping a current-month cell selects
 * or deselects it through onClicks, but only up to the allowed limit; later months, years or
 * positions show a toast instead. nowItem and nowNumber hold the single selected bean and its
 * view, so a new tap can clear the old one.
 */
package com.binance.common.library.time;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.binance.common.library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.x.library.utils.Utils;

import java.util.List;

public class DateAdapter extends CommonRecyclerAdapter<DateBean> {
    private static final String TAG = "DateAdapter";
    private Context context;
    //现在要选择的天数
    private Integer nowDay;
    //点击的list文本和Bean数据
    private DateBean nowItem;
    private TextView nowNumber;

    //调用时的时间
    private int day;
    /**
     * year, month and day are set only by setNowDay; day picks which current-month cell gets the
     * initial highlight.
     */
    private int year;
    private int month;
    //选择的时间
    private int checkYear;
    private int checkMonth;
    private int checkDay;

    public DateAdapter(Context context, List<DateBean> datas) {
        super(context, R.layout.item_date, datas);
        this.context = context;
    }

    public void setCheckDay(int checkYear,int checkMonth,int checkDays) {
        this.checkYear=checkYear;
        this.checkMonth=checkMonth;
        this.checkDay=checkDays;
    }

    /**
     * Stores the date the grid treats as shown and redraws every cell. nowDay is an upper bound on
     * adapter position, and nowDays is the day number matched against the check date.
     */
    public void setNowDay(int nowYear,int nowMonth,int nowDay, int nowDays) {
        this.nowDay=nowDay;
        this.year=nowYear;
        this.month=nowMonth;
        this.day=nowDays;
        notifyDataSetChanged();
    }


    @Override
    public void setList(List<DateBean> list) {
        super.setList(list);
    }

    @Override
    public void convert(RecyclerHolder holder, final DateBean dateBean, final int position) {
        final TextView view = holder.getView(R.id.item_number);
        view.setText(dateBean.getWeek() + "");

        //上个月和下个月的日期使用不同颜色
        if ( dateBean.getMonth() == 0 || dateBean.getMonth() == 2) {
            view.setTextColor(context.getResources().getColor(R.color.order_check_time_text_color));
        } else {
            view.setTextColor(context.getResources().getColor(R.color.order_pair_title));
        }
        // Highlights only when the check year, month and day equal the shown ones and this is the
        // current-month cell with that number; e.g. check day 9 and shown day 9 mark cell 9 only
        // if year and month also match.
        if (checkYear==year&&checkMonth==month&&checkDay==day&&dateBean.getWeek()==day&&dateBean.getMonth()==1){
            view.setBackgroundResource(R.mipmap.date_check_bg);
            view.setTextColor(Color.parseColor("#212833"));
            dateBean.setFlag(true);
            nowItem=dateBean;
            nowNumber=view;
        }else{
            // Holders are recycled, so the highlight and flag must be cleared on every other cell,
            // or a reused view would keep them.
            view.setBackgroundResource(0);
            dateBean.setFlag(false);
        }

        //点击选中
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current year and month from the clock on each tap; taps on previous-
                // or next-month cells do nothing beyond tracking.
                int nowYear = Integer.parseInt(DataUtils.timeInMillsTrasToDate(2));
                int nowMonth = Integer.parseInt(DataUtils.timeInMillsTrasToDate(3));
                if (dateBean.getMonth()==1){
                    if (year==nowYear){
                        if (month==nowMonth){
                            // position is the cell's index in the whole list, leading cells
                            // included, so nowDay must be an index such as getLastMonth's result;
                            // e.g. nowDay 18 accepts cells 0 to 18.
                            if (position<=nowDay){
                                onClicks(dateBean,view);
                            }else{
                                Utils.getInstance().showToast(context,context.getString(R.string.order_details_timer));
                            }
                        }else  if (month<nowMonth){
                            onClicks(dateBean,view);
                        }else{
                            Utils.getInstance().showToast(context,context.getString(R.string.order_details_timer));
                        }
                    }else if (year<nowYear){
                        onClicks(dateBean,view);
                    }else{
                        Utils.getInstance().showToast(context,context.getString(R.string.order_details_timer));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onClicks(DateBean dateBean,TextView view) {
        // Read before the old selection is cleared, because that old selection may be this same
        // bean; without it, a second tap would reselect the cell instead of toggling it off.
        boolean wasSelected = dateBean.isFlag();
        //先判断是否有点击，有点击就恢复初始
        if (nowItem != null) {
            nowItem.setFlag(false);
            nowItem=null;
        }
        if (nowNumber != null) {
            nowNumber.setBackgroundResource(0);
            nowNumber.setTextColor(context.getResources().getColor(R.color.order_pair_title));
            nowNumber=null;
        }

        if (wasSelected) {
            dateBean.setFlag(false);
            view.setBackgroundResource(0);
            view.setTextColor(context.getResources().getColor(R.color.order_pair_title));
            nowItem = null;
            nowNumber =null;
        } else {
            dateBean.setFlag(true);
            view.setBackgroundResource(R.mipmap.date_check_bg);
            view.setTextColor(Color.parseColor("#212833"));
            nowItem = dateBean;
            nowNumber = view;
        }
    }


}
