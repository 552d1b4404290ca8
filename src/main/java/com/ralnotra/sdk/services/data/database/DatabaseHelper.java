/*
 * Creates and opens the local catalog database file "catalog.db" at version 1 through one
 * process-wide helper. When the database is first created, it runs each model's generated CREATE
 * statement and then the fixed statements for the store join tables. getModelTables gives the
 * model table names that CatalogProvider allows queries on. Transaction and CatalogProvider both
 * get the helper through getInstance.
 */
package com.ralnotra.sdk.services.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralnotra.sdk.modules.models.Category;
import com.ralnotra.sdk.modules.models.Facility;
import com.ralnotra.sdk.modules.models.FeedBackType;
import com.ralnotra.sdk.modules.models.MenuType;
import com.ralnotra.sdk.modules.models.PaymentMethod;
import com.ralnotra.sdk.modules.models.Product;
import com.ralnotra.sdk.modules.models.SocialNetwork;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The SDK's local catalog database: a table per model, and the store tables that join products to
 * their stores, pods, menu types and categories.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * These instances are used only for their table names and fields. A model added here gets its
     * table only when a database is newly created, because onCreate runs only then, and the
     * provider then serves that table.
     */
    private static final List<? extends DatabaseModel> MODELS = Arrays.asList(new Category(), new Facility(),
            new FeedBackType(), new MenuType(), new PaymentMethod(), new Product(), new SocialNetwork());
    private static final String[] STORE_TABLES = {
            "CREATE TABLE store_product (id INTEGER, store_id INTEGER, PRIMARY KEY (id, store_id))",
            "CREATE TABLE pods (sale_type_id INTEGER PRIMARY KEY, type_name TEXT)",
            "CREATE TABLE store_product_pods (store_product_id INTEGER, store_product_store_id INTEGER, pods_sale_type_id INTEGER)",
            "CREATE TABLE store_product_menu_types (store_product_id INTEGER, store_product_store_id INTEGER, menu_types_id INTEGER)",
            "CREATE TABLE store_product_category (category_id INTEGER, product_id INTEGER, store_id INTEGER, display_order INTEGER)"};

    private static DatabaseHelper sInstance;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            // Keeping the application context means the singleton does not hold on to a
            // shorter-lived context.
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private DatabaseHelper(Context context) {
        super(context, "catalog.db", null, 1);
    }

    /** The tables the content provider serves. */
    public static Set<String> getModelTables() {
        // Built anew on every call, so each provider query rebuilds it; the store join tables are
        // not in this set.
        Set<String> tables = new HashSet<>();
        for (DatabaseModel model : MODELS) {
            tables.add(model.getTableName());
        }
        return tables;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DatabaseModel model : MODELS) {
            db.execSQL(model.getCreateTableSql());
        }
        for (String table : STORE_TABLES) {
            db.execSQL(table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
