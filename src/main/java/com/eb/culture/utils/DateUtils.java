/*
 * Turns time values into display text. The four String methods take whole seconds, append three
 * zeros to get milliseconds, and format with their own pattern in the device's default time zone.
 * Null or empty input becomes epoch zero, and any parse failure gives the fixed text "1970/01/01".
 * LongToDate takes milliseconds directly and returns the number itself if formatting fails.
 */
package com.eb.culture.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Gives "yyyy/MM/dd - HH:mm" text.
     */
    public static String DateFormating(String time) {
        if (time == null || time.isEmpty())
            time = "0";

        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd - HH:mm");

        String da;
        try {
            // Appending "000" multiplies seconds by 1000: "1500000000" becomes 1500000000000 ms.
            // Non-digit text, or a value too large for a long, throws NumberFormatException.
            da = dateFormat.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback keeps the slash form in every method, even where the pattern uses
            // dashes or no year.
            da = "1970/01/01";
        }

        return da;
    }

    public static String DateFormat_ymd(String time) {
        if (time == null || time.isEmpty())
            time = "0";

        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        String da;
        try {
            da = dateFormat.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }

        return da;
    }
    public static String DateFormat_ymds(String time) {
        if (time == null || time.isEmpty())
            time = "0";

        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String da;
        try {
            da = dateFormat.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }

        return da;
    }

    public static String DateFormat(String time) {
        if (time == null || time.isEmpty())
            time = "0";

        SimpleDateFormat dateFormat;
        // Month, day, hour and minute only, all separated by slashes.
        dateFormat = new SimpleDateFormat("MM/dd/HH/mm");

        String da;
        try {
            da = dateFormat.format(new Date(new Long(time + "000")));
        } catch (Exception e) {
            e.printStackTrace();
            da = "1970/01/01";
        }

        return da;
    }

    /**
     * No "000" is appended here, since the value is already in milliseconds.
     */
    public static String LongToDate(long time){
        String s="";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date=new Date(time);
            s=sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            s=String.valueOf(time);
        }

        return s;
    }
}
