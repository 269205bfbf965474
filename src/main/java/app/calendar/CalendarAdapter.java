/*
 * Binds each day cell of the month grid and keeps a single selected day. CalendarDialog passes in
 * the shown year and month and today's grid index through setCurrentDate, and the initial
 * selection through setMinDate. Each bind colors padding days apart from days of the shown month
 * and highlights the cell that matches the initial date. A tap on a day of the shown month selects
 * it only when the date is not after today; otherwise a message is shown. The bean's flag records
 * the choice for CalendarDialog to read.
 */
package app.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.library.utils.ChannelHelper;
import com.binance.common.library.R;
import com.binance.common.library.time.DateBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CalendarAdapter extends BaseRecyclerAdapter<DateBean> {

    public Context context;
    /**
     * Today's grid index from DateUtils.getGridOffset, set only by setCurrentDate; it is unboxed
     * in the click handler, so it must be set before any tap.
     */
    public Integer xPos;
    public int currentYear;
    public int currentMonth;
    public int trade_date;
    /**
     * Initial selection from setMinDate; bindItem highlights it only while the shown year and
     * month equal minYear and minMonth.
     */
    public int minYear;
    public int minMonth;
    public int minDay;

    /**
     * Current selection, kept so updateSelection can clear the old highlight without a rebind.
     */
    public DateBean curClickBean;
    public TextView curClickTv;
    public CalendarAdapter(Context context, List<DateBean> items) {
        super(context, R.layout.l, items);
        this.context = context;
    }

    public void setItems(List<DateBean> items){
        super.setItems(items);
    }

    @Override
    public void bindItem(CalendarViewHolder holder, DateBean bean, int position) {
        final TextView tv = holder.getView(R.id.c);
        tv.setText(bean.getWeek()+"");
        // Month value 1 is treated as the shown month; 0 and 2, the padding days, get color g.
        if(bean.getMonth()==0 || bean.getMonth()==2){
            int color = context.getResources().getColor(R.color.g);
            tv.setTextColor(color);
        }else{
            int color = context.getResources().getColor(R.color.h);
            tv.setTextColor(color);
        }
        // Every bind rewrites the flag from these checks, so a flag set by a tap lasts only until
        // the cell is bound again.
        if(minYear==currentYear
                && minMonth==currentMonth
                && minDay==trade_date
                && bean.getWeek()==trade_date && bean.getMonth()==1){
            tv.setBackgroundResource(R.mipmap.a);
            tv.setTextColor(Color.parseColor("#212833"));
            bean.setFlag(true);
            curClickBean=bean;
            curClickTv = tv;
        }else{
            tv.setBackgroundResource(0);
            bean.setFlag(false);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                //拿到当前年月
                int parseInt = Integer.parseInt(DateUtils.getNowPart(2));
                int parseInt1 = Integer.parseInt(DateUtils.getNowPart(3));
                // Padding cells of neighbouring months ignore taps.
                if (bean.getMonth() == 1) {
                    if (currentYear == parseInt) {
                        //相同年情况下的月
                        if (currentMonth == parseInt1) {
                            // Same year and month as today, so cells past today's index are future
                            // days. With today the 10th and five padding cells, xPos is 14, so
                            // tapping index 15 (the 11th) shows the message.
                            if (position > xPos) {
                                ChannelHelper.getInstance().showMessage(context, context.getString(R.string.i));
                            } else {
                                updateSelection(bean,tv);
                            }
                        } else if (currentMonth < parseInt1) {
                            updateSelection(bean, tv);
                        } else {
                            ChannelHelper.getInstance().showMessage(context, context.getString(R.string.i));
                        }
                    } else if (currentYear < parseInt) {
                        updateSelection(bean, tv);
                    } else {
                        ChannelHelper.getInstance().showMessage(context, context.getString(R.string.i));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Clears the previous highlight first, so at most one tracked cell stays selected. That also
     * unflags the tapped bean when it is the current one, so tapping the selected day again
     * reselects it. The unselect branch runs only for a bean that is flagged but not held in
     * curClickBean.
     */
    public final void updateSelection(DateBean bean, TextView tv) {
            if(curClickBean!=null){
                curClickBean.setFlag(false);
                curClickBean = null;
            }
            if(curClickTv!=null){
                curClickTv.setBackgroundResource(0);
                curClickTv.setTextColor(context.getResources().getColor(R.color.h));
                curClickTv=null;
            }
            if(bean.isFlag()){
                bean.setFlag(false);
                tv.setBackgroundResource(0);
                int color = context.getResources().getColor(R.color.h);
                tv.setTextColor(color);
                curClickBean=null;
                curClickTv = null;
            }else{
                bean.setFlag(true);
                tv.setBackgroundResource(R.mipmap.a);
                tv.setTextColor(Color.parseColor("#212833"));
                curClickBean=bean;
                curClickTv = tv;
        }
    }

    public void setMinDate(int minYear, int month, int minDay){
        this.minYear = minYear;
        this.minMonth = month;
        this.minDay = minDay;
    }


    /**
     * currentDay is the grid index from getGridOffset, not a day of month; notifyDataSetChanged
     * rebinds every cell for the new month.
     */
    public void setCurrentDate(int currentYear, int currentMonth, int currentDay, int trade_date){
        xPos = currentDay;
        this.currentYear = currentYear;
        this.currentMonth = currentMonth;
        this.trade_date = trade_date;
        notifyDataSetChanged();
    }

}
