/*
 * Date helpers for the calendar. They build a Sunday-first month grid padded with days of the
 * neighbouring months, and find today's index in such a grid. They also read parts of today's
 * date, convert between millisecond strings and formatted dates, and join date strings with
 * commas. Each call makes its own SimpleDateFormat in the default time zone and locale.
 */
package app.calendar;

import android.annotation.TargetApi;
import android.os.Build;

import com.binance.common.library.time.DateBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * 1000L forces long arithmetic so large day counts do not overflow int; day 1 adds 86,400,000
     * ms to now.
     */
    public static String getDateAfterDays(int day){
        return formatMillis(String.valueOf(System.currentTimeMillis() + day * 1000L * 60 * 60 * 24), "yyyy-MM-dd");
    }
    /**
     * Adds a fixed 24 hours to the parsed time; if parsing fails, parseToMillis returns the
     * current time, so the result is tomorrow.
     */
    public static String getNextDay(String date){
        long millis = parseToMillis(date, "yyyy-MM-dd");
        return formatMillis(String.valueOf(millis+ 1000 * 60 * 60 * 24), "yyyy-MM-dd");
    }
    /**
     * Cells come in order: the tail of the previous month, every day of this month, then the next
     * month's days up to the end of the week. For March 2024, February 29 is a Thursday (5), so
     * days 25 to 29 pad the start and March 1 lands on index 5. April 1 is a Monday (2), so April
     * 1 to 6 finish the last row.
     */
    public static List<DateBean> buildMonthGrid(int year, int month) {
        List<DateBean> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar.MONTH is zero-based while month is 1 to 12, so month - 2 is the previous month,
        // and January's previous month is December of year - 1.
        int prevMonthIndex = month - 1;
        if (prevMonthIndex == 0) {
            //上一年12月
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, 11);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 2);
        }
        //上个月总的天数
        int lastMonthMaxDate = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DATE, lastMonthMaxDate);
        //上月最后一天这一天是周几
        int lastMonthDay = calendar.get(Calendar.DAY_OF_WEEK);
        //上月最后一天为周六时不需要补位
        if (lastMonthDay < 7) {
            // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so lastMonthDay cells precede the 1st,
            // added oldest first.
            for (int i = lastMonthDay - 1; i >= 0; i--) {
                Integer integer = new Integer(lastMonthMaxDate - i);
                list.add(new DateBean(integer, true, 0));
            }
        }
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        //本月
        calendar.set(Calendar.MONTH, month - 1);
        int thisMonthMaxDate = calendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= thisMonthMaxDate; i++) {
            Integer integer = new Integer(i);
            list.add(new DateBean(integer, true, 1));
        }
        calendar.clear();
        int nextMonthIndex = month;
        if (nextMonthIndex == 12) {
            //下一年1月
            calendar.set(Calendar.YEAR, year+1);
            calendar.set(Calendar.MONTH, 0);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
        }
        calendar.set(Calendar.DATE, 1);
        int nextMonthDay = calendar.get(Calendar.DAY_OF_WEEK);
        //补全下个月的天数
        if(nextMonthDay>1 && nextMonthDay<8){
            for (int i = 1; i <= (8 - nextMonthDay); i++) {
                list.add(new DateBean(i, true, 2));
            }
        }
        return list;
    }

    /**
     * Uses buildMonthGrid's padding count plus today's day of month minus one, giving today's
     * index as if the given month were the current one. For March 2024 with today the 10th, that
     * is 5 + 10 - 1 = 14.
     */
    public static Integer getGridOffset(int year, int month) {
        List<Integer> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int prevMonthIndex = month - 1;
        if (prevMonthIndex == 0) {
            //上一年12月
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, 11);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 2);
        }
        //上个月总的天数
        int lastMonthMaxDate = calendar.getActualMaximum(Calendar.DATE);
        calendar.set(Calendar.DATE, lastMonthMaxDate);
        //上月最后一天这一天是周几
        int lastMonthDay = calendar.get(Calendar.DAY_OF_WEEK);
        //上月最后一天为周六时不需要补位
        if (lastMonthDay < 7) {
            for (int i = lastMonthDay - 1; i >= 0; i--) {
                Integer integer = new Integer(i);
                list.add(integer);
            }
        }
        return list.size()+ Integer.parseInt(DateUtils.getNowPart(0))-1;
    }


    /**
     * st holds epoch milliseconds as text; Long.valueOf throws NumberFormatException on anything
     * else.
     */
    public static String formatMillis(String st,String dataStyle){
        DateFormat fmt =new SimpleDateFormat(dataStyle);
        long lt = Long.valueOf(st) ;
        Date date = new Date(lt);
        return fmt.format(date);
    }
    /**
     * On a ParseException, the stack trace is printed and the current time is returned.
     */
    public static long parseToMillis(String date, String dataStyle) {
        DateFormat fmt = new SimpleDateFormat(dataStyle);
        Date date2 = new Date();
        try {
            date2 = fmt.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2.getTime();
    }

    /**
     * String.valueOf renders "[a, b]"; stripping spaces and the brackets leaves "a,b". Spaces
     * inside elements go too, and null or empty gives "".
     */
    public static String joinDates(List<String> dates){
        if(dates==null || dates.size()==0)return "";
        String s = String.valueOf(dates).replaceAll(" ", "");
        return s.substring(1, s.length()-1);
    }



    @TargetApi(Build.VERSION_CODES.N)
    public static String getNowPart(int i) {
        SimpleDateFormat formatter=null;
        switch (i) {
            case 0:
                formatter = new SimpleDateFormat("dd");
                break;
            case 1:
                formatter = new SimpleDateFormat("yyyy-MM");
                break;
            case 2:
                formatter = new SimpleDateFormat("yyyy");
                break;
            case 3:
                formatter = new SimpleDateFormat("MM");
                break;
            //年月日
            case 4:
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                break;
        }
        Date curDate = Calendar.getInstance().getTime();
        return formatter.format(curDate);
    }


}
