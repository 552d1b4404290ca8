/*
 * Returns the menu types flagged is_valid = 1, ordered by id. The public method supplies the
 * filter, and the private get runs the query and maps each row to a MenuType.
 */
package com.ralnotra.sdk.services.data.repository;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.ralnotra.sdk.modules.models.MenuType;
import com.ralnotra.sdk.services.data.provider.Contract;

import java.util.ArrayList;
import java.util.List;

public class MenuTypeRepository {

    public static List<MenuType> getValid(final Context context) {
        // The flag is bound as the string "1" and not built into the selection text.
        final String selection = String.format("%s=?", "is_valid");
        final String[] selectionArgs = new String[]{"1"};
        return get(context, selection, selectionArgs);
    }

    @Nullable
    private static List<MenuType> get(final Context context, final String selection, final String[] selectionArgs) {

        List<MenuType> menuTypes;

        final Cursor cursor = context.getContentResolver().query(Contract.MenuTypes.CONTENT_URI, null, selection, selectionArgs, "id");
        if (cursor != null) {
            cursor.moveToFirst();
            // The list is sized from the row count, so it holds exactly one MenuType per row.
            menuTypes = new ArrayList<>(cursor.getCount());
            while (!cursor.isAfterLast()) {
                final MenuType menuType = new MenuType();
                menuType.populateFromCursor(cursor);
                menuTypes.add(menuType);
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            menuTypes = null;
        }

        return menuTypes;
    }
}
