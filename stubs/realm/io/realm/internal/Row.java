/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): one row of a table, read and written by column index.
 */
package io.realm.internal;

public class Row {

    private final Table mTable;
    private final long mIndex;
    private final Object[] mValues;

    Row(Table table, long index, Object[] values) {
        mTable = table;
        mIndex = index;
        mValues = values;
    }

    public Table getTable() {
        return mTable;
    }

    public long getIndex() {
        return mIndex;
    }

    public boolean isAttached() {
        return mTable.isRowAttached(mIndex);
    }

    /**
     * Cells live in this row's own array, so reads and writes still work after the table's
     * removeRow, where Realm refuses any access to a row that is no longer attached.
     */
    private Object get(long column) {
        synchronized (mTable.lock()) {
            return mValues[(int) column];
        }
    }

    private void set(long column, Object value) {
        synchronized (mTable.lock()) {
            mValues[(int) column] = value;
        }
    }

    public float getFloat(long column) {
        return (Float) get(column);
    }

    public void setFloat(long column, float value) {
        set(column, value);
    }

    public double getDouble(long column) {
        return (Double) get(column);
    }

    public void setDouble(long column, double value) {
        set(column, value);
    }

    public long getLong(long column) {
        return (Long) get(column);
    }

    public void setLong(long column, long value) {
        set(column, value);
    }

    public boolean getBoolean(long column) {
        return (Boolean) get(column);
    }

    public void setBoolean(long column, boolean value) {
        set(column, value);
    }

    public String getString(long column) {
        return (String) get(column);
    }

    public void setString(long column, String value) {
        set(column, value);
    }

    public LinkView getLinkList(long column) {
        return (LinkView) get(column);
    }
}
