/*
 * Builds the weekly opening-hours screen for one restaurant. It reads a restaurant id and an hours
 * type from the intent extras and looks the restaurant up in the "restaurants.realm" Realm. It
 * then turns either its normal or its breakfast hours into seven day strings, closes the Realm,
 * and hands the strings and the restaurant name to OpenHoursFragment.
 */
package com.pelrabex.gmalite.restaurant.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pelrabex.gmalite.base.GmaLiteBaseActivity;
import com.pelrabex.gmalite.provider.RestaurantDataProvider;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;
import com.pelrabex.gmalite.restaurant.detail.OpenHoursFragment;

import io.realm.Realm;
import io.realm.RealmList;

public class RestaurantHoursActivity extends GmaLiteBaseActivity {

    protected String openHours;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Only the exact normal-day value picks the regular hours; any other value falls to the
        // breakfast hours.
        openHours = intent.getExtras().getString("restaurant_open_hour_type");

        int rId = intent.getExtras().getInt("restaurant_id");

        Realm realm = Realm.getInstance(this,"restaurants.realm");
        // The first match is used directly, so a restaurant with this rid is expected to exist.
        RealmRestaurant res= realm.where(RealmRestaurant.class).equalTo("rid", rId).findFirst();
        String restaurantName = res.getName();

        RealmList<RealmRestaurantOpenHours> openingHours;

        if(openHours.equals("restaurant_open_hour_type_normal_day")){
            openingHours = res.getOpeningHours();
        }else {
            openingHours = res.getBreakFastOpeningHours();
        }

        // One "open,close" text per weekday, Sunday first, as OpenHoursFragment reads them. A day
        // without an entry is closed; a 24-hour entry is open all day.
        String[] strings = {"closed,0", "closed,0", "closed,0", "closed,0", "closed,0", "closed,0", "closed,0"};
        for (RealmRestaurantOpenHours restaurantOpenHours : openingHours) {
            // valueOf throws IllegalArgumentException for an hour type that names no Days
            // constant; UNKNOWN entries are skipped and leave that day closed.
            RestaurantDataProvider.Days day = RestaurantDataProvider.Days.valueOf(restaurantOpenHours.getHourType());
            if (day != RestaurantDataProvider.Days.UNKNOWN) {
                // Days runs from Monday, so Sunday (last) goes first.
                strings[(day.ordinal() + 1) % 7] = restaurantOpenHours.isIs24Hour() ? "always,1"
                        : restaurantOpenHours.getOpeningText().replace(" - ", ",");
            }
        }
        // Closed only after every value is copied into plain strings, since Realm objects cannot
        // be read once their Realm is closed.
        realm.close();

       OpenHoursFragment openHoursFragment = OpenHoursFragment.newInstance(strings, restaurantName);

        replaceFragment(openHoursFragment);
    }



}
