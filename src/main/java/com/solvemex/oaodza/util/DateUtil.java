/*
 * Turns millisecond timestamps into display strings using the SimpleDateFormat patterns held as
 * constants, and into relative "ago" labels. Most helpers delegate to getCurrentTimeBySDF, and
 * every method builds a new formatter on each call, in the default time zone and locale, so no
 * formatter state is shared. getMonthDayFormat and getChatTime format with
 * DATE_FORMAT_YMDHM_CHINESE and then cut the text at fixed character positions.
 */
package com.solvemex.oaodza.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期和字符串转换工具类
 *
 */
public class DateUtil {
    /*** 24/大时制*/
    public static final String DATE_FORMAT_HMS = "HH:mm:ss";
    public static final String DATE_FORMAT_HM = "HH:mm";
    public static final String DATE_FORMAT_MDHM = "MM-dd HH:mm";
    public static final String DATE_FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_YMDHM_CHINESE = "yyyy年MM月dd日 HH:mm";
    public static final String DATE_FORMAT_MDHM_CHINESE = "MM月dd日 HH:mm";
    public static final String DATE_FORMAT_MD_CHINESE = "MM月dd日";
    public static final String DATE_FORMAT_YMDHM_POINT = "yyyy.MM.dd";
    public static final String DATE_FORMAT_YMDHMS_POINT = "yyyy.MM.dd  HH:mm:ss";
    public static final String DATE_FORMAT_MD_POINT = "MM.dd";
    public static final String DATE_FORMAT_YM = "yyyy-MM";
    public static final String DATE_FORMAT_YM_CHINESE = "yyyy年MM月";
    public static final String DATE_FORMAT_YMD = "yyyyMMdd";
    public static final String DATE_FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String DATE_FORMAT_Y_M_D_H_M_S = "yyyy-MM-dd  HH:mm:ss";

    public static String getCurrentByChinese(long aa) {
        return getCurrentTimeBySDF(DATE_FORMAT_MDHM_CHINESE, aa);
    }
    /**
     * 返回2015.07.23
     * @param aa
     * @return
     */
    public static String getDateFormatYmdPonit(long aa) {
        return getCurrentTimeBySDF(DATE_FORMAT_YMDHM_POINT, aa);
    }

    public static String getByMMDD(long aa) {
        return getCurrentTimeBySDF(DATE_FORMAT_MD_CHINESE, aa);
    }

    public static String getByMMDDHHMMSS(long aa) {
        return getCurrentTimeBySDF(DATE_FORMAT_Y_M_D_H_M_S, aa);
    }

    public static String getDateStr(long dateLong){
        Date currentDate = new Date(dateLong);
        // Same pattern as DATE_FORMAT_MDHM but with an explicit Chinese locale instead of the
        // default one.
        SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE);
        return df.format(currentDate);

    }

    public static String getCurrentTimeBySDF(String sdf,long aa){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(aa);
        SimpleDateFormat dateFormat = new SimpleDateFormat(sdf);
        return dateFormat.format(cal.getTime());
    }
    /**
     * Formats the difference aa minus dq as if it were an epoch time, e.g. aa=5000 and dq=2000
     * format the instant 3000 ms after the epoch in the local zone.
     */
    public static String getCurrentTimeBySDF2(String sdf,long aa,long dq){
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(aa-dq);
        SimpleDateFormat dateFormat = new SimpleDateFormat(sdf);
        return dateFormat.format(cal.getTime());
    }


    /**
     * The l suffix makes the arithmetic long. ONE_H is 3,600,000, ONE_D is 86,400,000 and
     * ONE_MONTH is 30 days, or 2,592,000,000, which exceeds the int maximum of 2,147,483,647.
     */
    public static final long  ONE_M = 1000*60l;
    public static final long ONE_H = ONE_M * 60l;
    public static final long ONE_D = ONE_H * 24l;
    public static final long ONE_MONTH = ONE_D*30L;

    /**
     * 计算时间差
     * @param time
     * @return
     */
    public static String getIntervalTime(long time) {
        // A future time gives a negative block, which is below ONE_M and returns the just-now
        // label. Division truncates: 150,000 ms gives 150000/60000 = 2 minutes.
        long block = System.currentTimeMillis() - time;

        if (block < ONE_M) {
            return "刚刚";
        } else if (block < ONE_H) {
            return block / ONE_M + "分钟前";
        } else if (block < ONE_D) {
            return block / ONE_H + "小时前";
        } else if (block < ONE_MONTH) {
            return block / ONE_D + "天前";
        } else {
            return "很久很久以前";
        }
    }
    /**
     * 以yyyy年MM月dd日 HH:mm 格式返回时间，同一年只返回MM月dd日
     * @return
     */
    public static String getMonthDayFormat(long time) {
        Date d_now = new Date();
        Date d_time = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_YMDHM_CHINESE);
        // Years are compared with Date.getYear in the default zone. In the pattern yyyy年MM月dd日
        // HH:mm, the month starts at index 5 and the 日 is at index 10, so substring(5,11) yields
        // MM月dd日.
        if (d_now.getYear() == d_time.getYear()) {// 同一年,去掉年
            return  format.format(d_time).substring(5,11);
        }else{
            return format.format(d_time);
        }

    }
    /**
     * 聊天时间显示，按与当前时间的差别截取 yyyy年MM月dd日 HH:mm 格式
     * @return
     */
    public static String getChatTime(long time) {
        Date d_now = new Date();
        Date d_time = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_YMDHM_CHINESE);
        if (d_now.getYear() == d_time.getYear()) {// 同一年,去掉年
            if (d_now.getMonth() == d_time.getMonth()) {// 同一个月
                // Same year, month and day-of-month: substring(12) skips the date and the space
                // and keeps HH:mm.
                if (d_now.getDate() == d_time.getDate()) {// 同一日
                    String str = format.format(d_time);
                    return "今天 " + str.substring(12);
                } else {// 不同日（只返回号数HH:mm）
                    // substring(8) keeps dd日 HH:mm; a time in a different year falls through to
                    // the final return, which keeps yyyy年MM月dd日 via substring(0,11).
                    return format.format(d_time).substring(8);
                }
            } else {// 不同月（只返回月份MM月dd）
                return format.format(d_time).substring(5,11);
            }
        }
        return (format.format(d_time).substring(0,11));

    }

    //判断是否是当天
    public static boolean isToday(long time) {
        Date today = new Date();
        Date tarDate = new Date(time);
        // Compares yyyyMMdd strings in the default zone, so same calendar day means true
        // regardless of the hour.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

        String nowTime = format.format(today);
        String datetime = format.format(tarDate);
        if(datetime.equals(nowTime)){
            return true;
        }else{
            return false;
        }

    }



    public static String getCurrentDate(final String format) {
        Calendar c;
        String curDateTime = null;
        try {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
            c = new GregorianCalendar();
            curDateTime = mSimpleDateFormat.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return curDateTime;
    }


    public static String getCurrentMillis() {
        return System.currentTimeMillis() + "";
    }

    public static String getHMTime(String mmillisTime) {
        String mTime = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            // A null or non-numeric string makes Long.valueOf throw NumberFormatException, which
            // is caught, so the method returns null.
            Date date = new Date(Long.valueOf(mmillisTime));
            mTime = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTime;
    }

}
