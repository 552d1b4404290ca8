/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): the tables of one store, made on first use.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction {

    private final Map<String, Table> mTables = new HashMap<>();

    public synchronized boolean hasTable(String name) {
        return mTables.containsKey(name);
    }

    public synchronized Table getTable(String name) {
        Table table = mTables.get(name);
        if (table == null) {
            table = new Table(name, this);
            mTables.put(name, table);
        }
        return table;
    }
}
