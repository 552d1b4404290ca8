package com.pelrabex.gmalite.restaurant.search;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.pelrabex.gmalite.provider.model.restaurant.RealmRestaurant;

import io.realm.Realm;

import java.util.Locale;

/**
 * The restaurant search field's suggestions: the restaurants whose name holds the typed text, each
 * with its id (format "1"), and last the text itself, which searches it as a place.
 */
public class RestaurantsSuggestionProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor suggestions = new MatrixCursor(new String[] {BaseColumns._ID, SearchManager.SUGGEST_COLUMN_FORMAT,
                SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA});
        String text = uri.getLastPathSegment();
        if (text == null || text.equals(SearchManager.SUGGEST_URI_PATH_QUERY)) {
            return suggestions;
        }
        Realm realm = Realm.getInstance(getContext(), "restaurants.realm");
        for (RealmRestaurant restaurant : realm.where(RealmRestaurant.class).findAll()) {
            if (restaurant.getName().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                suggestions.addRow(new Object[] {suggestions.getCount(), "1", restaurant.getName(),
                        restaurant.getAddress(), String.valueOf(restaurant.getRid())});
            }
        }
        realm.close();
        suggestions.addRow(new Object[] {suggestions.getCount(), "0", text, null, null});
        return suggestions;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
