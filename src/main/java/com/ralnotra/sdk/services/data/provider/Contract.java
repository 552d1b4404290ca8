/*
 * Builds content URIs under the one authority for the catalog tables. Each nested class holds one
 * table's URI, which is made once when that class is first initialized.
 */
package com.ralnotra.sdk.services.data.provider;

import android.net.Uri;

/**
 * The content URIs of the SDK's local catalog tables, served by CatalogProvider.
 */
public class Contract {

    public static final String AUTHORITY = "com.ralnotra.sdk.catalog";

    public static Uri getContentUri(String table) {
        return Uri.parse("content://" + AUTHORITY + "/" + table);
    }

    public static class Categories {
        public static final Uri CONTENT_URI = getContentUri("categories");
    }

    public static class Facilities {
        public static final Uri CONTENT_URI = getContentUri("facilities");
    }

    public static class MenuTypes {
        public static final Uri CONTENT_URI = getContentUri("menu_types");
    }

    public static class PaymentMethods {
        public static final Uri CONTENT_URI = getContentUri("payment_methods");
    }

    public static class SocialNetworks {
        public static final Uri CONTENT_URI = getContentUri("social_networks");
    }
}
