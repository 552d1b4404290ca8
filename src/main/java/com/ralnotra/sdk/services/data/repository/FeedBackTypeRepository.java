/*
 * Finds the feedback type whose name matches "app" and returns it as a FeedBackType. It returns
 * null when there is no match or no cursor.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;

import com.ralnotra.sdk.modules.models.FeedBackType;
import com.ralnotra.sdk.services.data.provider.Contract;

public class FeedBackTypeRepository {

    public static FeedBackType getForSendRating(final Context context) {

        final String selection = String.format("%s like ?", "name");
        final String selectionArgs[] = new String[]{"app"};

        FeedBackType feedBackType = null;

        // No sort order is given, so if several rows match, the one used is whichever the provider
        // returns first.
        final Cursor cursor = context.getContentResolver().query(Contract.getContentUri("feedback_type"), null, selection, selectionArgs, null);
        if (cursor != null) {

            cursor.moveToFirst();
            final int count = cursor.getCount();

            // Checking the count keeps populateFromCursor from reading an empty cursor. In that
            // case null is returned.
            if (count > 0) {
                feedBackType = new FeedBackType();
                feedBackType.populateFromCursor(cursor);
            }

            cursor.close();
        }

        return feedBackType;
    }
}
