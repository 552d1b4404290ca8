/*
 * Downloads restaurant venues from the SDK, stores them in the Realm database "restaurants.realm",
 * and reports the restaurant ids and facility filter names to a listener. If the database already
 * holds a restaurant, getRestaurantsIds first answers from the stored rows on a separate thread.
 * In every case it then starts a paged download of 500 venues at a time. Each page is converted
 * and saved on a HandlerThread, and after the last page the downloaded ids and features are sent
 * to the listener and restaurants missing from the download are deleted. The listener can
 * therefore get onSuccess twice. A failing page is retried through the shared mRetries counter.
 */
package com.pelrabex.gmalite.provider.vmob;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.content.venue.model.OpenHours;
import co.braviria.sdk.content.venue.model.Venue;
import co.braviria.sdk.content.venue.model.VenueSearchCriteria;

import com.pelrabex.gmalite.provider.DataProviderError;
import com.pelrabex.gmalite.provider.DataProviderListener;
import com.pelrabex.gmalite.provider.RestaurantDataProvider;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;
import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurantOpenHours;
import com.pelrabex.gmalite.provider.model.restaurant.RestaurantsIdsAndFilters;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VMobRestaurantDataProviderImpl implements RestaurantDataProvider {

    private static final String TAG = VMobRestaurantDataProviderImpl.class.getName();
    private final Context mContext;
    /**
     * This retry budget is shared by all pages of a download. It is reset to 3 when a download
     * starts and after each page succeeds.
     */
    private int mRetries;
    /**
     * This set is static, so facility names pile up across calls and instances. Nothing here
     * clears it, so names from venues that were removed stay in the filters.
     */
    private static Set<String> mAllFacilitys = Collections.synchronizedSet(new HashSet<String>());

    public VMobRestaurantDataProviderImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getRestaurantsIds(Object caller, final DataProviderListener<RestaurantsIdsAndFilters> listener) {

        boolean success = true;
        // This only checks whether at least one stored restaurant exists. With an empty database
        // the cached answer is skipped and only the download reports.
        Realm realm = Realm.getInstance(mContext, "restaurants.realm");

        RealmRestaurant realmRestaurant = realm.where(RealmRestaurant.class).findFirst();

        if (realmRestaurant == null) {
            success = false;
        }
        realm.close();

        if (success) {
            // The cached answer runs on a plain thread, so the listener is called from that
            // thread.
            Thread th = new Thread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<Integer> restaurantsIds = new ArrayList<Integer>();

                    Realm realm = Realm.getInstance(mContext, "restaurants.realm");

                    RealmResults<RealmRestaurant> savedRestaurants = realm.where(RealmRestaurant.class).findAll();

                    for (RealmRestaurant res : savedRestaurants) {
                        restaurantsIds.add(res.getRid());
                        // Facilities are stored as one ";"-joined string and split apart here, and
                        // empty pieces are skipped, so "a;;b" yields a and b.
                        String[] facilitys = res.getFacility().split(";");
                        for (String facility : facilitys) {
                            if (!TextUtils.isEmpty(facility)) {
                                mAllFacilitys.add(facility);
                            }
                        }
                    }
                    realm.close();
                    RestaurantsIdsAndFilters restaurantsIdsAndFilters = new RestaurantsIdsAndFilters(restaurantsIds, mAllFacilitys.toArray(new String[mAllFacilitys.size()]));

                    listener.onSuccess(restaurantsIdsAndFilters);
                }
            });

            th.start();
        }

        mRetries = 3;

        // This single thread runs every save and then the final result in the order they were
        // posted. Its looper is quit once the result is sent or the retries run out.
        HandlerThread thread = new HandlerThread("addRestaurantBackgroundThread");
        thread.start();
        Handler handler = new Handler(thread.getLooper());


        // The download starts at offset 0 with an empty list that collects the venues from every
        // page.
        asyncDownloadDataChunkFromOffset(listener, new ArrayList<Venue>(), 0, handler);
    }

    private void asyncDownloadDataChunkFromOffset(final DataProviderListener<RestaurantsIdsAndFilters> listener, final List<Venue> itemList, final int offset, final Handler handler) {

        final VenueSearchCriteria.Builder builder = new VenueSearchCriteria.Builder();
        builder.setOffset(offset);
        builder.setLimit(500);

        VMob.getInstance().getVenuesManager().getVenues(builder.create(), new VMob.ResultCallback<List<Venue>>() {
            @Override
            public void onSuccess(final List<Venue> downloadedWeightedContents) {
                // Resetting here gives each page its own three retries instead of three for the
                // whole download.
                mRetries = 3;
                itemList.addAll(downloadedWeightedContents);

                // The save is posted to the handler thread. Because sendResult is posted later on
                // that same thread, all saves finish before the result is sent.
                saveVenus(downloadedWeightedContents, handler);

                // As long as we get items from vMob, we will continue to download more and store it in the array to get the full list.
                // If we did not get 500 items, we can be certain that we have download all the content
                if (downloadedWeightedContents.size() == 500) {
                    // For example, with 1200 venues the pages start at 0, 500 and 1000, and the
                    // last one returns 200, which ends the download. If the total is an exact
                    // multiple of 500, one more request returns an empty page and ends it.
                    asyncDownloadDataChunkFromOffset(listener, itemList, offset + 500, handler);
                } else {
                    Log.d(TAG, "Download of venues finished, processing starts");
                    sendResult(itemList, listener, handler);
                }
            }

            @Override
            public void onFailure(VMobException e) {
                Log.e(TAG, "Error while updating venues", e);

                // With 3 retries a page is tried up to four times. Each retry uses the same offset
                // and keeps the venues gathered so far.
                if (mRetries != 0) {
                    Log.d(TAG, "Retry download venues, retry count: " + mRetries);
                    mRetries--;
                    asyncDownloadDataChunkFromOffset(listener, itemList, offset, handler);
                } else {
                    Log.d(TAG, "Retries for venue download wore off, download failed");
                    // Pages saved before the failure stay in the database, and no deletion runs.
                    // Named in full: inside a provider the short name is the callback interface.
                    listener.onFail(new com.pelrabex.gmalite.provider.DataProviderError(e.getMessage()));
                    // Quitting through a post rather than directly lets any saves already queued
                    // run first.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.getLooper().quit();
                        }
                    });
                }
            }
        });
    }

    private void saveVenus(final List<Venue> venues, final Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                ArrayList<RealmRestaurant> restaurants = new ArrayList<RealmRestaurant>();
                Realm realm = Realm.getInstance(mContext, "restaurants.realm");


                // The transaction stays open for the whole loop because parseOpenHoursToRealm
                // copies hour rows into the Realm as it goes, which needs an open write
                // transaction.
                realm.beginTransaction();

                for (Venue v : venues) {
                    RealmRestaurant restaurant = new RealmRestaurant();
                    restaurant.setmDistanceInMetersAsFloat(0);
                    restaurant.setName(v.getName() != null ? v.getName() : "");
                    // Both ids take the venue id. rid is the one used for the reported id list and
                    // for matching rows when deleting.
                    restaurant.setUnid(v.getId());
                    restaurant.setRid(v.getId());
                    // Missing coordinates are stored as 0 instead of being left empty.
                    restaurant.setLng(v.getLongitude() != null ? v.getLongitude() : 0);
                    restaurant.setLat(v.getLatitude() != null ? v.getLatitude() : 0);
                    //todo handle open now.
                    restaurant.setOpennow(true);
                    restaurant.setAddress(v.getAddress() != null ? v.getAddress() : "");
                    restaurant.setZipcode(v.getPostCode() != null ? v.getPostCode() : "");
                    restaurant.setCity(v.getCity() != null ? v.getCity() : "");
                    restaurant.setPhone(v.getPhoneNumber() != null ? v.getPhoneNumber() : "");

                    if (v.getExtendedData() != null) {
                        try {
                            // Missing remark hours read as "". Bad JSON or missing breakfast
                            // hours jump to the catch; the restaurant is still saved.
                            JSONObject jsonObject = new JSONObject(v.getExtendedData());
                            String remarkHours = jsonObject.optString("RemarkHours", "");
                            restaurant.setRemarkhours(remarkHours);

                            // getJSONArray throws when "breakfasthours" is absent. The catch then
                            // leaves breakfast hours unset, but the remark hours set above are
                            // kept.
                            JSONArray breakfasthours = jsonObject.getJSONArray("breakfasthours");
                            String[] breakfastHourStrings = new String[breakfasthours.length()];
                            for (int x = 0; x < breakfasthours.length(); x++) {
                                breakfastHourStrings[x] = breakfasthours.getString(x);
                            }
                            // The array overload maps positions to days. If any entry is "no
                            // breakfast", it returns null.
                            RealmList<RealmRestaurantOpenHours> realmRestaurantOpenHourses = parseOpenHoursToRealm(breakfastHourStrings, realm);
                            restaurant.setBreakFastOpeningHours(realmRestaurantOpenHourses);
                        } catch (JSONException e) {
                            Log.e(TAG, "Error while parsing venue extended data", e);
                        }
                    }

                    RealmList<RealmRestaurantOpenHours> realmOpenHours = parseOpenHoursToRealm(v.getOpenHours(), realm);
                    restaurant.setOpeningHours(realmOpenHours);

                    // The flag is set only when the hour entry whose day Days.isToday matches is
                    // marked as 24-hour. The hour types come from getHourTypeString, so they are
                    // always names of Days constants and valueOf can resolve them.
                    restaurant.setIs24HourOpen(false);
                    for (RealmRestaurantOpenHours hours: restaurant.getOpeningHours()) {
                        if (Days.valueOf(hours.getHourType()).isToday() && hours.isIs24Hour()) {
                            restaurant.setIs24HourOpen(true);
                        }
                    }

                    // The venue's features are stored as one ";"-joined string, which is the
                    // format that getRestaurantsIds splits again.
                    restaurant.setFacility(parseFacilityToRealm(v.getFeatures()));

                    restaurants.add(restaurant);
                }

                // Realm's copyToRealmOrUpdate overwrites rows with the same primary key, so venues
                // downloaded again replace their old rows instead of adding duplicates.
                realm.copyToRealmOrUpdate(restaurants);
                realm.commitTransaction();
                realm.close();
            }
        });
    }

    private void sendResult(final List<Venue> venues, final DataProviderListener<RestaurantsIdsAndFilters> listener, final Handler handler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The ids come from the whole downloaded list, not from the database.
                ArrayList<Integer> restaurantsIds = new ArrayList<Integer>();
                for (Venue v : venues) {
                    restaurantsIds.add(v.getId());
                    List<String> facilitys = v.getFeatures();
                    for (String facility : facilitys) {
                        if (!TextUtils.isEmpty(facility)) {
                            mAllFacilitys.add(facility);
                        }
                    }
                }

                RestaurantsIdsAndFilters restaurantsIdsAndFilters = new RestaurantsIdsAndFilters(restaurantsIds, mAllFacilitys.toArray(new String[mAllFacilitys.size()]));

                // The listener is called on the handler thread. Deletion starts only after it
                // returns.
                listener.onSuccess(restaurantsIdsAndFilters);

                deleteRemovedRestaurantsFromDataBase(restaurantsIds);
                // Quitting the looper ends the HandlerThread, so each download uses a new thread.
                handler.getLooper().quit();
            }
        });
    }

    private void deleteRemovedRestaurantsFromDataBase(final ArrayList<Integer> result) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realmRemove = Realm.getInstance(mContext, "restaurants.realm");

                RealmResults<RealmRestaurant> all = realmRemove.where(RealmRestaurant.class).findAll();
                realmRemove.beginTransaction();
                // The loop runs backwards because removeFromRealm takes the row out of the live
                // results and shifts the later indexes. A forward loop would skip the entry that
                // follows each removed one.
                for (int x = all.size() - 1; x >= 0; x--) {
                    // The check uses a linear contains over the ids, so its cost grows with stored
                    // rows times downloaded ids.
                    if (!result.contains(all.get(x).getRid())) {
                        all.get(x).removeFromRealm();
                    }
                }
                realmRemove.commitTransaction();
                realmRemove.close();
            }
        });

        th.start();
    }

    /**
     * Used to parse breakfast hours only
     */
    private RealmList<RealmRestaurantOpenHours> parseOpenHoursToRealm(String[] openHours, Realm realm) {

        RealmList<RealmRestaurantOpenHours> realmOpenHour = new RealmList<RealmRestaurantOpenHours>();

        // The position in the array picks the day: 0 is Sunday through 6 is Saturday, and any
        // later position becomes UNKNOWN.
        int order = 0;
        for (String currentHours : openHours) {
            // A "no breakfast" entry anywhere makes the whole result null, and any hours already
            // added are dropped.
            if (currentHours.equals("no breakfast")) {
                realmOpenHour = null;
                break;
            }

            RealmRestaurantOpenHours realmRestaurantOpenHours = new RealmRestaurantOpenHours();

            String hourType = getHourTypeString(order);

            // For example, "06:00,10:30" becomes "06:00 - 10:30".
            String hourText = currentHours.replace(",", " - ");

            realmRestaurantOpenHours.setHourType(hourType);
            realmRestaurantOpenHours.setOpeningText(hourText);
            realmRestaurantOpenHours.setIs24Hour(calculateIf24Hour(hourText));
            // The day name and the text are joined, for example "SUNDAY06:00 - 10:30".
            realmRestaurantOpenHours.setHourTypeAndText(hourType + hourText);

            // The managed copy that Realm returns is the one added to the list, not the unmanaged
            // object built above.
            RealmRestaurantOpenHours realmRestaurantOpenHours1 = realm.copyToRealmOrUpdate(realmRestaurantOpenHours);

            realmOpenHour.add(realmRestaurantOpenHours1);

            order++;
        }
        return realmOpenHour;
    }


    /**
     * Used to parse opening hours
     */
    private RealmList<RealmRestaurantOpenHours> parseOpenHoursToRealm(List<OpenHours> openHours, Realm realm) {

        RealmList<RealmRestaurantOpenHours> realmOpenHour = new RealmList<RealmRestaurantOpenHours>();

        for (OpenHours currentHours : openHours) {
            // A day whose start and end are both null or empty produces no entry at all.
            if (TextUtils.isEmpty(currentHours.getStart()) && TextUtils.isEmpty(currentHours.getEnd())) {
                continue;
            } else {
                RealmRestaurantOpenHours realmRestaurantOpenHours = new RealmRestaurantOpenHours();

                String hourType = getHourTypeString(currentHours);

                String hourText = getHourText(currentHours);

                realmRestaurantOpenHours.setHourType(hourType);
                realmRestaurantOpenHours.setOpeningText(hourText);
                realmRestaurantOpenHours.setIs24Hour(calculateIf24Hour(hourText));
                realmRestaurantOpenHours.setHourTypeAndText(hourType + hourText);

                RealmRestaurantOpenHours realmRestaurantOpenHours1 = realm.copyToRealmOrUpdate(realmRestaurantOpenHours);

                realmOpenHour.add(realmRestaurantOpenHours1);
            }
        }
        return realmOpenHour;
    }

    private String getHourTypeString(OpenHours openHours) {
        String day;
        // The match is exact and case-sensitive, and any other name maps to UNKNOWN.
        switch (openHours.getDay()) {
            case ("Monday"):
                day = Days.MONDAY.name();
                break;
            case ("Tuesday"):
                day = Days.TUESDAY.name();
                break;
            case ("Wednesday"):
                day = Days.WEDNESDAY.name();
                break;
            case ("Thursday"):
                day = Days.THURSDAY.name();
                break;
            case ("Friday"):
                day = Days.FRIDAY.name();
                break;
            case ("Saturday"):
                day = Days.SATURDAY.name();
                break;
            case ("Sunday"):
                day = Days.SUNDAY.name();
                break;
            default:
                day = Days.UNKNOWN.name();
                break;
        }
        return day;
    }

    private String getHourTypeString(int order) {
        String day;
        switch (order) {
            case (0):
                day = Days.SUNDAY.name();
                break;
            case (1):
                day = Days.MONDAY.name();
                break;
            case (2):
                day = Days.TUESDAY.name();
                break;
            case (3):
                day = Days.WEDNESDAY.name();
                break;
            case (4):
                day = Days.THURSDAY.name();
                break;
            case (5):
                day = Days.FRIDAY.name();
                break;
            case (6):
                day = Days.SATURDAY.name();
                break;
            default:
                day = Days.UNKNOWN.name();
                break;
        }
        return day;
    }


    private String getHourText(OpenHours currentHours) {
        String start = currentHours.getStart();
        String end = currentHours.getEnd();

        // For example, a start of "07:00" and an end of "23:00" give "07:00 - 23:00".
        String hourText = start + " - " + end;

        return hourText;
    }

    private boolean calculateIf24Hour(String hourText) {
        // The hours count as 24-hour when start equals end, or when both sides are a midnight
        // form. So "00:00 - 24:00" and "08:00 - 08:00" count as 24-hour, while "06:00 - 10:30"
        // does not.
        if (hourText.contains(" - ")) {
            String[] split = hourText.split(" - ");

            String start = split[0];
            String end = split[1];

            return (start.equals(end) || ((start.equals("24:00") || start.equals("00:00") || start.equals("0:00")) && (end.equals("24:00") || end.equals("00:00") || end.equals("0:00"))));
        } else {
            return false;
        }
    }

    private String parseFacilityToRealm(List<String> vmobFeature) {
        String result = "";

        for (String s : vmobFeature) {
            // Each feature is prefixed with ";" and the first one is stripped below, so [a, b]
            // gives ";a;b" and then "a;b". An empty list gives "", and an empty entry leaves a
            // stray separator, so ["", "x"] gives ";x".
            result += ";" + s;
        }

        if (result.contains(";")) {
            result = result.substring(1);
        }

        return result;
    }
}
