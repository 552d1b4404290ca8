/*
 * Loads every category through the content resolver, sorted by category_id, and turns each row
 * into a Category model. It returns null only when the resolver gives back no cursor.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;

import com.ralnotra.sdk.modules.models.Category;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;
import java.util.List;

public class CategoryRepository {

    public static List<Category> getAll(final Context context) {

        List<Category> categories;

        final Cursor cursor = context.getContentResolver().query(Contract.Categories.CONTENT_URI, null, null, null, "category_id");
        if (cursor != null) {
            // On an empty cursor, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();

            categories = new ArrayList<>(cursor.getCount());

            // Each Category reads the cursor's current row before the cursor is advanced, so the
            // models come out in category_id order.
            while (!cursor.isAfterLast()) {
                final Category category = new Category();
                category.populateFromCursor(cursor);
                categories.add(category);
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            categories = null;
        }

        return categories;
    }

}
