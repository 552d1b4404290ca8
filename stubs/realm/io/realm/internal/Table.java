/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): a table of rows in memory. Removed rows leave a gap, so row indices stay stable and the
 * link lists that hold them stay right.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class Table {

    private final String mName;
    private final Object mLock;
    private final List<String> mColumnNames = new ArrayList<>();
    private final List<ColumnType> mColumnTypes = new ArrayList<>();
    private final List<Table> mLinkTargets = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    private long mPrimaryKey = -1;

    Table(String name, Object lock) {
        mName = name;
        mLock = lock;
    }

    Object lock() {
        return mLock;
    }

    public String getName() {
        return mName;
    }

    public long addColumn(ColumnType type, String name) {
        return addColumnLink(type, name, null);
    }

    public long addColumnLink(ColumnType type, String name, Table target) {
        synchronized (mLock) {
            mColumnNames.add(name);
            mColumnTypes.add(type);
            mLinkTargets.add(target);
            return mColumnNames.size() - 1;
        }
    }

    /**
     * Only the column is recorded: rows with equal key values, such as the defaults of several
     * empty rows, are all accepted here, where Realm rejects a row whose primary key value already
     * exists.
     */
    public void setPrimaryKey(String columnName) {
        mPrimaryKey = getColumnIndex(columnName);
    }

    /**
     * Lookups here go through every row, so an index changes nothing.
     */
    public void setIndex(long column) {
    }

    public long getPrimaryKey() {
        return mPrimaryKey;
    }

    public long getColumnIndex(String name) {
        synchronized (mLock) {
            return mColumnNames.indexOf(name);
        }
    }

    public long getColumnCount() {
        synchronized (mLock) {
            return mColumnNames.size();
        }
    }

    public String getColumnName(long column) {
        synchronized (mLock) {
            return mColumnNames.get((int) column);
        }
    }

    public ColumnType getColumnType(long column) {
        synchronized (mLock) {
            return mColumnTypes.get((int) column);
        }
    }

    /**
     * Adds a row of default values: 0, false, "" and empty link lists.
     */
    public long addEmptyRow() {
        synchronized (mLock) {
            Object[] values = new Object[mColumnNames.size()];
            for (int i = 0; i < values.length; i++) {
                switch (mColumnTypes.get(i)) {
                    case BOOLEAN:
                        values[i] = false;
                        break;
                    case INTEGER:
                        values[i] = 0L;
                        break;
                    case FLOAT:
                        values[i] = 0f;
                        break;
                    case DOUBLE:
                        values[i] = 0d;
                        break;
                    case STRING:
                        values[i] = "";
                        break;
                    default:
                        values[i] = new LinkView(mLinkTargets.get(i));
                        break;
                }
            }
            mRows.add(new Row(this, mRows.size(), values));
            return mRows.size() - 1;
        }
    }

    public void removeRow(long index) {
        synchronized (mLock) {
            mRows.set((int) index, null);
        }
    }

    boolean isRowAttached(long index) {
        synchronized (mLock) {
            return index < mRows.size() && mRows.get((int) index) != null;
        }
    }

    public Row getRow(long index) {
        synchronized (mLock) {
            return mRows.get((int) index);
        }
    }

    /**
     * The indices of the rows that are there now.
     */
    public List<Long> getRowIndices() {
        synchronized (mLock) {
            List<Long> indices = new ArrayList<>();
            for (Row row : mRows) {
                if (row != null) {
                    indices.add(row.getIndex());
                }
            }
            return indices;
        }
    }

    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    public long findFirstString(long column, String value) {
        return findFirst(column, value);
    }

    private long findFirst(long column, Object value) {
        synchronized (mLock) {
            for (Row row : mRows) {
                if (row != null) {
                    if (value.equals(cell(row, column))) {
                        return row.getIndex();
                    }
                }
            }
            return -1;
        }
    }

    private static Object cell(Row row, long column) {
        switch (row.getTable().getColumnType(column)) {
            case INTEGER:
                return row.getLong(column);
            case STRING:
                return row.getString(column);
            default:
                throw new IllegalArgumentException("Lookups are by integer or string columns");
        }
    }
}
