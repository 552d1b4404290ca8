/*
 * Formats a distance in meters as display text, with a flag choosing miles or metric output.
 * convertDistance hands off to one of two private formatters. Both formatters force '.' as the
 * decimal separator and keep the other symbols from the default locale. The metric unit words come
 * from string resources, so that path needs a Context; the imperial path uses a fixed " miles"
 * suffix.
 */
package com.pelrabex.gmalite.restaurant.util;

import android.content.Context;

import com.ralnotra.app.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RestaurantUtils {


    public static String convertDistance(float distance, Context mContext, boolean isFilterOnMilesActive) {

        String distanceformat;

        if (isFilterOnMilesActive) {
            distanceformat = convertDistanceToImperial(distance);
        } else {
            distanceformat = convertDistanceToMetric(distance, mContext);
        }

        return distanceformat;
    }

    /**
     * Returns null when context is null, because the unit labels cannot be looked up without it.
     * Exactly 1000 m takes the else branch and reads "1000" meters, not "1" kilometer.
     */
    private static String convertDistanceToMetric(float distance, Context context) {

        String distanceMetersToMetric = null;

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        // The separator is fixed so output reads "1.5" even in locales whose default separator is
        // a comma.
        symbols.setDecimalSeparator('.');

        if (context != null) {

            if (distance <= 0) {

                distanceMetersToMetric = "0 " + context.getString(R.string.restaurant_detail_map_meters);

            } else if (distance > 1000) {

                DecimalFormat df = new DecimalFormat("#.#", symbols);
                // The "#.#" pattern drops a trailing zero. For example, 1534 m becomes 1.534 and
                // shows "1.5", while 2000 m shows "2".
                distance /= 1000.0;
                distanceMetersToMetric = df.format(distance) + " " + context.getString(R.string.restaurant_detail_map_kilometers);

            } else {

                DecimalFormat df = new DecimalFormat("#", symbols);
                // Rounds before formatting, so 412.6 m shows "413" meters.
                distance = Math.round(distance);
                distanceMetersToMetric = df.format(distance) + " " + context.getString(R.string.restaurant_detail_map_meters);
            }
        }

        return distanceMetersToMetric;
    }

    private static String convertDistanceToImperial(float distance) {

        String distanceMetersToImperial = null;
        // The yard value serves only as the zero test below. It has the same sign as distance, so
        // any positive input formats in miles.
        float distanceInYards = (distance * 1.09361f);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("0.0", symbols);
        float distanceInMiles = distance * 0.000621371f;
        String unit = " miles";

        if (distanceInYards <= 0) {
            distanceMetersToImperial = "0" + unit;
        } else {
            // "0.0" keeps the leading digit below one: 800 m is 874.9 yd, 0.497 mi, giving
            // "0.5 miles"; 3000 m is 1.864 mi, giving "1.9 miles".
            distanceMetersToImperial = df.format(distanceInMiles) + unit;
        }


        return distanceMetersToImperial;
    }
}
