/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): the kinds of column a table holds.
 */
package io.realm.internal;

public enum ColumnType {
    BOOLEAN, INTEGER, FLOAT, DOUBLE, STRING, LINK, LINK_LIST
}
