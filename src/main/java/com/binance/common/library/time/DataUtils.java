/*
 * Date helpers for a Sunday-first month grid and for date strings. getCalendar lists the cells for
 * a 1-based month: the last days of the previous month needed to reach its first weekday, every
 * day of the month, then the first days of the next month up to the end of the last week. These
 * cells are tagged 0, 1 or 2. getLastMonth uses the same leading-cell count to find today's cell
 * index. The other methods format the current time, parse a string to epoch millis and shift dates
 * by days, all in the default time zone.
 */
package com.binance.common.library.time;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataUtils {
    private static final String TAG="DataUtils";

    /**
     * 获取某年某月有多少天和上个月的天数
     *
     * @param year
     * @param month
     * @return
     */
    public static List<DateBean> getCalendar(int year, int month) {
        List<DateBean> monthList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Clearing drops today's day and time, so setting a shorter month cannot roll over, as it
        // would with today being the 31st and MONTH set to a 30-day month.
        calendar.clear();
        //设置上个月
        if (month - 1 == 0) {
            // Calendar months are 0-based: January (month 1) wraps to December (11) of the
            // previous year, and any other month uses month - 2 below.
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, 11);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, (month - 2));
        }
        //获取上个月有多少天
        int dayMaxCountForLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, dayMaxCountForLastMonth);
        //获取上个月最后一天的星期的索引
        int weedNumberForLastMonth = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. A Saturday ending adds nothing,
        // because the month then begins a fresh Sunday row. Otherwise that many days are added;
        // e.g. a 31-day month ending on Wednesday (4) adds 28, 29, 30 and 31.
        if (weedNumberForLastMonth < 7) {
            int currenSolarNumber;
            for (int j = weedNumberForLastMonth - 1; j >= 0; j--) {
                currenSolarNumber = dayMaxCountForLastMonth - j;
                Integer integer = new Integer(currenSolarNumber);
                DateBean dateBean = new DateBean(integer, true, 0);
                monthList.add(dateBean);
            }
        }
        //设置本月
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, (month - 1));
        //获取本月最多天
        int dayCountForNowMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= dayCountForNowMonth; i++) {
            Integer integer = new Integer(i);
            DateBean dateBean = new DateBean(integer, true, 1);
            monthList.add(dateBean);
        }
        //下个月
        calendar.clear();
        if (month == 12) {
            calendar.set(Calendar.YEAR, year + 1);
            calendar.set(Calendar.MONTH, 0);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, (month));
        }
        //获取下个月第一天是星期几
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        int firstDayByNextMonth = calendar.get(Calendar.DAY_OF_WEEK);
        // Leading days from the next month fill the final week; e.g. Thursday=5 adds days 1 to 3,
        // while Sunday=1 adds none.
        if (firstDayByNextMonth > 1 && firstDayByNextMonth < 8) {
            for (int i = 1; i <= (8 - firstDayByNextMonth); i++) {
                DateBean dateBean = new DateBean(i, true, 2);
                monthList.add(dateBean);
            }
        }

        // For example, a 30-day month starting on Thursday gives 4 + 30 + 1 = 35 cells, five full
        // weeks.
        return monthList;
    }

    /**
     * 获取第一个月之前有多少天
     *
     * @param year
     * @param month
     */
    public static Integer getLastMonth(int year, int month) {
        //上一个月所有天数
        List<Integer> lastMonth = new ArrayList<>();

        // Repeats getCalendar's leading-cell count, so the list's size equals the number of
        // previous-month cells.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        //设置上个月
        if (month - 1 == 0) {
            calendar.set(Calendar.YEAR, year - 1);
            calendar.set(Calendar.MONTH, 11);
        } else {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, (month - 2));
        }
        //获取上个月有多少天
        int dayMaxCountForLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, dayMaxCountForLastMonth);
        //获取上个月的天的星期的索引
        int weedNumberForLastMonth = calendar.get(Calendar.DAY_OF_WEEK);
        if (weedNumberForLastMonth < 7) {
            for (int i = weedNumberForLastMonth - 1; i >= 0; i--) {
                lastMonth.add(i);
            }
        }

        Log.e(TAG, "getLastMonth: "+Integer.parseInt(DataUtils.timeInMillsTrasToDate(0)));
        // Adds today's day of month and subtracts one, which gives today's zero-based cell index
        // when year and month are the current ones; e.g. 4 leading cells on the 15th give 4 + 15 -
        // 1 = 18.
        return lastMonth.size() + Integer.parseInt(DataUtils.timeInMillsTrasToDate(0)) - 1;
    }

    /**
     * list转字符串，并去掉字符串前后的括号
     *
     * @param list
     * @return
     */
    public static String returnList(List<String> list) {
        // Null or empty gives "". Otherwise "[a, b]" loses every space, including spaces inside
        // entries, and then its brackets, so ["a", "b c"] becomes "a,bc".
        if (list == null || list.size() == 0) {
            return "";
        } else {
            String string = String.valueOf(list).replaceAll(" ", "");
            return string.substring(1, string.length() - 1);
        }

    }

    /**
     * @param types 0=日，1=年-月，2=年，3=月，4=年-月-日
     * @return
     */
    public static String timeInMillsTrasToDate(int types) {
        // Formats the current moment with the default locale and time zone; e.g. type 0 on the 5th
        // gives "05".
        SimpleDateFormat simpleDateFormat = null;
        switch (types) {
            case 0:
                simpleDateFormat = new SimpleDateFormat("dd");
                break;
            case 1:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                break;
            case 2:
                simpleDateFormat = new SimpleDateFormat("yyyy");
                break;
            case 3:
                simpleDateFormat = new SimpleDateFormat("MM");
                break;
            case 4:
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                break;
        }
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    /**
     * 将字符串转为时间戳
     *
     * @return
     */
    public static long getStringToDate(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        // Starts at the current time, so an unparseable string returns now rather than throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取相对现在的时间偏移若干天的日期
     *
     * @param types 相对今天的天数，负数为之前，正数为之后
     * @return
     */
    public static String beforeAfterDate(int types) {
        // The long literals make the multiplication long, so large day counts do not overflow int;
        // -1 gives yesterday's date and 1 gives tomorrow's.
        long time = System.currentTimeMillis() + (types * 24L * 60L * 60L * 1000L);
        return getStrTime(String.valueOf(time), "yyyy-MM-dd");
    }


    public static String getStrTime(String cc_time, String formatType) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        // Long.valueOf throws NumberFormatException when cc_time is not a decimal number of epoch
        // millis.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;
    }

    /**
     * 获取传入日期后一天
     * @param time 格式  yyyy-MM-dd
     * @return
     */
    public static String beforeOneDayDate(String time){
        // An unparseable input falls back to the current time, so the result is then tomorrow's
        // date.
        long stringToDate = getStringToDate(time, "yyyy-MM-dd");
        // Adds one calendar day, e.g. "2020-01-31" becomes "2020-02-01".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(stringToDate);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long timeMillis = calendar.getTimeInMillis();
        return getStrTime(String.valueOf(timeMillis), "yyyy-MM-dd");
    }
}
