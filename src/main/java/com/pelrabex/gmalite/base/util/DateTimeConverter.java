/*
 * Static formatting helpers for offer dates: time ranges, weekday lists, day and month parts, and
 * conversion between dates and "yyyy-MM-dd" strings or timestamps shifted by the device's
 * time-zone offset. All patterns use the default time zone, and caught parse failures give null.
 */
package com.pelrabex.gmalite.base.util;

import android.content.Context;

import com.pelrabex.gmalite.provider.model.WeekDays;
import com.ralnotra.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeConverter {

    // Suppress default constructor for noninstantiability
    private DateTimeConverter() {
    }

    public static String getAvailableTimeString(Date startDate, Date endDate) {
        // 24-hour times: 8:05 and 17:30 give "08:05 - 17:30".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String startDateString = simpleDateFormat.format(startDate);
        String endDateString = simpleDateFormat.format(endDate);
        return startDateString + " - " + endDateString;
    }

    public static String getAvailableWeekString(Context context, List<WeekDays> availableWeekDays, boolean fullText) {

        // Seven or more entries give null. An empty list skips the loop and gives "".
        if (availableWeekDays.size() >= 7) { return null; }

        switch (availableWeekDays.size()) {
            case 1:
                return availableWeekDays.get(0).getDayText(context, fullText);
            case 2:
                // Only Saturday followed by Sunday becomes the weekend text; Sunday then Saturday
                // goes through the general loop.
                if (availableWeekDays.get(0) == WeekDays.Saturday && availableWeekDays.get(1) == WeekDays.Sunday) {
                    return context.getString(R.string.gmalite_offer_weekend);
                }
        }

        String stringToReturn = "";

        int commaCounter = 0;
        // A day counts as following the previous one only when its ordinal is exactly one higher,
        // so the list is expected in ordinal order. commaCounter counts the days in the current
        // run. Trace days A, B, C, E with ordinals 0, 1, 2, 4: "A" is written, B and C raise the
        // counter to 2, and E breaks the run, appending " - C, E". With A, B, D the counter is 1
        // at the break, giving "A, B, D".
        for (int i = 0; i < availableWeekDays.size(); i++) {
            WeekDays currentWeekDay = availableWeekDays.get(i);
            if (i == 0) {
                stringToReturn = currentWeekDay.getDayText(context, fullText);
            } else if ((currentWeekDay.ordinal()-1) == availableWeekDays.get(i-1).ordinal()) {

                if (i == availableWeekDays.size()-1) {
                    // A run of three or more consecutive days ending here is written as a range
                    if (commaCounter > 0)
                        stringToReturn += " - ";
                    else
                        stringToReturn += ", ";
                    stringToReturn += currentWeekDay.getDayText(context, fullText);
                }
                commaCounter++;
            } else {
                if (commaCounter > 1)
                    stringToReturn += " - " + availableWeekDays.get(i-1).getDayText(context, fullText);
                else if (commaCounter == 1)
                    stringToReturn += ", " + availableWeekDays.get(i-1).getDayText(context, fullText);
                stringToReturn += ", " + currentWeekDay.getDayText(context, fullText);
                commaCounter = 0;
            }
        }

        return stringToReturn;
    }

    public static String getDay(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String getMonthName(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());
        // toUpperCase uses the default locale, so "Mar" becomes "MAR".
        return simpleDateFormat.format(date).toUpperCase();
    }

    public static String getFormattedDate(Date date) {
        String formattedDate = "";

        try {
            // Without a locale, the digits follow the default locale. Any exception during
            // formatting leaves "".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");
            formattedDate = simpleDateFormat.format(date);
        } catch (Exception e) {
            // Nothing to do
        }

        return formattedDate;
    }

    public static Date getFormattedDate(String date) {
        Date formattedDate = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy'-'MM'-'dd");
            formattedDate = simpleDateFormat.parse(date);
        } catch (Exception e) {
            // Nothing to do
        }

        return formattedDate;
    }

    public static Date getDateTimeZoneOffsetted(Date date) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.setTime(date);
        // Adds the offset in force at that instant. In a zone at UTC+1 the result is 3,600,000 ms
        // later, and daylight saving is covered because getOffset is given the date.
        c.add(Calendar.MILLISECOND, TimeZone.getDefault().getOffset(date.getTime()));
        return c.getTime();
    }

    public static Date getDateTimeZoneOffsetted(String dateString) {
        // 'Z' is matched as a literal letter, so the text is read as local time in the default
        // zone and then shifted. A ParseException is printed and null is returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        Date offsettedDate = null;

        try {
            Date date = format.parse(dateString);
            offsettedDate = getDateTimeZoneOffsetted(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return offsettedDate;
    }
}
