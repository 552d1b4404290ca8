/*
 * Builds and runs one raw SQL query that links products to the categories they appear under for a
 * given store, pod type, menu type and product-name pattern. The column list comes from the field
 * lists of a blank Product and a blank Category. Product columns get the alias prefix "p_" and
 * category columns get "c_", so the result can be told apart per model. The finished query runs on
 * the readable database, and the cursor is handed straight back to the caller.
 */
package com.ralnotra.sdk.services.data.provider.helper;

import android.database.Cursor;

import com.ralnotra.sdk.modules.models.Category;
import com.ralnotra.sdk.modules.models.Product;
import com.ralnotra.sdk.services.data.database.DatabaseHelper;
import com.ralnotra.sdk.services.data.database.DatabaseModel;

import java.util.List;

public class OrderingHelper {

    /**
     * Returns a Cursor of Product objects with Category objects linked
     * @param dbHelper
     * @param selectionArgs
     * @return Cursor of Product objects linked with Category objects
     */
    public static Cursor getRecipeMap(final DatabaseHelper dbHelper, final String[] selectionArgs) {
        // These blank instances only supply their field lists for building the projection; nothing
        // is read from or stored in them.
        final Category categoryMock = new Category();
        final Product productMock = new Product();

        StringBuilder projectionFields = new StringBuilder();
        final List<DatabaseModel.DatabaseField> productMockFields = productMock.getFields();
        for (int i = 0; i < productMockFields.size(); i++) {
            // A comma goes before every product column except the first, so the list has no
            // leading separator.
            if (i > 0) {
                projectionFields.append(",");
            }
            DatabaseModel.DatabaseField field = productMockFields.get(i);
            // For a field named "name" this appends " p.name p_name", so a product column and a
            // category column with the same name stay distinct in the cursor.
            projectionFields.append(String.format(" p.%1$s p_%1$s", field.name));
        }

        final List<DatabaseModel.DatabaseField> categoryMockFields = categoryMock.getFields();
        for (int i = 0; i < categoryMockFields.size(); i++) {
            // Category columns always follow the product columns, so each one gets a preceding
            // comma.
            projectionFields.append(",");
            DatabaseModel.DatabaseField field = categoryMockFields.get(i);
            projectionFields.append(String.format(" c.%1$s c_%1$s", field.name));
        }

        // The positional %n$ indexes let one argument appear several times, and %3$s/%6$s/%9$s
        // also form the join table names, for example "store_product_pods". The four ?
        // placeholders bind in order to the pod type_name, the menu type id, the store_id and a
        // LIKE pattern on the product name, so selectionArgs needs four values in that order. Rows
        // are ordered by category id, then by the per-store display_order.
        final String sql = String.format("select %1$s from %2$s p inner join %3$s sp"
                        + " on p.%4$s = sp.%5$s inner join %3$s_%6$s sppod on sp.%5$s = sppod.%3$s_%5$s"
                        + " and sp.%7$s = sppod.%3$s_%7$s inner join %6$s pod on sppod.%6$s_%8$s = pod.%8$s"
                        + " inner join %3$s_%9$s m on sp.%5$s = m.%3$s_%5$s and sp.%7$s = m.%3$s_%7$s,"
                        + " %10$s c inner join %17$s spc on spc.%18$s = c.%11$s and spc.%19$s = sp.%5$s and spc.%20$s = sp.%7$s"
                        + " where pod.%12$s = ? and m.%9$s_%13$s = ? and c.%14$s = m.%9$s_%13$s and sp.%7$s = ? and p.%15$s like ?"
                        + " order by c.%11$s, spc.%16$s",
                projectionFields.toString(),
                "products",
                "store_product",
                "external_id",
                "id",
                "pods",
                "store_id",
                "sale_type_id",
                "menu_types",
                "categories",
                "category_id",
                "type_name",
                "id",
                "type",
                "name",
                "display_order",
                "store_product_category",
                "category_id",
                "product_id",
                "store_id");

        // The caller owns the returned cursor and must close it.
        return dbHelper.getReadableDatabase().rawQuery(sql, selectionArgs);
    }
}
