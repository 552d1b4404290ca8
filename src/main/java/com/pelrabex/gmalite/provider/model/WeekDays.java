/*
 * Days on which an offer is available, each able to produce its own localised name in long or
 * short form from Android string resources.
 */
package com.pelrabex.gmalite.provider.model;

import android.content.Context;

import com.ralnotra.app.R;

public enum WeekDays {

    Monday,
    Tuesday,
    Wednesday,
    Thursday,
    Friday,
    Saturday,
    Sunday;

    /**
     * Each constant maps to a pair of string resources, and longVersion picks between them. The
     * text comes from the given Context, so it follows that Context's locale and configuration.
     * The default branch is not reached by the seven constants and falls back to Monday's strings.
     */
    public String getDayText(Context context, boolean longVersion) {
        switch (this) {
            case Monday:
                return longVersion ? context.getString(R.string.gmalite_offer_monday) : context.getString(R.string.gmalite_offer_monday_short);
            case Tuesday:
                return longVersion ? context.getString(R.string.gmalite_offer_tuesday) : context.getString(R.string.gmalite_offer_tuesday_short);
            case Wednesday:
                return longVersion ? context.getString(R.string.gmalite_offer_wednesday) : context.getString(R.string.gmalite_offer_wednesday_short);
            case Thursday:
                return longVersion ? context.getString(R.string.gmalite_offer_thursday) : context.getString(R.string.gmalite_offer_thursday_short);
            case Friday:
                return longVersion ? context.getString(R.string.gmalite_offer_friday) : context.getString(R.string.gmalite_offer_friday_short);
            case Saturday:
                return longVersion ? context.getString(R.string.gmalite_offer_saturday) : context.getString(R.string.gmalite_offer_saturday_short);
            case Sunday:
                return longVersion ? context.getString(R.string.gmalite_offer_sunday) : context.getString(R.string.gmalite_offer_sunday_short);
            default:
                return longVersion ? context.getString(R.string.gmalite_offer_monday) : context.getString(R.string.gmalite_offer_monday_short);
        }
    }
}
