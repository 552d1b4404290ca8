/*
 * Stand-in for Realm (its core is native code built for Android devices only and can't run on this
 * JVM): the base of stored models. A model made with new is standalone; its generated proxy is bound
 * to a realm and a row.
 */
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    public boolean isValid() {
        return realm != null && !realm.isClosed() && row != null && row.isAttached();
    }

    /**
     * Removes the object's row; must run inside a transaction.
     */
    public void removeFromRealm() {
        realm.checkIfValid();
        row.getTable().removeRow(row.getIndex());
    }
}
