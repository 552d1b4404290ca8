/*
 * Loads the social networks flagged is_valid = 1, sorted by id, and maps each row to a
 * SocialNetwork model. It returns null only when the resolver yields no cursor.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;

import com.ralnotra.sdk.modules.models.SocialNetwork;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;
import java.util.List;

public class SocialNetworkRepository {

    public static List<SocialNetwork> getValid(final Context context) {
        List<SocialNetwork> socialNetworks;
        final String selection = String.format("%s=?", "is_valid");
        final String[] selectionArgs = new String[]{"1"};

        final Cursor cursor = context.getContentResolver().query(Contract.SocialNetworks.CONTENT_URI, null, selection, selectionArgs, "id");
        if (cursor != null) {

            // With no matching rows the loop is skipped, and an empty list is returned.
            cursor.moveToFirst();
            socialNetworks = new ArrayList<>(cursor.getCount());

            while (!cursor.isAfterLast()) {
                final SocialNetwork socialNetwork = new SocialNetwork();
                socialNetwork.populateFromCursor(cursor);
                socialNetworks.add(socialNetwork);
                cursor.moveToNext();
            }

            // The cursor is closed here only after every row has been copied into a model.
            cursor.close();
        } else {
            socialNetworks = null;
        }

        return socialNetworks;
    }
}
