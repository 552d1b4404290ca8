package com.ralnotra.sdk.services.data.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

/**
 * A row of one of the SDK's tables: the table, its fields, and the values read from a cursor.
 */
public abstract class DatabaseModel {

    public static class DatabaseField {
        public final String name;
        public final String type;

        public DatabaseField(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    protected final ContentValues mValues = new ContentValues();

    public abstract String getTableName();

    public abstract List<DatabaseField> getFields();

    /** Reads this model's fields from the cursor's current row. */
    public void populateFromCursor(Cursor cursor) {
        for (DatabaseField field : getFields()) {
            int column = cursor.getColumnIndex(field.name);
            if (column >= 0) {
                mValues.put(field.name, cursor.getString(column));
            }
        }
    }

    public ContentValues getContentValues() {
        return mValues;
    }

    /** The table's CREATE statement, its first field the primary key. */
    String getCreateTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + getTableName() + " (");
        for (int i = 0; i < getFields().size(); i++) {
            sql.append(i > 0 ? ", " : "").append(getFields().get(i).name).append(' ').append(getFields().get(i).type)
                    .append(i == 0 ? " PRIMARY KEY" : "");
        }
        return sql.append(')').toString();
    }
}
