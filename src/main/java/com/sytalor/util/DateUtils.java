/*
 * Static helpers that turn the current clock or an epoch value into display strings. Most
 * converters take epoch seconds as a String and turn them into milliseconds by appending "000"
 * before building a Date. Each formatting method creates its own SimpleDateFormat, which uses the
 * device's default time zone. getStandardDate and getStandardDate2 build relative labels and fall
 * back to timeStamp2DateSeconds for older times. No state is shared, so the methods can be called
 * in any order.
 */
package com.sytalor.util;

import android.util.Log;

import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //获取格式化时间
    public static String getnowdaytimestrForOss() {
        Date date = new Date();
        // Fourteen digits with no separators, from year down to second; the output has the same
        // form as getnowdaytimestr.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }
    //获取格式化时间
    public static String getnowdaytimestr() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }
    //获取当前时间戳
    public static long getNowdaytimestamp() {
        // Epoch millis straight from the clock, so no zone name is parsed; dividing by 1000 gives
        // whole epoch seconds.
        long epoch = new Date().getTime();
        return epoch/1000;
    }
    //获取YYYY-MM-DD
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
    //获取YYYY-MM-DD
    public static String timeStamp2Date(String seconds) {
        // Null, empty and the literal text "null" all give an empty string; any other non-numeric
        // text makes Long.valueOf throw NumberFormatException. Appending "000" multiplies by 1000
        // as text, e.g. "90" becomes 90000 ms.
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.valueOf(seconds+"000")));
        } else {
            return "";
        }
    }
    //获取YYYY-MM-DD HH:mm:ss
    public static String timeStamp2DateSeconds(String seconds) {
        // Same input rules as timeStamp2Date; only the pattern differs, adding the time of day.
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(seconds + "000")));
        } else {
            return "";
        }
    }
    //获取MM-DD HH:mm:ss
    public static String timeStamp2DateSeconds_mmdd(String seconds) {
        // Same input rules as timeStamp2Date, with the year left out of the output.
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            return new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(Long.valueOf(seconds + "000")));
        } else {
            return "";
        }
    }
    //获取时分秒
    public static String getHMS(String timetemp) {
        Calendar calendar = Calendar.getInstance();
        // There is no null or empty check here: null becomes "null000" and throws
        // NumberFormatException.
        calendar.setTimeInMillis(Long.valueOf(timetemp+"000"));
        String str = new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
        return str;//可根据需要自行截取数据显示
    }

    public static String getMS(String timetemp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.valueOf(timetemp+"000"));
        // Only the minute and second of the wall-clock time are shown and the hour is dropped, so
        // this does not format a duration.
        String str = new SimpleDateFormat("mm:ss").format(calendar.getTime());
        return str;//可根据需要自行截取数据显示
    }

    //获取YYYY
    public static String timeStamp2DateYear(String seconds) {
        if (seconds != null && !seconds.isEmpty() && !seconds.equals("null")) {
            return new SimpleDateFormat("yyyy").format(new Date(Long.valueOf(seconds+"000")));
        } else {
            return "";
        }
    }

    //格式化时间
    public static String getnowdaytimestr2() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return  format.format(date);
    }

    /**
     * 获取当天早上时间
     *
     * @return
     */
    public static String getTimesmorning() {
        Calendar cal = Calendar.getInstance();
        // Zeroing hour, minute, second and millisecond moves the calendar to the start of the
        // current day in the default zone.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
        Log.d("time", "getTimesmorning=" + today);
        return today;
    }


    /**
     * 获取昨天
     *
     * @return
     */
    public static String getTimeYesterday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        // Digits and colons in the pattern are not format letters, so " 00:00:00" is printed
        // literally while the calendar keeps the current time of day.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal.getTime());
        Log.d("time", "getTimeYesterday=" + yesterday);
        return yesterday;
    }

    /**
     * 获取一年前
     *
     * @return
     */
    public static String getYearTime() {
        Calendar cal = Calendar.getInstance();
        // Calendar.add clamps to a valid day, so one year back from Feb 29 gives Feb 28.
        cal.add(Calendar.YEAR, -1);
        String yearAgo = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal.getTime());
        Log.d("time", "getYearTime=" + yearAgo);
        return yearAgo;
    }


    public static String second2timestr(long time) {
        long h;
        long m;
        long s;

        // Hours are not capped at 24, and only minutes and seconds are zero-padded. For example,
        // 3725 gives h=1, m=(3725-3600)/60=2 and s=5, so "1:02:05"; 90000 gives "25:00:00".
        s=time%60;
        h=time/3600;
        m=(time-h*60*60)/60;

        String timestr="";
        timestr+=h+":";
        timestr+=m<10?"0"+m:""+m;
        timestr+=":";
        timestr+=s<10?"0"+s:""+s;

        return timestr;
    }

    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String week = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, in the same order as the cases
        // below.
        int index = calendar.get(Calendar.DAY_OF_WEEK);
        switch (index) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        return month + "月" + day + "日" + week;
    }


    //获取 刚刚，几分钟前，几小时前，
    public static String getStandardDate(String timeStr) {
        StringBuffer sb = new StringBuffer();
        long time=Long.parseLong(timeStr);
        // timeStr is in epoch seconds, and t is the elapsed time in milliseconds; t is negative
        // for future times.
        long t = System.currentTimeMillis() - time*1000;

        // seconds is truncated by integer division; the other three divide by a float at the end
        // and round up. For t=90000, seconds=90, minutes=ceil(1.5)=2, hours=ceil(0.025)=1 and
        // days=1, which gives "2分钟前".
        long seconds = (long) Math.ceil(t / 1000);
        long minutes = (long) Math.ceil(t / 60 / 1000.0F);
        long hours = (long) Math.ceil(t / 60 / 60 / 1000.0F);
        long days = (long) Math.ceil(t / 24 / 60 / 60 / 1000.0F);

        // days reaches 2 only once t passes about 24 hours, so older items show the full date and
        // time.
        if (days - 1 > 0) {
            return timeStamp2DateSeconds(timeStr);
        }
        if (hours - 1 > 0) {
            // hours reaches 24 only in the short stretch just before the full-date fallback, and
            // that stretch is shown as one day.
            if (hours >= 24) {
                sb.append("1天");
            } else {
                sb.append(hours + "小时");
            }
        } else {
            if (minutes - 1 > 0) {
                if (minutes == 60) {
                    sb.append("1小时");
                } else {
                    sb.append(minutes + "分钟");
                }
            } else {
                if (seconds - 1 > 0) {
                    if (seconds == 60) {
                        sb.append("1分钟");
                    } else {
                        sb.append(seconds + "秒");
                    }
                } else {
                    sb.append("刚刚");
                }
            }
        }
        // The "前" suffix is added to every label except "刚刚".
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

    //获取 今天， 昨天，
    public static String getStandardDate2(String timeStr) {
        StringBuffer sb = new StringBuffer();
        long time=Long.parseLong(timeStr);
        Calendar current = Calendar.getInstance();
        // current becomes midnight at the start of today.
        current.set(Calendar.HOUR_OF_DAY, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.MILLISECOND, 0);

        Calendar yesterday = Calendar.getInstance();
        // Calendar's lenient rollover turns day 0 into the last day of the previous month.
        // MILLISECOND keeps its current value here, and the division by 1000 drops it.
        yesterday.set(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                current.get(Calendar.DATE) - 1, 0, 0, 0);
        // Both sides are in epoch seconds. A time at or after today's midnight counts as today,
        // one before yesterday's midnight falls back to the full date, and anything in between
        // counts as yesterday.
        if (time-(current.getTime().getTime() / 1000) >= 0) {
            sb.append("今天 ");
        } else if (time-(yesterday.getTime().getTime() / 1000) < 0) {
            return timeStamp2DateSeconds(timeStr);
        } else {
            sb.append("昨天 ");
        }

        sb.append(getHMS(timeStr));
        Logger.d(sb);
        return sb.toString();
    }

    /**
     * 描述：判断日期（yyyy-MM-dd）是否早于十年前.
     */
    public static boolean isDateBefore(String datestr) {
        Calendar   cal   =   Calendar.getInstance();
        cal.setTime(new Date());
        // The cutoff is exactly ten years before now, including the current time of day.
        cal.add(Calendar.YEAR, -10);
        Date beginDate = cal.getTime();
        Logger.d(datestr);
        SimpleDateFormat   format   =   new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Returns true only for a date strictly earlier than the cutoff. An unparsable string
            // prints the stack trace and returns false.
            if (beginDate.after(format.parse(datestr))){
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
