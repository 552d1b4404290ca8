/*
 * Reads all facility rows, sorted by id, through the content resolver. They come back either as a
 * list or as a SparseArray keyed by facility ID. Both methods run the same query, build one
 * Facility per row and close the cursor. Each returns null when the resolver yields no cursor.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseArray;

import com.ralnotra.sdk.modules.models.Facility;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;
import java.util.List;

public class FacilityRepository {

    public static List<Facility> getAll(final Context context) {

        List<Facility> facilities;

        final Cursor cursor = context.getContentResolver().query(Contract.Facilities.CONTENT_URI, null, null, null, "id");
        if (cursor != null) {

            // An empty cursor ends up after the last row here, so the result is an empty list
            // rather than null.
            cursor.moveToFirst();
            facilities = new ArrayList<>();

            while (!cursor.isAfterLast()) {
                final Facility facility = new Facility();
                facility.populateFromCursor(cursor);
                facilities.add(facility);
                cursor.moveToNext();
            }
            cursor.close();

        } else {
            facilities = null;
        }

        return facilities;
    }

    /**
     * Builds an ID-to-Facility lookup from the same query that getAll uses.
     */
    public static SparseArray<Facility> getFacilityMap(final Context context) {

        SparseArray<Facility> facilitiesMap;

        final Cursor cursor = context.getContentResolver().query(Contract.Facilities.CONTENT_URI, null, null, null, "id");
        if (cursor != null) {

            cursor.moveToFirst();
            facilitiesMap = new SparseArray<>();

            while (!cursor.isAfterLast()) {
                final Facility facility = new Facility();
                facility.populateFromCursor(cursor);
                // If two rows share an ID, the later row in cursor order replaces the earlier one.
                facilitiesMap.put(facility.getID(), facility);
                cursor.moveToNext();
            }
            cursor.close();

        } else {
            facilitiesMap = null;
        }

        return facilitiesMap;
    }

}
